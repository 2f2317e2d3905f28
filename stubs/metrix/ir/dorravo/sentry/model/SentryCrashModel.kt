// Stand-in for a crash-report model of the Metrix analytics SDK (not served by any registry).
package ir.dorravo.sentry.model

data class SentryCrashModel(
    val message: String,
    val version: String,
    val contexts: ContextModel,
    val tags: TagsModel,
    val extras: ExtrasModel,
    val exceptionModels: List<ExceptionModel>,
    val modules: ModulesModel
)
