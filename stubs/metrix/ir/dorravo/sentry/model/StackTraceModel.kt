// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class StackTraceModel(val frames: List<FrameModel>)
