/*
 * Sends app analytics to the Metrix SDK. Each log override returns early on null and picks an
 * event name, either from MetrixUtils.INSTANCE or from the abstract names in CoreAnalyticsUtils.
 * It then passes the data to createEvent, which merges string properties and numeric metrics into
 * one map for Metrix.newEvent. Purchases also record revenue through createRevenue.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.ClickedItem
import ir.garvino.android.data.local.EventInfoModel
import ir.belvivia.garvino.utils.MetrixUtils
import ir.dorravo.Metrix

abstract class BaseMetrixUtils : CoreAnalyticsUtils() {

    /**
     * Only the presence of sign-up info matters; none of its fields go into the event.
     */
    override fun logRegistration(signUp: EventInfoModel.SignUp?) {
        if (signUp == null) return
        createEvent(MetrixUtils.INSTANCE.signUp)
    }

    override fun logLogin(signInInfo: EventInfoModel.SignIn?) {
        if (signInInfo == null) return
        createEvent(
            signIn,
            map = mapOf(
                "login_approach" to signInInfo.approach,
                "has_password" to signInInfo.hasPassword.toString()
            ),
            metrics = mapOf(
                "number_of_attempts" to signInInfo.numberOfAttempts.toDouble()
            )
        )
    }

    override fun logFailedPurchase(purchase: EventInfoModel.FailedPurchase?) {
    }

    /**
     * A purchase type outside the five matched kinds, or a null type, sends nothing. A match sends
     * the type-specific event and revenue, then the generic purchasePackage event and
     * purchasePackageRevenue, both using effectivePrice. One purchase therefore yields two events
     * and two revenues.
     */
    override fun logPurchaseSubscription(purchase: EventInfoModel.Purchase?) {
        if (purchase == null) return

        val purchaseEventName: String? = when (purchase.purchaseType) {
            is EventInfoModel.Purchase.PurchaseType.AnnualPackage ->
                MetrixUtils.INSTANCE.purchaseAnnualPackage
            is EventInfoModel.Purchase.PurchaseType.CinemaOnlinePackage ->
                MetrixUtils.INSTANCE.purchaseCinemaOnlineTicket
            is EventInfoModel.Purchase.PurchaseType.MonthlyPackage ->
                MetrixUtils.INSTANCE.purchaseMonthlyPackage
            is EventInfoModel.Purchase.PurchaseType.SemiAnnualPackage ->
                MetrixUtils.INSTANCE.purchaseSemiAnnualPackage
            is EventInfoModel.Purchase.PurchaseType.TrimesterPackage ->
                MetrixUtils.INSTANCE.purchaseTrimesterPackage
            else -> null
        }

        if (purchaseEventName != null) {
            val properties = mapOf(
                "id" to purchase.id,
                "title" to (purchase.purchaseType?.title ?: "")
            )
            val metrics = mapOf(
                "price" to purchase.price,
                "discount" to purchase.discount,
                "effectivePrice" to purchase.effectivePrice
            )
            createEvent(purchaseEventName, properties, metrics)
            createRevenue(purchaseEventName, purchase.effectivePrice)
            createEvent(purchasePackage, properties, metrics)
            createRevenue(purchasePackageRevenue, purchase.effectivePrice)
        }
    }

    override fun logChannelClickEvent(click: EventInfoModel.ChannelClick?) {
        if (click == null) return
        createEvent(channelClick, mapOf("channel_id" to click.channelId, "channel_name" to click.channelName))
    }


    override fun logClickEvent(click: EventInfoModel.Click?) {
        if (click == null) return
        // ClickedItem.NotImportant maps to null and sends no event. Every other item kind has its
        // own event name and sends the click's id and title.
        val clickEventName = when (click.clickedItem) {
            is ClickedItem.WideSlider -> wideSliderClick
            is ClickedItem.MainSliderItem -> mainSliderClick
            is ClickedItem.VitrineItem -> vitrineItemClick
            is ClickedItem.ExclusiveItem -> exclusiveItemClick
            is ClickedItem.Poster -> posterClick
            is ClickedItem.NotImportant -> null
        }

        if (clickEventName != null) {
            createEvent(clickEventName, map = mapOf("id" to click.id, "title" to click.title))
        }
    }

    override fun logScroll(percentage: EventInfoModel.ScrollPercentage?) {
        if (percentage == null) return
        createEvent(
            MetrixUtils.INSTANCE.scroll,
            map = mapOf("referrer" to percentage.referrer.name),
            metrics = mapOf("scroll_percentage" to percentage.approximateValue)
        )
    }

    /**
     * Open so that a subclass can change how the push token reaches Metrix.
     */
    open fun sendAnalyticsToken(token: String) {
        Metrix.setPushToken(token)
    }

    /**
     * Copies the string properties first, then the metrics as Double.toString text; for example, 3
     * attempts become "3.0". A metric key that repeats a property key overwrites that property.
     * Null maps add nothing, so an event may carry an empty map.
     */
    fun createEvent(eventName: String, map: Map<String, String>? = null, metrics: Map<String, Double>? = null) {
        val hashMap: HashMap<String, String> = HashMap()
        map?.forEach { hashMap[it.key] = it.value }
        metrics?.forEach { hashMap[it.key] = it.value.toString() }
        Metrix.newEvent(eventName, hashMap)
    }

    fun createRevenue(eventName: String, value: Double) {
        Metrix.newRevenue(eventName, value)
    }

}
