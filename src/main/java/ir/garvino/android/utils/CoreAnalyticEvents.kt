/*
 * Declares seven logging calls, each taking a nullable model of its own EventInfoModel kind.
 * Implementations decide what a null argument means.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.EventInfoModel

/**
 * The analytics events the app reports, one logger per event kind.
 */
interface CoreAnalyticEvents {
    /**
     * Ordinary clicks and channel clicks are logged through separate calls.
     */
    fun logClickEvent(click: EventInfoModel.Click?)
    fun logChannelClickEvent(click: EventInfoModel.ChannelClick?)
    fun logLogin(signInInfo: EventInfoModel.SignIn?)
    fun logRegistration(signUp: EventInfoModel.SignUp?)
    fun logScroll(percentage: EventInfoModel.ScrollPercentage?)
    fun logFailedPurchase(purchase: EventInfoModel.FailedPurchase?)
    fun logPurchaseSubscription(purchase: EventInfoModel.Purchase?)
}
