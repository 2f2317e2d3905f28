package ir.garvino.android.data.local

/**
 * The internet provider's message shown over the player, with the provider's logo.
 */
data class IspInfo(val message: String?, val logoUrl: String?)
