/*
 * Declares final references to the update screen's views, plus the UpdateViewModel it binds to.
 * The views are two text buttons, two images, two LinearLayouts and two MaterialTextViews. Storing
 * the model and rebinding are left to the abstract setViewModel.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.viewmodel.UpdateViewModel;

public abstract class FragmentUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageView titleLogo;

  @NonNull
  public final MaterialTextView updateMessage;

  @NonNull
  public final MaterialTextView updateTitle;

  public UpdateViewModel mViewModel;

  /**
   * Parameters are in alphabetical order and each is stored once in a final field;
   * _localFieldCount goes to the base class as the number of observable slots.
   */
  public FragmentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose, AppCompatTextView btnDownload, AppCompatImageView imageLogo,
      LinearLayout linearLayout2, LinearLayout linearLayout3, AppCompatImageView titleLogo,
      MaterialTextView updateMessage, MaterialTextView updateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.imageLogo = imageLogo;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.titleLogo = titleLogo;
    this.updateMessage = updateMessage;
    this.updateTitle = updateTitle;
  }

  public abstract void setViewModel(@Nullable UpdateViewModel viewModel);

  @Nullable
  public UpdateViewModel getViewModel() {
    // Returns the last model stored in mViewModel, which is null until a subclass sets it.
    return mViewModel;
  }
}
