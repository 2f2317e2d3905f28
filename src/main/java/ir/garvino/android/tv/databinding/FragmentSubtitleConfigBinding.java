/*
 * Holds typed, final references to nine FrameLayouts, nine AppCompatRadioButtons and three
 * MaterialTextView titles, with each frame paired by name suffix to a radio button. It declares no
 * binding variables, so it only gives callers direct access to the views. The concrete subclass
 * finds each view and passes it into the constructor, which stores it once.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSubtitleConfigBinding extends ViewDataBinding {
  /**
   * Each frame* field has a radio* field with the same suffix; all are assigned once, in the
   * constructor.
   */
  @NonNull
  public final FrameLayout frameBlack;

  @NonNull
  public final FrameLayout frameDark;

  @NonNull
  public final FrameLayout frameLarge;

  @NonNull
  public final FrameLayout frameLight;

  @NonNull
  public final FrameLayout frameMedium;

  @NonNull
  public final FrameLayout frameOff;

  @NonNull
  public final FrameLayout frameSmall;

  @NonNull
  public final FrameLayout frameWhite;

  @NonNull
  public final FrameLayout frameYellow;

  @NonNull
  public final AppCompatRadioButton radioBlack;

  @NonNull
  public final AppCompatRadioButton radioDark;

  @NonNull
  public final AppCompatRadioButton radioLarge;

  @NonNull
  public final AppCompatRadioButton radioLight;

  @NonNull
  public final AppCompatRadioButton radioMedium;

  @NonNull
  public final AppCompatRadioButton radioOff;

  @NonNull
  public final AppCompatRadioButton radioSmall;

  @NonNull
  public final AppCompatRadioButton radioWhite;

  @NonNull
  public final AppCompatRadioButton radioYellow;

  @NonNull
  public final MaterialTextView textTitleBackground;

  @NonNull
  public final MaterialTextView textTitleColor;

  @NonNull
  public final MaterialTextView textTitleSize;

  /**
   * Parameters arrive in alphabetical name order, not layout order. Frames share one type and
   * radios another, so a swapped argument in the subclass would still compile and would quietly
   * bind the wrong view.
   */
  public FragmentSubtitleConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameBlack, FrameLayout frameDark, FrameLayout frameLarge,
      FrameLayout frameLight, FrameLayout frameMedium, FrameLayout frameOff, FrameLayout frameSmall,
      FrameLayout frameWhite, FrameLayout frameYellow, AppCompatRadioButton radioBlack,
      AppCompatRadioButton radioDark, AppCompatRadioButton radioLarge,
      AppCompatRadioButton radioLight, AppCompatRadioButton radioMedium,
      AppCompatRadioButton radioOff, AppCompatRadioButton radioSmall,
      AppCompatRadioButton radioWhite, AppCompatRadioButton radioYellow,
      MaterialTextView textTitleBackground, MaterialTextView textTitleColor,
      MaterialTextView textTitleSize) {
    // _localFieldCount tells the base class how many observable slots to keep; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBlack = frameBlack;
    this.frameDark = frameDark;
    this.frameLarge = frameLarge;
    this.frameLight = frameLight;
    this.frameMedium = frameMedium;
    this.frameOff = frameOff;
    this.frameSmall = frameSmall;
    this.frameWhite = frameWhite;
    this.frameYellow = frameYellow;
    this.radioBlack = radioBlack;
    this.radioDark = radioDark;
    this.radioLarge = radioLarge;
    this.radioLight = radioLight;
    this.radioMedium = radioMedium;
    this.radioOff = radioOff;
    this.radioSmall = radioSmall;
    this.radioWhite = radioWhite;
    this.radioYellow = radioYellow;
    this.textTitleBackground = textTitleBackground;
    this.textTitleColor = textTitleColor;
    this.textTitleSize = textTitleSize;
  }
}
