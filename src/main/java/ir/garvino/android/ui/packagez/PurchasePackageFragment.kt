/*
 * Shows a purchase QR code and its URL on a TV screen in response to UI actions from
 * PurchasePackageViewModel. The base fragment asks for the layout and view model, binds them, and
 * routes actions into handleUiAction. ShowQrCode fills the barcode image and the text input, and
 * every other action goes to the base handling. After setup the barcode image takes focus, and a
 * D-pad right press on it calls the navigation menu callback.
 */
package ir.garvino.android.ui.packagez

import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentPurchasePackageBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.viewmodel.PurchasePackageViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class PurchasePackageFragment : BaseFragment<FragmentPurchasePackageBinding, PurchasePackageViewModel>() {

    /**
     * Gives the layout's data-binding expressions access to the view model.
     */
    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun getLayoutResource(): Int = R.layout.fragment_purchase_package

    /**
     * The provider is scoped to this fragment, so the factory only builds a new view model when
     * the fragment's store has none yet.
     */
    override fun generateViewModel(): PurchasePackageViewModel {
        val viewModelFactory = GeneralViewModelFactory(
            activity.application
        )
        return ViewModelProvider(
            this,
            viewModelFactory
        ).get(PurchasePackageViewModel::class.java)
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Tv.Purchase.ShowQrCode -> {
                viewDataBinding.imageBarcode.setImageBitmap(actions.qrCode)
                viewDataBinding.input.setText(actions.url)
            }
            else -> super.handleUiAction(actions)
        }
    }

    override fun doOtherTasks() {
        viewDataBinding.imageBarcode.requestFocus()
        viewDataBinding.imageBarcode.setOnKeyListener { _, i, keyEvent ->
            if (keyEvent.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }

            when (i) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                   navigationMenuCallback.navMenuToggle(true)
                }
            }
            // Returns false even after toggling, so the key event is not consumed and normal focus
            // handling still sees it.
            false
        }
    }

}
