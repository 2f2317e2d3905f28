/*
 * Holds typed references to a number pad laid out in a GridLayout: ten AppCompatButton keys named
 * zero to nine, and an AppCompatImageButton named for delete. It also holds a
 * NumberPadBaseViewModel variable. A concrete subclass assigns the views once through the
 * constructor and implements setViewModel. No inflate helpers are declared here.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.NumberPadBaseViewModel;

public abstract class NumberPadV2LayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton buttonDelete;

  @NonNull
  public final AppCompatButton buttonEight;

  @NonNull
  public final AppCompatButton buttonFive;

  @NonNull
  public final AppCompatButton buttonFour;

  @NonNull
  public final AppCompatButton buttonNine;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonSeven;

  @NonNull
  public final AppCompatButton buttonSix;

  @NonNull
  public final AppCompatButton buttonThree;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AppCompatButton buttonZero;

  @NonNull
  public final GridLayout gridNumberKeyboard;

  /**
   * Current view model; it holds null until a value is assigned.
   */
  public NumberPadBaseViewModel mViewModel;

  /**
   * Each key arrives already cast and is stored once in a final field, so click handlers can be
   * attached straight to these buttons.
   */
  public NumberPadV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonDelete, AppCompatButton buttonEight, AppCompatButton buttonFive,
      AppCompatButton buttonFour, AppCompatButton buttonNine, AppCompatButton buttonOne,
      AppCompatButton buttonSeven, AppCompatButton buttonSix, AppCompatButton buttonThree,
      AppCompatButton buttonTwo, AppCompatButton buttonZero, GridLayout gridNumberKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.buttonEight = buttonEight;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonZero = buttonZero;
    this.gridNumberKeyboard = gridNumberKeyboard;
  }

  /**
   * The subclass supplies the body; the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable NumberPadBaseViewModel viewModel);
}
