package ir.garvino.android.data.response

/**
 * The download state of a DownloadVideoFile; it travels through a parcel by name.
 */
enum class DownloadStateEnum {
    IN_QUEUE
}
