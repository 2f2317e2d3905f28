/*
 * Builds the view models whose only constructor argument is the Application, for use with
 * ViewModelProvider. create runs through a fixed chain of checks on the requested class and
 * returns on the first match. Most checks use isAssignableFrom, while two match an exact class
 * name and build the instance by reflection. A class that passes none of the checks ends in an
 * exception.
 */
package ir.garvino.android.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.viewmodel.BookmarksViewModel
import ir.garvino.android.viewmodel.CategoriesViewModel
import ir.garvino.android.viewmodel.CinemaOnlineViewModel
import ir.garvino.android.viewmodel.ContinueWatchingViewModel
import ir.garvino.android.viewmodel.GenreCategoryViewModel
import ir.garvino.android.viewmodel.HomeInnerViewModel
import ir.garvino.android.viewmodel.HomeViewModel
import ir.garvino.android.viewmodel.InnerMainLiveViewModel
import ir.garvino.android.viewmodel.InstallPermissionViewModel
import ir.garvino.android.viewmodel.LiveScheduleTableViewModel
import ir.garvino.android.viewmodel.MainLiveViewModel
import ir.garvino.android.viewmodel.MainViewModel
import ir.garvino.android.viewmodel.ProfileEnterPinViewModel
import ir.garvino.android.viewmodel.ProfilePickerViewModel
import ir.garvino.android.viewmodel.ProfileViewModel
import ir.garvino.android.viewmodel.PurchasePackageViewModel
import ir.garvino.android.viewmodel.RecoverProfilePinViewModel
import ir.garvino.android.viewmodel.SearchViewModel
import ir.garvino.android.viewmodel.SignInViewModel
import ir.garvino.android.viewmodel.UpdateViewModel
import ir.garvino.android.viewmodel.UserViewModel
import ir.garvino.android.viewmodel.WatchHistoryViewModel
import ir.garvino.android.viewmodel.live.LiveHomeInnerViewModel
import ir.garvino.android.viewmodel.live.LiveHomeViewModel
import ir.belvivia.garvino.viewmodel.SplashViewViewModel

class GeneralViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom is true when modelClass is the listed class or one of its supertypes. A
     * request for a supertype shared by several listed classes therefore gets whichever of them
     * appears first, so the order of these checks decides the result. For an exact class every
     * branch returns an instance of that class, which keeps the unchecked cast to T sound.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(SplashViewViewModel::class.java)) {
            return SplashViewViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(HomeInnerViewModel::class.java)) {
            return HomeInnerViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(LiveHomeInnerViewModel::class.java)) {
            return LiveHomeInnerViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(SignInViewModel::class.java)) {
            return SignInViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(PurchasePackageViewModel::class.java)) {
            return PurchasePackageViewModel(application) as T
        }

        // This class is matched only by exact fully qualified name, so subclasses and supertypes
        // do not match, and nothing here refers to it at compile time. getConstructor needs a
        // public constructor taking exactly one Application, otherwise it throws
        // NoSuchMethodException. Any exception thrown by the constructor arrives wrapped in
        // InvocationTargetException.
        if (modelClass.name == "ir.garvino.android.viewmodel.NetBoxPurchasePackageViewModel") {
            return Class.forName(modelClass.name)
                .getConstructor(Application::class.java)
                .newInstance(application) as T
        }

        // Same name match and reflective construction as the branch above, with the same
        // one-Application constructor requirement.
        if (modelClass.name == "ir.garvino.android.viewmodel.PackageListViewModel") {
            return Class.forName(modelClass.name)
                .getConstructor(Application::class.java)
                .newInstance(application) as T
        }

        if (modelClass.isAssignableFrom(UserViewModel::class.java)) {
            return UserViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(CategoriesViewModel::class.java)) {
            return CategoriesViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(LiveHomeViewModel::class.java)) {
            return LiveHomeViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(GenreCategoryViewModel::class.java)) {
            return GenreCategoryViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(BookmarksViewModel::class.java)) {
            return BookmarksViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(CinemaOnlineViewModel::class.java)) {
            return CinemaOnlineViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(MainLiveViewModel::class.java)) {
            return MainLiveViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(LiveScheduleTableViewModel::class.java)) {
            return LiveScheduleTableViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(InnerMainLiveViewModel::class.java)) {
            return InnerMainLiveViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(InstallPermissionViewModel::class.java)) {
            return InstallPermissionViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(WatchHistoryViewModel::class.java)) {
            return WatchHistoryViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(ContinueWatchingViewModel::class.java)) {
            return ContinueWatchingViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(ProfilePickerViewModel::class.java)) {
            return ProfilePickerViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(ProfileEnterPinViewModel::class.java)) {
            return ProfileEnterPinViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(RecoverProfilePinViewModel::class.java)) {
            return RecoverProfilePinViewModel(application) as T
        }

        if (modelClass.isAssignableFrom(UpdateViewModel::class.java)) {
            return UpdateViewModel(application) as T
        }

        // Reached for any class not listed above, including view models that need extra
        // constructor arguments and are built by the other factories.
        throw Exception("ViewModelFactory Not Found!")
    }
}
