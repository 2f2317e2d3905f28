package ir.garvino.android.data.local

/**
 * Whether the user has to set a password after signing in with a one-time code.
 */
enum class NeedSetPassword {
    NO_NEED, FORCE, OPTIONALLY
}
