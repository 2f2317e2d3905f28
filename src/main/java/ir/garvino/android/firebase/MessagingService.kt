/*
 * Receives refreshed push tokens from Firebase Cloud Messaging and, when a user is signed in,
 * posts them to the server through AppApi. FcmUtils.isTokenSent is the shared flag: it is cleared
 * whenever a new token arrives and set again only from a send whose response is successful. The
 * sends run on a scope tied to the service's own job.
 */
package ir.garvino.android.firebase

import com.google.firebase.messaging.FirebaseMessagingService

import ir.garvino.android.data.send.SendFcmTokenBody
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.FcmUtils

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class MessagingService : FirebaseMessagingService() {

    val serviceJob: CompletableJob = Job()
    /**
     * Sends run with NonCancellable, so cancelling serviceJob in onDestroy does not stop sends
     * that have not finished.
     */
    val coroutineScope = CoroutineScope(serviceJob + Dispatchers.Main)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The flag is cleared before the sign-in check, so a token that arrives while signed out
        // stays marked unsent.
        FcmUtils.isTokenSent = false
        if (AccountUtils.isUserSignedIn()) {
            sendFcmTokenToServer(token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceJob.cancel()
    }

    fun sendFcmTokenToServer(fcmToken: String) {
        coroutineScope.launch(NonCancellable) {
            val sendFcmTokenRequest = AppApi.retrofitService.getSendFcmTokenRequest(SendFcmTokenBody(fcmToken))
            try {
                val sendFcmTokenResult = sendFcmTokenRequest.await()
                // A non-2xx response leaves the flag false, the same as a thrown error.
                if (sendFcmTokenResult.isSuccessful) {
                    FcmUtils.isTokenSent = true
                }
            } catch (e: Exception) {
                // Failures are ignored; the token stays marked as not sent.
            }
        }
    }
}
