/*
 * Keeps push-messaging registration flags in shared preferences: whether the token was sent, and
 * whether each of the two topics, General and Content, is registered. Content maps to the
 * navigation key in both the getter and the setter. resetFcmUtils clears all three flags so
 * registration starts over.
 */
package ir.garvino.android.utils

object FcmUtils : SharedPreferencesUtils() {

    val topics by lazy {
        setOf(
            "General",
            "Content"
        )
    }

    var isTokenSent: Boolean
        set(value) {
            saveBoolean(KEY_SPU_FCTOSE, value)
        }
        get() {
            return getBoolean(KEY_SPU_FCTOSE)
        }

    /**
     * True while either topic is still unregistered; both flags read false when they were never
     * saved.
     */
    fun needToRegisterToTopics() =
        !isRegisteredToGeneralChannel() || !isRegisteredToNavigationChannel()

    fun isRegisteredToTopicChannel(channel: String) =
        when (channel) {
            "General" -> {
                isRegisteredToGeneralChannel()
            }
            "Content" -> {
                isRegisteredToNavigationChannel()
            }
            else -> {
                false
            }
        }

    fun resetFcmUtils() {
        listOf("General", "Content").forEach {
            setRegisteredToTopicChannel(it, false)
        }
        isTokenSent = false
    }

    fun isRegisteredToGeneralChannel() =
        getBoolean(KEY_SPU_FCTOSE_GENERAL, false)

    fun isRegisteredToNavigationChannel() =
        getBoolean(KEY_SPU_FCTOSE_NAVIGATION, false)

    private const val KEY_SPU_FCTOSE = "something_spu_fctose"
    private const val KEY_SPU_FCTOSE_GENERAL = "something_spu_retogeto_general"
    private const val KEY_SPU_FCTOSE_NAVIGATION = "something_spu_retogeto_navigation"


    /**
     * Pairs with isRegisteredToTopicChannel, so topic names must match its cases exactly.
     */
    fun setRegisteredToTopicChannel(topic: String, value: Boolean) {
        val key = when (topic) {
            "General" -> {
                KEY_SPU_FCTOSE_GENERAL
            }
            "Content" -> {
                KEY_SPU_FCTOSE_NAVIGATION
            }
            else -> {
                ""
            }
        }
        saveBoolean(key, value)
    }

}
