package dev.elsazo.android.data

import dev.elsazo.android.widget.data.MessageModel

/**
 * A failed request: [messageModel] to show, the HTTP [responseCode], the server's own [code], the
 * [requestCode] it was sent with, and the server's [reason] or the [throwable] that ended it.
 */
class ErrorModel(
    val messageModel: MessageModel,
    val responseCode: Int,
    val code: Int,
    val requestCode: Int,
    val reason: String?,
    val throwable: Throwable? = null
)
