package ir.garvino.android.data.local

/**
 * An analytics event. Not sealed: the analytics router handles only the kinds it reports.
 */
abstract class EventInfoModel {

    class Install : EventInfoModel()

    class SignUp : EventInfoModel()

    class SignIn(val approach: String, val hasPassword: Boolean, val numberOfAttempts: Int) : EventInfoModel()

    class Click(val clickedItem: ClickedItem, val id: String, val title: String) : EventInfoModel()

    class ChannelClick(val channelId: String, val channelName: String) : EventInfoModel()

    /**
     * How far a list was scrolled, as a percentage of its items, and on which screen.
     */
    class ScrollPercentage(val approximateValue: Double, val referrer: Referrer) : EventInfoModel() {
        sealed class Referrer(val name: String) {
            class Home : Referrer("home")
        }
    }

    class Purchase(
        val id: String,
        val price: Double,
        val discount: Double,
        val effectivePrice: Double,
        val purchaseType: PurchaseType?
    ) : EventInfoModel() {
        sealed class PurchaseType(val title: String?) {
            class AnnualPackage(title: String?) : PurchaseType(title)
            class CinemaOnlinePackage(title: String?) : PurchaseType(title)
            class MonthlyPackage(title: String?) : PurchaseType(title)
            class SemiAnnualPackage(title: String?) : PurchaseType(title)
            class TrimesterPackage(title: String?) : PurchaseType(title)
        }
    }

    class FailedPurchase : EventInfoModel()
}
