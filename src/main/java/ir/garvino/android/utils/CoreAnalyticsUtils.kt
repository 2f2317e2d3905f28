/*
 * Routes an EventInfoModel to the matching CoreAnalyticEvents log method by its runtime type, and
 * declares the event names that a subclass must supply.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.EventInfoModel

/**
 * Base Analytics methods implementation
 */
abstract class CoreAnalyticsUtils : CoreAnalyticEvents {

    // This is not an interface method.
    fun logEvent(info: EventInfoModel) {
        // Each branch passes the smart-cast value, so the nullable log methods always receive
        // non-null arguments from this path.
        when (info) {
            is EventInfoModel.Click -> logClickEvent(info)
            is EventInfoModel.ChannelClick -> logChannelClickEvent(info)
            is EventInfoModel.SignIn -> logLogin(info)
            is EventInfoModel.SignUp -> logRegistration(info)
            is EventInfoModel.ScrollPercentage -> logScroll(info)
            is EventInfoModel.FailedPurchase -> logFailedPurchase(info)
            is EventInfoModel.Purchase -> logPurchaseSubscription(info)
        }
    }

    /**
     * BaseMetrixUtils reads these names when it builds click, channel, sign-in and purchase
     * events.
     */
    abstract val wideSliderClick: String
    abstract val mainSliderClick: String
    abstract val posterClick: String
    abstract val vitrineItemClick: String
    abstract val exclusiveItemClick: String
    abstract val channelClick: String
    abstract val signIn: String
    abstract val purchasePackage: String
    abstract val purchasePackageRevenue: String

}
