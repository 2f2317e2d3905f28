/*
 * Turns a Throwable into a SentryCrashModel and passes it, together with a DSN read from
 * metrixConfig, to networkCourier.a. The public a(Throwable, String?) reads app, device, OS, user
 * and session data from the injected helpers, wraps that data in model objects and nests them in a
 * ContextModel, then adds tags, extras and modules. The private a(Throwable) converts the
 * exception and its cause chain. Nothing is cached between calls, so every report reads all of
 * this data again.
 */
package ir.dorravo.sentry

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import ir.dorravo.Metrix
import ir.dorravo.f0
import ir.dorravo.i0.o
import ir.dorravo.k0.d
import ir.dorravo.m0.i
import ir.dorravo.n0.c
import ir.dorravo.n0.g
import ir.dorravo.sentry.model.AppModel
import ir.dorravo.sentry.model.ContextModel
import ir.dorravo.sentry.model.DeviceModel
import ir.dorravo.sentry.model.ExceptionModel
import ir.dorravo.sentry.model.ExtrasModel
import ir.dorravo.sentry.model.FrameModel
import ir.dorravo.sentry.model.ModulesModel
import ir.dorravo.sentry.model.OSModel
import ir.dorravo.sentry.model.SdkModel
import ir.dorravo.sentry.model.SentryCrashModel
import ir.dorravo.sentry.model.StackTraceModel
import ir.dorravo.sentry.model.TagsModel
import ir.dorravo.sentry.model.UserModel
import java.util.Locale
import javax.inject.Inject

internal class CrashReporter @Inject constructor(
    val context: Context,
    val networkCourier: d,
    val applicationInfoHelper: c,
    val deviceInfoHelper: g,
    val sessionIdProvider: i,
    val userInfoHolder: f0,
    val eventStore: ir.dorravo.j0.d,
    val metrixConfig: ir.dorravo.i0.c
) {

    /**
     * toString lowercases the name, so STABLE appears as "stable" in the tags; STABLE is the only
     * value the report uses.
     */
    enum class Environment {
        DEVELOPMENT,
        ALPHA,
        BETA,
        STABLE;

        override fun toString(): String {
            return name.lowercase()
        }
    }

    /**
     * Builds and hands off one report, with the hand-off as the last step. An exception thrown by
     * any helper before that step propagates out, and no report is passed on.
     */
    fun a(exception: Throwable, customMessage: String?) {
        val dsn = metrixConfig.b().l
        // The message comes from customMessage first, then the exception's own message, then its
        // direct cause's message. For example, a wrapper with no message around
        // IOException("timeout") reports "timeout". If all three are null, the report carries an
        // empty message.
        val message: String? = customMessage ?: exception.message ?: exception.cause?.message
        val messageValue = message ?: ""

        // Module Model
        val modulesModel = ModulesModel(
            metrixVersion = "1.1.7"
        )

        // SDK Model
        val sdkModel = SdkModel(
            sdkVersion = "1.1.7",
            sdkVersionCode = 100100799,
            sdkVariation = "android"
        )

        // App Model
        val packageManager = applicationInfoHelper.a.packageManager
        // The version name is null when no PackageManager is available or when the lookup throws
        // NameNotFoundException, so the report still goes out without it.
        val appVersion = if (packageManager != null) {
            try {
                packageManager.getPackageInfo(applicationInfoHelper.a.packageName, 0)?.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        } else {
            null
        }
        val appModel = AppModel(
            buildName = context.applicationContext.applicationInfo.name,
            appVersion = appVersion,
            appVersionCode = applicationInfoHelper.c(),
            appId = ir.dorravo.i0.g.b,
            packageName = context.applicationContext.packageName,
            minSdkVersion = applicationInfoHelper.b(),
            targetSdkVersion = applicationInfoHelper.a()
        )

        // Device Model
        val deviceModel = DeviceModel(
            family = o.b(Build.MODEL),
            model = o.b(Build.MODEL)?.uppercase(Locale.ENGLISH),
            modelId = deviceInfoHelper.a(),
            manufacturer = o.b(Build.MANUFACTURER),
            arch = deviceInfoHelper.c(),
            brand = o.b(Build.BRAND),
            screenWidth = deviceInfoHelper.b()?.a,
            screenHeight = deviceInfoHelper.b()?.b,
            screenDensity = deviceInfoHelper.b()?.c,
            isTablet = deviceInfoHelper.e(),
            screenDPI = kotlin.runCatching {
                // runCatching turns any failure while reading the density into a null DPI, so the
                // report is not aborted.
                deviceInfoHelper.e.resources.displayMetrics.densityDpi
            }.getOrNull(),
            screenResolution = deviceInfoHelper.d().run { "${x}*${y}" }
        )

        // OS Model
        val osModel = OSModel(
            operatingSystemName = "Android",
            operatingSystemVersion = o.b(Build.VERSION.RELEASE),
            operatingSystemVersionInt = Build.VERSION.SDK_INT,
            isRooted = deviceInfoHelper.f()
        )

        // Its return value is discarded. It runs before sessionIdProvider.a() is read for the
        // tags.
        sessionIdProvider.c()

        // User Model
        val userModel = UserModel(
            id = userInfoHolder.a(),
            deviceUuid = deviceInfoHelper.d.a,
            advertisingId = o.b(
                Settings.Secure.getString(
                    deviceInfoHelper.e.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
        )

        // Context Model
        val contextModel = ContextModel(
            sdkModel,
            appModel,
            osModel,
            deviceModel,
            userModel
        )

        // Exception Models
        val exceptionModels = a(exception)

        // Extras Model
        val extrasModel = ExtrasModel(
            droppedEventCount = eventStore.a().size,
            isObfuscated = Metrix::class.java.canonicalName != "ir.dorravo.Metrix"
        )

        // Tags Model
        val tagsModel = TagsModel(
            deviceManufacturer = o.b(Build.BRAND),
            packageName = context.applicationContext.packageName,
            osName = "android",
            minSdkVersion = applicationInfoHelper.b(),
            targetSdkVersion = applicationInfoHelper.a(),
            appEnvironment = Environment.STABLE.toString(),
            platform = "error",
            osVersion = o.b(Build.VERSION.RELEASE),
            isRooted = deviceInfoHelper.f(),
            sessionId = sessionIdProvider.a(),
            hasUser = userInfoHolder.a().isNotEmpty()
        )

        // The literal version "1.1.7" also appears in the modules and SDK models, so all three
        // must change together.
        val crashModel = SentryCrashModel(
            message = messageValue,
            version = "1.1.7",
            contexts = contextModel,
            tags = tagsModel,
            extras = extrasModel,
            exceptionModels = exceptionModels,
            modules = modulesModel
        )

        // networkCourier.a receives the DSN read at the start and the finished model, and its
        // result goes straight to o.a.
        o.a(networkCourier.a(dsn, crashModel))
    }

    /**
     * Lists the throwable and its causes, outermost first, and maps each one to an ExceptionModel.
     * Each model holds the throwable's canonical class name, its message and one FrameModel per
     * stack element.
     */
    private fun a(exception: Throwable): List<ExceptionModel> {
        val exceptions = mutableListOf(exception)
        var cause = exception.cause
        // The cap of five also bounds the walk on a cause chain that loops. For example, A caused
        // by B, C, D, E and F yields A to E, and F is dropped.
        while (cause != null && exceptions.size < 5) {
            exceptions.add(cause)
            cause = cause.cause
        }
        return exceptions.map {
            ExceptionModel(
                type = it.javaClass.canonicalName,
                value = it.message,
                stackTrace = StackTraceModel(
                    it.stackTrace.map { frame ->
                        FrameModel(
                            function = frame.className,
                            package_ = frame.className,
                            inApp = frame.isNativeMethod,
                            filename = frame.methodName,
                            lineNumber = frame.lineNumber
                        )
                    }
                )
            )
        }
    }
}
