package ir.garvino.android.data

/**
 * Parsed from the server for the models that hold it; nothing reads its fields.
 */
class JobModel
