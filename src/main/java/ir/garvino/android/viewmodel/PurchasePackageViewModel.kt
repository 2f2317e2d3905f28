/*
 * Fetches a purchase link from the server and turns it into a QR code bitmap that is handed to the
 * UI as an action. Construction sends request 606. A PackagesLinkResponseModel answer passes its
 * link to generateNeededInfo, and handleErrorInChild calls it with the built-in url instead.
 * generateNeededInfo launches on the base class coroutineScope, renders the code and publishes
 * ShowQrCode with the bitmap and the text it encodes.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.Response
import ir.garvino.android.network.AppApi
import ir.garvino.android.tv.R

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class PurchasePackageViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    private lateinit var qrCode: Bitmap
    private val url: String = "https://www.garvino.ir/packages"
    private val _qrVisibility = MutableLiveData(true)
    val qrVisibility: LiveData<Boolean> get() = _qrVisibility
    private val _netBoxVisibility = MutableLiveData(false)
    val netBoxVisibility: LiveData<Boolean> get() = _netBoxVisibility

    init {
        getPackagesLink()
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        generateNeededInfo()
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, retryCount: Int) {
        when (requestCode) {
            606 -> {
                // A 606 answer of any other type is ignored, so no QR code is shown for it.
                if (response is Response.PackagesLinkResponseModel) generateNeededInfo(response.link)
            }
        }
    }

    fun getPackagesLink() {
        sendRequest(
            AppApi.retrofitService.getPackagesLinkAsync(),
            606
        )
    }

    /**
     * With no argument the fixed url is encoded; handleErrorInChild relies on this default.
     */
    fun generateNeededInfo(message: String = url) {
        coroutineScope.launch {
            qrCode = generateQRCode(message)
            setUiAction(
                UiActions.Tv.Purchase.ShowQrCode(
                    qrCode,
                    message
                )
            )
        }
    }

    /**
     * The same dimension sizes both the bitmap and the bit matrix, so each matrix cell maps to
     * exactly one pixel. For example, a size of 300 gives 90000 setPixel calls.
     */
    suspend fun generateQRCode(data: String): Bitmap {
        return coroutineScope {
            val size = applicationContext.resources.getDimensionPixelSize(R.dimen.barcode_size)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val writer = MultiFormatWriter()

            // If encode throws a WriterException, the bitmap is returned as created, with no
            // modules drawn.
            try {
                val bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, size, size)
                for (x in 0 until size) {
                    for (y in 0 until size) {
                        bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
            } catch (e: WriterException) {}
            bitmap
        }
    }
}
