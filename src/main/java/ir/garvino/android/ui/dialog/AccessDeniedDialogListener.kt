package ir.garvino.android.ui.dialog

/**
 * Told when the access denied dialog's button is pressed.
 */
interface AccessDeniedDialogListener {

    fun onClick()
}
