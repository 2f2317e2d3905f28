package ir.garvino.android.ui.user

import android.content.Context
import android.os.Bundle
import android.view.View
import ir.garvino.android.ui.base.BaseActiveSessionRowsSupportFragment2

class ActiveSessionsInnerFragment : BaseActiveSessionRowsSupportFragment2() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observer is registered in onAttach with the fragment, not its view, as lifecycle
        // owner. signInViewModel is activity-scoped, so ActiveSessionsFragment reads the same
        // session list.
        signInViewModel.activeSessions.observe(this, sessionRowsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
