/*
 * Holds direct references to the views of the forced-update download screen and the
 * UpdateViewModel that drives them. The constructor first lets the base class record the binding
 * component, the root and the count of observed fields. It then stores each view, already located
 * by a subclass, in a final field. The view model lives in mViewModel and is read through
 * getViewModel. Setting it is left to the subclass, so that the subclass can also mark the binding
 * dirty and schedule a rebind.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.viewmodel.UpdateViewModel;

public abstract class FragmentForceUpdateDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnInstall;

  @NonNull
  public final AppCompatTextView btnRetry;

  @NonNull
  public final AppCompatTextView btnStopAndClose;

  @NonNull
  public final MaterialTextView downloadedSize;

  /**
   * In the subclass's bindings this section is visible only while the view model's uiState holds
   * ERROR.
   */
  @NonNull
  public final ConstraintLayout downloadingErrorLayout;

  /**
   * In the subclass's bindings this section is visible only while uiState holds DOWNLOADING.
   */
  @NonNull
  public final ConstraintLayout downloadingProgressLayout;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final MaterialTextView fileSize;

  @NonNull
  public final AppCompatImageView imageError;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final MaterialTextView mbTitle;

  /**
   * In the subclass's bindings this section is visible only while uiState holds FINISH.
   */
  @NonNull
  public final ConstraintLayout readyForInstallLayout;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final AppCompatImageView titleLogo;

  @NonNull
  public final MaterialTextView updateTitle;

  @Bindable
  public UpdateViewModel mViewModel;

  /**
   * The argument order must match the subclass's cast list exactly, because each parameter is the
   * view at a fixed index of the mapped array. Swapping two arguments of the same type would still
   * compile but would bind the wrong view, for example btnRetry with btnClose.
   */
  public FragmentForceUpdateDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView3, AppCompatTextView btnClose,
      AppCompatTextView btnInstall, AppCompatTextView btnRetry, AppCompatTextView btnStopAndClose,
      MaterialTextView downloadedSize, ConstraintLayout downloadingErrorLayout,
      ConstraintLayout downloadingProgressLayout, MaterialTextView errorMessage,
      MaterialTextView errorTitle, MaterialTextView fileSize, AppCompatImageView imageError,
      AppCompatImageView imageLogo, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, MaterialDivider materialDivider, MaterialTextView mbTitle,
      ConstraintLayout readyForInstallLayout, MaterialTextView title,
      AppCompatImageView titleLogo, MaterialTextView updateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.btnClose = btnClose;
    this.btnInstall = btnInstall;
    this.btnRetry = btnRetry;
    this.btnStopAndClose = btnStopAndClose;
    this.downloadedSize = downloadedSize;
    this.downloadingErrorLayout = downloadingErrorLayout;
    this.downloadingProgressLayout = downloadingProgressLayout;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.fileSize = fileSize;
    this.imageError = imageError;
    this.imageLogo = imageLogo;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.materialDivider = materialDivider;
    this.mbTitle = mbTitle;
    this.readyForInstallLayout = readyForInstallLayout;
    this.title = title;
    this.titleLogo = titleLogo;
    this.updateTitle = updateTitle;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind. Passing null is
   * accepted and causes all four state-driven sections to be hidden.
   */
  public abstract void setViewModel(@Nullable UpdateViewModel viewModel);

  @Nullable
  public UpdateViewModel getViewModel() {
    // Returns the model last given to setViewModel, or null if setViewModel has never been called.
    return mViewModel;
  }
}
