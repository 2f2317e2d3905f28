/*
 * Converts player track models into option items on the Default dispatcher, copying titles, ids
 * and descriptions across one to one.
 */
package ir.garvino.android.utils

import dev.elsazo.android.player.data.VideoTrackModel
import ir.garvino.android.data.local.OptionItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makeConfigsOptionReadyBlock(trackModels: List<VideoTrackModel>?): List<OptionItemModel> =
    withContext(Dispatchers.Default) {
        // A null track list yields an empty list instead of null, so callers always get a list
        // back.
        trackModels?.map { trackItem ->
            OptionItemModel(
                    title = trackItem.title.toString(),
                    titleRes = trackItem.titleRes,
                    id = trackItem.id,
                    descriptionRes = trackItem.descriptionRes,
                    description = trackItem.description
            )
        }.orEmpty()
    }
