/*
 * Shows a QR code and a URL for buying a cinema online ticket for one video. The video id comes
 * from the navigation arguments and is passed through ViewModelWithIdFactory into the view model.
 * So gatherDataFromArgument must run before generateViewModel, or reading the lateinit id throws.
 * The ShowQrCode action fills the image and the text field; every other action goes to the base
 * class.
 */
package ir.garvino.android.ui.cinemaonline

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentPurchaseCinemaOnlineTicketBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.viewmodel.PurchaseCinemaOnlineTicketViewModel
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory

class CinemaOnlineTicketFragment :
    BaseFragment<FragmentPurchaseCinemaOnlineTicketBinding, PurchaseCinemaOnlineTicketViewModel>() {

    lateinit var videoId: String

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            // With a null bundle videoId is never set, and building the view model would then
            // throw UninitializedPropertyAccessException.
            videoId = CinemaOnlineTicketFragmentArgs.fromBundle(bundle).videoId
        }
    }

    override fun handleUiAction(actions: UiActions) {
        if (actions is UiActions.Tv.Purchase.ShowQrCode) {
            viewDataBinding.imageBarcode.setImageBitmap(actions.qrCode)
            viewDataBinding.input.setText(actions.url)
        } else {
            super.handleUiAction(actions)
        }
    }

    override fun doOtherTasks() {
        viewDataBinding.imageBarcode.setOnKeyListener { v, keyCode, event ->
            when (event.action) {

                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            navigationMenuCallback.navMenuToggle(true)
                        }
                    }
                }

            }
            // Returning false leaves the key event unconsumed, so the view's normal key handling
            // still runs after the menu is toggled.
            false
        }
    }

    override fun generateViewModel() = ViewModelProvider(
        this,
        ViewModelWithIdFactory(requireActivity().application, videoId)
    )[PurchaseCinemaOnlineTicketViewModel::class.java]

    override fun getLayoutResource() = R.layout.fragment_purchase_cinema_online_ticket

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel

    }


}
