/*
 * Binds the profile screen's views to a user view model and a profile view model. The user model
 * LiveData feeds the name, phone, photo and subscription views, and the profile view model's
 * Boolean LiveData sets the visibility of the sign-out confirmation buttons and title. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and refreshes only the groups of views whose bits are set. Eight
 * click listeners, attached on a full binding pass, forward to _internalCallbackOnClick, which
 * calls the matching profile view model method when one is set.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

/**
 * Implementing the callback Listener lets this one instance receive every button click through
 * _internalCallbackOnClick, where each click is told apart by the integer source id its listener
 * was built with.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only reached by id: each resource id maps to its slot in the bindings
        // array, so slots 15 to 20 hold the version texts, the two backgrounds, the barcode image
        // and the subscription title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_app_version_title, 15);
        sViewsWithIds.put(R.id.text_app_version_value, 16);
        sViewsWithIds.put(R.id.view_main_background, 17);
        sViewsWithIds.put(R.id.view_dark_background, 18);
        sViewsWithIds.put(R.id.imageBarcode, 19);
        sViewsWithIds.put(R.id.text_subscription_title, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners for the eight buttons. Each is built once in the constructor and is attached
     * to its button only during a binding pass that has the full-invalidate bit set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    // dirty flag bits
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 slots, indices 0 to 20, and the other constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is
        // ProfileViewModel.isSignOutClicked and field 1 is UserViewModel.userModel, which match
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (ir.garvino.android.widget.PersonPhotoView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Once the views are found, their tags are cleared so the tags used for mapping do not
        // stay on the views.
        this.buttonBookmark.setTag(null);
        this.buttonChangeProfile.setTag(null);
        this.buttonContinueWatch.setTag(null);
        this.buttonHistoryWatch.setTag(null);
        this.buttonNo.setTag(null);
        this.buttonSignOut.setTag(null);
        this.buttonSubscriptionList.setTag(null);
        this.buttonYes.setTag(null);
        this.daysLeftSubscription.setTag(null);
        this.imageUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSubscription.setTag(null);
        this.textUserName.setTag(null);
        this.textUserPhone.setTag(null);
        this.titleSignOut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 change
        // profile, 2 subscription list, 3 bookmarks, 4 continue watch, 5 history, 6 sign out, 7
        // yes, 8 no, matching the buttons the listeners are attached to in executeBindings.
        mCallback23 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 7);
        mCallback21 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 5);
        mCallback19 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 3);
        mCallback20 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 4);
        mCallback24 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 8);
        mCallback22 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 6);
        mCallback18 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value. 0x20 alone is
                // enough because each of the three checks in executeBindings (0x26, 0x29 and 0x20)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same variable ids the setters pass to notifyPropertyChanged. An
        // unknown id changes nothing and returns false.
        if (10 == variableId) {
            setUserViewModel((ir.garvino.android.viewmodel.UserViewModel) variable);
        }
        else if (6 == variableId) {
            setProfileViewModel((ir.garvino.android.viewmodel.ProfileViewModel) variable);
        }
        else if (2 == variableId) {
            setMainViewModel((ir.garvino.android.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ir.garvino.android.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x4 only falls within the user mask 0x26. A new user view model therefore
            // refreshes the user views and re-registers the userModel observer, and leaves the
            // sign-out views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setProfileViewModel(@Nullable ir.garvino.android.viewmodel.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x8 only falls within the sign-out mask 0x29. For example, with just 0x8 set,
            // 0x8 & 0x26 and 0x8 & 0x20 are both 0, so the user views and the listeners are
            // skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read mMainViewModel.
     */
    public void setMainViewModel(@Nullable ir.garvino.android.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed LiveData by the local field id it was registered under
        // in executeBindings. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelIsSignOutClicked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserViewModelUserModel((androidx.lifecycle.LiveData<ir.garvino.android.data.UserModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProfileViewModelIsSignOutClicked(androidx.lifecycle.LiveData<java.lang.Boolean> ProfileViewModelIsSignOutClicked, int fieldId) {
        // Only field id 0 sets bit 0x1, which falls within the sign-out mask 0x29. Returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserViewModelUserModel(androidx.lifecycle.LiveData<ir.garvino.android.data.UserModel> UserViewModelUserModel, int fieldId) {
        // Bit 0x2 falls within the user mask 0x26, so a new UserModel value refreshes the user
        // views without touching the sign-out views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Dirty bits: 0x1 sign-out value changed, 0x2 user model value changed, 0x4 user view model
     * replaced, 0x8 profile view model replaced, 0x20 full invalidate. Mask 0x26 (0x20|0x4|0x2)
     * selects the user views and mask 0x29 (0x20|0x8|0x1) selects the sign-out views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A change that arrives while this
        // pass runs sets fresh bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean profileViewModelIsSignOutClickedGetValue = null;
        ir.garvino.android.viewmodel.UserViewModel userViewModel = mUserViewModel;
        ir.garvino.android.data.UserModel userViewModelUserModelGetValue = null;
        ir.garvino.android.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> profileViewModelIsSignOutClicked = null;
        androidx.lifecycle.LiveData<ir.garvino.android.data.UserModel> userViewModelUserModel = null;
        boolean profileViewModelIsSignOutClickedGetValueSafeUnboxProfileViewModelIsSignOutClickedGetValue = false;

        if ((dirtyFlags & 0x26L) != 0) {



                if (userViewModel != null) {
                    // read UserViewModel.userModel
                    userViewModelUserModel = userViewModel.getUserModel();
                }
                // Registers the current userModel LiveData as local field 1, so its changes return
                // through onFieldChange case 1. Repeating this whenever the view model changes
                // keeps the observer on the LiveData that is current.
                updateLiveDataRegistration(1, userViewModelUserModel);


                if (userViewModelUserModel != null) {
                    // read UserViewModel.userModel.getValue()
                    userViewModelUserModelGetValue = userViewModelUserModel.getValue();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {



                if (profileViewModel != null) {
                    // read ProfileViewModel.isSignOutClicked
                    profileViewModelIsSignOutClicked = profileViewModel.isSignOutClicked();
                }
                updateLiveDataRegistration(0, profileViewModelIsSignOutClicked);


                // A missing view model, LiveData or value leaves the Boolean null, and safeUnbox
                // then turns null into false. The visibility adapters therefore always get a
                // primitive value.
                if (profileViewModelIsSignOutClicked != null) {
                    // read ProfileViewModel.isSignOutClicked.getValue()
                    profileViewModelIsSignOutClickedGetValue = profileViewModelIsSignOutClicked.getValue();
                }


                // read safeUnbox(ProfileViewModel.isSignOutClicked.getValue())
                profileViewModelIsSignOutClickedGetValueSafeUnboxProfileViewModelIsSignOutClickedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelIsSignOutClickedGetValue);
        }
        // Listeners are attached only when the full-invalidate bit is set. Because each click
        // reads mProfileViewModel at click time, replacing the view model does not require
        // re-attaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonBookmark.setOnClickListener(mCallback19);
            this.buttonChangeProfile.setOnClickListener(mCallback17);
            this.buttonContinueWatch.setOnClickListener(mCallback20);
            this.buttonHistoryWatch.setOnClickListener(mCallback21);
            this.buttonNo.setOnClickListener(mCallback24);
            this.buttonSignOut.setOnClickListener(mCallback22);
            this.buttonSubscriptionList.setOnClickListener(mCallback18);
            this.buttonYes.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The same flag goes to the no button, the yes button and the title, so all three
            // follow one value.
            ir.garvino.android.utils.BindingAdaptersKt.signOutDialogVisibility(this.buttonNo, profileViewModelIsSignOutClickedGetValueSafeUnboxProfileViewModelIsSignOutClickedGetValue);
            ir.garvino.android.utils.BindingAdaptersKt.signOutDialogVisibility(this.buttonYes, profileViewModelIsSignOutClickedGetValueSafeUnboxProfileViewModelIsSignOutClickedGetValue);
            ir.garvino.android.utils.BindingAdaptersKt.signOutDialogVisibility(this.titleSignOut, profileViewModelIsSignOutClickedGetValueSafeUnboxProfileViewModelIsSignOutClickedGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Every adapter receives the same UserModel, which is null when the user view model or
            // its LiveData value is missing.
            ir.garvino.android.utils.CoreBindingAdaptersKt.setUserSubscriptionDescription(this.daysLeftSubscription, userViewModelUserModelGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.imageUser, userViewModelUserModelGetValue);
            ir.garvino.android.utils.BindingAdaptersKt.setUserSubscriptionStatus(this.textSubscription, userViewModelUserModelGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setUserCompleteName(this.textUserName, userViewModelUserModelGetValue);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setUserCellphone(this.textUserPhone, userViewModelUserModelGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mProfileViewModel when the click happens, so a click made while no
        // profile view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // profileViewModel.onChangeProfile()
                ir.garvino.android.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    profileViewModel.onChangeProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // profileViewModel.onSubscriptionListClicked()
                ir.garvino.android.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    profileViewModel.onSubscriptionListClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // profileViewModel.onBookmarksClicked()
                ir.garvino.android.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    profileViewModel.onBookmarksClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // profileViewModel.onContinueWatchClicked()
                ir.garvino.android.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    profileViewModel.onContinueWatchClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // profileViewModel.onHistoryClicked()
                ir.garvino.android.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    profileViewModel.onHistoryClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // profileViewModel.onSignOutClicked()
                ir.garvino.android.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    profileViewModel.onSignOutClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // profileViewModel.signOutRequested()
                ir.garvino.android.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    profileViewModel.signOutRequested();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // profileViewModel.hideSignOutEnsureDialog()
                ir.garvino.android.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = false;

                profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {

                    profileViewModel.hideSignOutEnsureDialog();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
