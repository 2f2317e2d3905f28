/*
 * Gson targets for a widget's configuration, with one subclass per widget kind. Most hold a list
 * under "items" whose element type depends on the kind. Videos, artists, categories and tags use
 * wrapper item models, while franchise, exclusive and vitrine items are parsed bare.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

/**
 * The parsed configuration of a widget, one type per widget type.
 */
sealed class ConfigurationModel {

    /**
     * Main slider items are landscape posters carrying a title, a logo and schedule text.
     */
    data class MainSliderConfigurationModel(
        @SerializedName("items") val models: List<LandscapePosterModel>
    ) : ConfigurationModel()

    /**
     * The wide, regular and continue-watching configurations share VideoCarouselItemModel items,
     * so only the subclass tells them apart.
     */
    data class WideSliderConfigurationModel(
        @SerializedName("items") val itemModels: List<VideoCarouselItemModel>
    ) : ConfigurationModel()

    /**
     * This is the one configuration without items: a single nullable image path.
     */
    data class PosterConfigurationModel(
        @SerializedName("image_path") val imagePath: String?
    ) : ConfigurationModel()

    data class PromotedVideoConfigurationModel(
        @SerializedName("items") val itemModels: List<PromotedVideoItemModel>
    ) : ConfigurationModel()

    data class ArtistCarouselConfigurationModel(
        @SerializedName("items") val itemModels: List<ArtistCarouselItemModel>
    ) : ConfigurationModel()

    data class RegularCarouselConfigurationModel(
        @SerializedName("items") val itemModels: List<VideoCarouselItemModel>
    ) : ConfigurationModel()

    data class ContinueWatchingCarouselConfigurationModel(
        @SerializedName("items") val itemModels: List<VideoCarouselItemModel>
    ) : ConfigurationModel()

    data class CategoryCarouselConfigurationModel(
        @SerializedName("items") val itemModels: List<CategoryCarouselItemModel>
    ) : ConfigurationModel()

    data class TagsCarouselConfigurationModel(
        @SerializedName("items") val itemModels: List<TagCarouselItemModel>
    ) : ConfigurationModel()

    /**
     * Franchise, exclusive and vitrine items have no per-item wrapper object.
     */
    data class FranchiseCarouselConfigurationModel(
        @SerializedName("items") val itemModels: List<FranchiseModel>
    ) : ConfigurationModel()

    data class ExclusiveCarouselConfigurationModel(
        @SerializedName("items") val itemModels: List<ExclusiveModel>
    ) : ConfigurationModel()

    data class VitrineCarouselConfigurationModel(
        @SerializedName("items") val itemModels: List<VitrineModel>
    ) : ConfigurationModel()
}
