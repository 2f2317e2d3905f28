package ir.garvino.android.ui.user

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.ui.base.BaseActiveSessionRowsSupportFragment2
import ir.garvino.android.viewmodel.SignInViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class ActiveSessionsInnerFragment : BaseActiveSessionRowsSupportFragment2() {

    /**
     * This uses the same activity-scoped store as ActiveSessionsFragment, so both read one session
     * list.
     */
    private val signInViewModel: SignInViewModel by lazy {
        ViewModelProvider(
            requireActivity().viewModelStore,
            GeneralViewModelFactory(requireActivity().application)
        )[SignInViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observer is registered in onAttach with the fragment, not its view, as lifecycle
        // owner.
        signInViewModel.activeSessions.observe(this, sessionRowsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
