/*
 * Starts a SignalR hub connection on a background thread and reports to the Callbacks on the main
 * thread whether the connection ended up in the connected state.
 */
package ir.garvino.android.signalR

import android.os.AsyncTask

import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState

class HubConnectionTask(val externalCallback: Callbacks) :
    AsyncTask<HubConnection, Void, HubConnectionState>() {

    override fun doInBackground(vararg params: HubConnection?): HubConnectionState? {
        if(params.isNullOrEmpty()) return null

        val hubConnection = params[0]
        try {
            // Blocks until the start finishes or fails; any failure is swallowed, so the state
            // that follows decides the result.
            hubConnection?.start()?.blockingAwait()
        } catch (e: Exception) {
        }
        return hubConnection?.connectionState
    }

    override fun onPostExecute(result: HubConnectionState?) {
        externalCallback.onStartingSocketDone(result == HubConnectionState.CONNECTED)
    }

    interface Callbacks {
        fun onStartingSocketDone(result:Boolean)
    }
}
