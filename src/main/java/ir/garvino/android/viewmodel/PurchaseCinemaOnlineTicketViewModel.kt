/*
 * Builds a QR code that leads to buying a cinema-online ticket for one video. Init requests a link
 * under code 606. The returned link is passed to generateNeededInfo; on any 606 error, a fixed URL
 * built from videoId is passed instead. generateNeededInfo renders the bitmap in a coroutine, then
 * emits ShowQrCode with the bitmap and the encoded text. qrCode is assigned only when rendering
 * finishes, so reading it earlier throws.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color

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

class PurchaseCinemaOnlineTicketViewModel(
    private val videoId: String,
    applicationContext: Application
) : BaseViewModel(applicationContext) {

    lateinit var qrCode: Bitmap

    /**
     * Fallback link. videoId replaces %s, so "abc" gives a URL ending in /tickets/abc.
     */
    private val url =
        String.format("https://www.cinema-tickets.example/tickets/%s", videoId)

    init {
        getTicketLInk()
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        when (errorModel.requestCode) {
            606 -> {
                generateNeededInfo(url)
            }
            else -> {
            }
        }
    }

    override suspend fun onResponseGot(
        response: Any?,
        requestCode: Int,
        responseCode: Int
    ) {
        when (requestCode) {
            606 -> {
                // A 606 response of any other type produces no QR code.
                if (response is Response.PackagesLinkResponseModel) {
                    generateNeededInfo(response.link)
                }
            }
            else -> {
            }
        }
    }

    fun generateNeededInfo(message: String) {
        coroutineScope.launch {
            // Assigned before the action is emitted, so qrCode is already initialized when the UI
            // reacts.
            qrCode = generateQRCode(message)
            setUiAction(UiActions.Tv.Purchase.ShowQrCode(qrCode, message))
        }
    }

    suspend fun generateQRCode(text: String): Bitmap {
        //generate qr code
        return coroutineScope {
            // Both the bitmap and the encoded matrix use the side length from
            // R.dimen.barcode_size, so each pixel (x, y) reads the matrix cell at the same
            // position.
            val size = applicationContext.resources.getDimensionPixelSize(R.dimen.barcode_size)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val multiFormatWriter = MultiFormatWriter()
            try {
                // initialize bitMatrix and encode your qr code.
                val bitMatrix = multiFormatWriter.encode(
                    text,
                    BarcodeFormat.QR_CODE, size, size
                )
                // fill the bitmap from the matrix.
                for (x in 0 until size) {
                    for (y in 0 until size) {
                        // A set matrix cell becomes a black pixel and an unset cell a white one.
                        bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
            } catch (e: WriterException) {
                // the blank bitmap is returned when encoding fails
            }
            bitmap // Return the result.
        }
    }

    /**
     * Called from init; each further call sends another request and renders the QR code again.
     */
    fun getTicketLInk() {
        sendRequest(
            AppApi.retrofitService.getCinemaOnlineTicketLink(videoId),
            606
        )
    }
}
