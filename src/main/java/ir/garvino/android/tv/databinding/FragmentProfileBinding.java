/*
 * Abstract base binding for the profile layout. It holds final, non-null references to its
 * buttons, to the texts for user name, phone, subscription, days left and app version, to the user
 * photo and barcode images, and to two background views. It also keeps three @Bindable view model
 * fields: ProfileViewModel, UserViewModel and MainViewModel. A subclass supplies the mapped views
 * through the constructor and implements the abstract setters. The getters only return the stored
 * fields.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.MainViewModel;
import ir.garvino.android.viewmodel.ProfileViewModel;
import ir.garvino.android.viewmodel.UserViewModel;
import ir.garvino.android.widget.PersonPhotoView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonBookmark;
    @NonNull
    public final AppCompatButton buttonChangeProfile;
    @NonNull
    public final AppCompatButton buttonContinueWatch;
    @NonNull
    public final AppCompatButton buttonHistoryWatch;
    @NonNull
    public final AppCompatButton buttonNo;
    @NonNull
    public final AppCompatButton buttonSignOut;
    @NonNull
    public final AppCompatButton buttonSubscriptionList;
    @NonNull
    public final AppCompatButton buttonYes;
    @NonNull
    public final AppCompatTextView daysLeftSubscription;
    @NonNull
    public final AppCompatImageView imageBarcode;
    /**
     * PersonPhotoView is a custom widget, so this reference exposes that widget's own API.
     */
    @NonNull
    public final PersonPhotoView imageUser;
    @NonNull
    public final AppCompatTextView textAppVersionTitle;
    @NonNull
    public final AppCompatTextView textAppVersionValue;
    @NonNull
    public final AppCompatTextView textSubscription;
    @NonNull
    public final AppCompatTextView textSubscriptionTitle;
    @NonNull
    public final AppCompatTextView textUserName;
    @NonNull
    public final AppCompatTextView textUserPhone;
    @NonNull
    public final AppCompatTextView titleSignOut;
    /**
     * Both background references are plain Views, so only View methods apply to them without a
     * cast.
     */
    @NonNull
    public final View viewDarkBackground;
    @NonNull
    public final View viewMainBackground;

    @Bindable
    public ProfileViewModel mProfileViewModel;
    @Bindable
    public UserViewModel mUserViewModel;
    /**
     * Stored alongside the other two view models; each is null until assigned.
     */
    @Bindable
    public MainViewModel mMainViewModel;

    /**
     * Arguments are assigned by position. Eight parameters are AppCompatButton and nine are
     * AppCompatTextView, so swapping two of the same type compiles and silently binds the wrong
     * view.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonBookmark, AppCompatButton buttonChangeProfile,
        AppCompatButton buttonContinueWatch, AppCompatButton buttonHistoryWatch,
        AppCompatButton buttonNo, AppCompatButton buttonSignOut,
        AppCompatButton buttonSubscriptionList, AppCompatButton buttonYes,
        AppCompatTextView daysLeftSubscription, AppCompatImageView imageBarcode,
        PersonPhotoView imageUser, AppCompatTextView textAppVersionTitle,
        AppCompatTextView textAppVersionValue, AppCompatTextView textSubscription,
        AppCompatTextView textSubscriptionTitle, AppCompatTextView textUserName,
        AppCompatTextView textUserPhone, AppCompatTextView titleSignOut, View viewDarkBackground,
        View viewMainBackground) {
        // _localFieldCount sizes the observable slots that the subclass's expressions use.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBookmark = buttonBookmark;
        this.buttonChangeProfile = buttonChangeProfile;
        this.buttonContinueWatch = buttonContinueWatch;
        this.buttonHistoryWatch = buttonHistoryWatch;
        this.buttonNo = buttonNo;
        this.buttonSignOut = buttonSignOut;
        this.buttonSubscriptionList = buttonSubscriptionList;
        this.buttonYes = buttonYes;
        this.daysLeftSubscription = daysLeftSubscription;
        this.imageBarcode = imageBarcode;
        this.imageUser = imageUser;
        this.textAppVersionTitle = textAppVersionTitle;
        this.textAppVersionValue = textAppVersionValue;
        this.textSubscription = textSubscription;
        this.textSubscriptionTitle = textSubscriptionTitle;
        this.textUserName = textUserName;
        this.textUserPhone = textUserPhone;
        this.titleSignOut = titleSignOut;
        this.viewDarkBackground = viewDarkBackground;
        this.viewMainBackground = viewMainBackground;
    }

    /**
     * Abstract, so the subclass decides which dirty bits a new profile view model sets and when it
     * rebinds.
     */
    public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

    /**
     * Returns null until setProfileViewModel has stored a value, because the field starts as null.
     */
    @Nullable
    public ProfileViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    /**
     * Abstract like the profile setter; the subclass owns how assigning this view model triggers
     * rebinding.
     */
    public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

    /**
     * Returns the last value stored in mUserViewModel, or null if none has been stored.
     */
    @Nullable
    public UserViewModel getUserViewModel() {
        return mUserViewModel;
    }
}
