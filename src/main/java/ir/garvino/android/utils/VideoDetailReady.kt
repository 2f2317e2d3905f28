package ir.garvino.android.utils

import ir.garvino.android.data.Video

/**
 * Wraps the server's video detail in the model the screens bind.
 */
fun makeVideoDetailReadyBlock(source: Video.DetailModel.Server): Video.DetailModel.Local = source.makeLocalModel()
