package ir.garvino.android.utils

import ir.garvino.android.data.local.WatermarkInfoModel
import ir.garvino.android.data.response.HlsFileInfoModel

/**
 * The watermark to draw over the file, or null when the file has no watermark image.
 */
fun makeWatermarkInfoReadyBlock(file: HlsFileInfoModel): WatermarkInfoModel.Local? =
    file.watermarkImage?.let { WatermarkInfoModel.Local(it, CoreMediaUtils.getWaterMarkPosition(file.watermarkPosition)) }
