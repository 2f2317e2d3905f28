/*
 * Each nested group below is a sealed class, so a `when` over one group can cover every command in
 * it. Commands carry only what the receiving screen needs: ids, list addresses, models to show, or
 * the file to play. Player commands pass their `PlayerSettingsModel` or `PlayerSeasonsModel` by
 * reference. The handler therefore works on the same instance the sender built, and any
 * `selectOption` or `nextEpisode` call it makes is seen by any holder of that instance. The `App`
 * and `Tv` groups reuse the simple names `Main`, `Player`, `Authentication` and `VideoDetail` of
 * other groups, so match them by their qualified names.
 */
package ir.garvino.android.data.local

import android.graphics.Bitmap
import ir.garvino.android.data.Artist
import ir.garvino.android.data.Category
import ir.garvino.android.data.Tag
import ir.garvino.android.data.Video
import ir.garvino.android.data.response.PopupMessageModel

/**
 * One-off commands a view model sends to its screen, grouped by the screen or flow that handles
 * them. Commands without data are objects. Not sealed: each screen handles only its own commands.
 */
abstract class UiActions {

    /**
     * `App` commands sit under their own parent, apart from the root-level `Main` and `Player`
     * groups that share simple names with them.
     */
    sealed class App : UiActions() {
        sealed class Authentication : App() {
            /**
             * `needSetPassword` tells the code screen whether setting a password after the code is
             * forced, optional or not needed.
             */
            class NavigateToEnterOtpFromEnterPassword(val needSetPassword: NeedSetPassword) : Authentication()
        }

        sealed class Main : App() {
            class ShowAlert(val popupMessageModel: PopupMessageModel) : Main()
        }

        sealed class Player : App() {
            /**
             * Carries the recommended video the user picked, as its list model.
             */
            class SelectRecommendation(val video: Video.ListModel) : Player()
        }
    }

    sealed class DeepLink : UiActions() {
        class NavigateToVideoDetail(val videoId: String) : DeepLink()
        /**
         * A class without fields, not an object, so each send is a new instance compared by
         * identity.
         */
        class NavigateToVideoLive : DeepLink()
    }

    sealed class Main : UiActions() {
        object ShowVpnAlertDialog : Main()
        object HideVpnAlertDialog : Main()
        /**
         * This is a different object from `Profile.NavigateToContinueWatch`; a branch matching one
         * never matches the other.
         */
        object NavigateToContinueWatch : Main()
        class OpenExternalUrl(val url: String) : Main()
        /**
         * The `ByModel` commands carry the list model already in hand, and the `ById` commands
         * carry only the id. A screen that opens details handles both forms.
         */
        class NavigateToArtistDetailByModel(val artist: Artist.ListModel) : Main()
        class NavigateToArtistDetailById(val artistId: String) : Main()
        /**
         * `position` travels alongside the category model; the `ById` form has no position.
         */
        class NavigateToCategoryDetailByModel(val category: Category.ListModel, val position: Int) : Main()
        class NavigateToCategoryDetailById(val categoryId: String) : Main()
        class NavigateToTagDetailByModel(val tag: Tag.ListModel) : Main()
        class NavigateToTagDetailById(val tagId: String) : Main()
        class NavigateToVideoDetailByModel(val video: Video) : Main()
        class NavigateToVideoDetailById(val videoId: String) : Main()
        /**
         * Each list command carries the `apiUrl` of its items; only the artists list also carries
         * a title.
         */
        class NavigateToArtistsList(val apiUrl: String, val title: String) : Main()
        class NavigateToCategoriesList(val apiUrl: String) : Main()
        class NavigateToGenresList(val apiUrl: String) : Main()
        class NavigateToTagsList(val apiUrl: String) : Main()
        class NavigateToVideosList(val apiUrl: String) : Main()
    }

    sealed class Player : UiActions() {
        object CancelSkipEndTitrationAnimation : Player()
        object CheckLiveStatus : Player()
        object ClosePlayer : Player()
        object PausePlayer : Player()
        object ResumePlayer : Player()
        object UpdatePlayerPosition : Player()
        /**
         * Carries the whole list of recommended videos for the dialog to show.
         */
        class ShowRecommendationsDialog(val videos: List<Video.ListModel>) : Player()
    }

    sealed class PlayerConfig : UiActions() {
        object CloseConfig : PlayerConfig()
    }

    sealed class Profile : UiActions() {
        object NavigateToBookmarks : Profile()
        object NavigateToChangeProfile : Profile()
        object NavigateToContinueWatch : Profile()
        object NavigateToHistory : Profile()
        object NavigateToPackages : Profile()
        object NotifyUserViewModelToSignOutAndExit : Profile()
        object NotifyUserViewModelUserUpdated : Profile()
        object ShowAskToEnsureSignOutDialog : Profile()
    }

    sealed class ProfilePicker : UiActions() {
        /**
         * `isShow` true shows the loading state, false hides it.
         */
        class LoadingStateChange(val isShow: Boolean) : ProfilePicker()
        class SwitchProfileSuccess(val isKids: Boolean) : ProfilePicker()
    }

    sealed class ProfilePin : UiActions() {
        object PinError : ProfilePin()
    }

    sealed class RecoverPin : UiActions() {
        object PinSuccess : RecoverPin()
    }

    sealed class RecoverProfile : UiActions() {
        object NavigateToPin : RecoverProfile()
    }

    sealed class Splash : UiActions() {
        object FinishApplication : Splash()
        object NavigateToMain : Splash()
        object NavigateToProfilePicker : Splash()
        object ShowAccessDenied : Splash()
        object StartAnimation : Splash()
        /**
         * Carries the update details the update screen shows.
         */
        class NavigateToUpdate(val updateInfo: ClientUpdateModel) : Splash()
        class PromptOpenWebIntent(val url: String) : Splash()
    }

    sealed class Update : UiActions() {
        object CloseApp : Update()
        object DownloadUpdate : Update()
        object OpenStoreLink : Update()
    }

    sealed class User : UiActions() {
        object GetFCMToken : User()
        object NavigateToProfilePicker : User()
        object NavigateToSignIn : User()
        object PopUpToHome : User()
        /**
         * Carries the topic names to register to.
         */
        class RegisterToTopics(val topicsList: List<String>) : User()
        class UnAuthorized(val type: Int) : User()
    }

    sealed class VideoDetail : UiActions() {
        object NavigateToSignIn : VideoDetail()
        class NavigateToPackagesList(val videoId: String) : VideoDetail()
        /**
         * When this `PlayerFileModel` is an `Episode` and gets parcelled, writing stores its
         * non-empty seasons in `PlayerSeasonsCache` under its content id. The player then restores
         * them with `withCachedSeasonsIfMissing`.
         */
        class NavigateToPlayer(val playerFileModel: PlayerFileModel) : VideoDetail()
        /**
         * `videoId` may be null here, unlike the TV purchase-ticket command, which always carries
         * a content id.
         */
        class NavigateToPurchaseTicket(val videoId: String?) : VideoDetail()
    }

    /** Commands of the TV screens. */
    sealed class Tv : UiActions() {
        sealed class ArtistDetail : Tv() {
            object RestartArtistDetail : ArtistDetail()
        }

        sealed class Authentication : Tv() {
            object Finish : Authentication()
            object NavigateToActiveSessionsFromActivationCode : Authentication()
            /**
             * Same rule as the `App` authentication command: `needSetPassword` picks whether a
             * password must, may or need not be set.
             */
            class NavigateToEnterOtpFromSignIn(val needSetPassword: NeedSetPassword) : Authentication()
        }

        sealed class Bookmarks : Tv() {
            object NavigateFromFiltersToBookmarkedItems : Bookmarks()
            object ShowFilteredBookmarkedItems : Bookmarks()
        }

        sealed class CategoryDetail : Tv() {
            object RestartCategoryDetail : CategoryDetail()
        }

        sealed class CinemaOnline : Tv() {
            object RestartCinemaOnline : CinemaOnline()
        }

        sealed class Home : Tv() {
            object ShowLoading : Home()
            object HideLoading : Home()
            object RestartHome : Home()
        }

        sealed class Live : Tv() {
            object ShowLoading : Live()
            object HideLoading : Live()
        }

        sealed class Main : Tv() {
            object LogOutUser : Main()
            object RestartHome : Main()
            object ShowPackageNeeded : Main()
            class NavigateToCommentsList(val videoId: String) : Main()
            /**
             * `source` names where sign-in was requested; `videoId` is null when no video is
             * involved.
             */
            class NavigateToSignIn(val source: String, val videoId: String?) : Main()
            /**
             * Same parcelling rule as `NavigateToPlayer`: an `Episode`'s seasons go to
             * `PlayerSeasonsCache` when written.
             */
            class NavigateToTagPlayback(val playerFile: PlayerFileModel) : Main()
        }

        sealed class Player : Tv() {
            object NavigateToPurchasePackage : Player()
            object ShowPlaybackSpeed : Player()
            class NavigateToPurchaseTicket(val videoContentId: String) : Player()
            /**
             * The model is a plain constructor parameter stored as `playerSettings`, the same
             * property name the `Show*Configs` commands use.
             */
            class SelectConfigOption(playerSettingsModel: PlayerSettingsModel) : Player() {
                val playerSettings = playerSettingsModel
            }
            /**
             * Shares the seasons model, so moving the selection here moves it for every holder of
             * that instance.
             */
            class SelectEpisode(val playerSeasonsModel: PlayerSeasonsModel) : Player()
            class ShowAudioConfigs(val playerSettings: PlayerSettingsModel) : Player()
            class ShowQualityConfigs(val playerSettings: PlayerSettingsModel) : Player()
            class ShowSubtitleSoundsConfigs(val playerSettings: PlayerSettingsModel) : Player()
            /**
             * Same shared `PlayerSeasonsModel` as `SelectEpisode`; the dialog reads the current
             * `selectedEpisode` from it.
             */
            class ShowSeasonEpisodes(val playerSeasonsModel: PlayerSeasonsModel) : Player()

            /** Seeks to [duration] ms, the end of the opening titles. */
            class SkipStartTitration(val duration: Long) : Player()
        }

        sealed class Purchase : Tv() {
            /** The QR code of [url] and the address itself, for paying on another device. */
            class ShowQrCode(val qrCode: Bitmap, val url: String) : Purchase()
        }

        sealed class Search : Tv() {
            object ToggleKeyboard : Search()
        }

        sealed class SignIn : Tv() {
            object Delete : SignIn()
            object NavigateToSignIn : SignIn()
            object NavigateToSignInWithMobile : SignIn()
            object PopBack : SignIn()
            object ReconnectToHub : SignIn()
            object RegisterToSocket : SignIn()
            object RestartHome : SignIn()
            object StartListeningToHub : SignIn()
            /**
             * `bitmap` is the already rendered QR image; the screen only displays it.
             */
            class SetQrImage(val bitmap: Bitmap) : SignIn()

            /** A key of the on-screen keypad. */
            class Type(val number: String) : SignIn()
        }

        sealed class VideoDetail : Tv() {
            object RestartVideoDetail : VideoDetail()
            /**
             * Carries the episode row the user picked to play.
             */
            class NavigateToPlayback(val episode: AppListRowModel.VideoDetailEpisode) : VideoDetail()
            class UpdateEpisodes(val episodes: AppListRowModel.WidgetCarousel.Episodes) : VideoDetail()
            /**
             * Pairs the focused episode row with the locally held detail of its video.
             */
            class UpdateMainView(
                val item: AppListRowModel.VideoDetailEpisode,
                val video: Video.DetailModel.Local
            ) : VideoDetail()
            class UpdateTopView(val item: AppListRowModel, val video: Video.DetailModel.Local) : VideoDetail()
        }
    }
}
