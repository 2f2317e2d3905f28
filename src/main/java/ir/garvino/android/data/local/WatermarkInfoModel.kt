/*
 * Models watermark data as a sealed hierarchy whose only variant, Local, pairs an image URL with
 * one of five fixed positions.
 */
package ir.garvino.android.data.local

sealed class WatermarkInfoModel {

    abstract val imageUrl: String

    data class Local(
        override val imageUrl: String,
        val position: Position
    ) : WatermarkInfoModel() {
        /**
         * Position is sealed, so a when over it can cover every case without an else branch.
         */
        sealed class Position {
            object TopRight : Position()
            object LeaningTopRight : Position()
            object TopLeft : Position()
            object BottomLeft : Position()
            object BottomRight : Position()
        }
    }

}
