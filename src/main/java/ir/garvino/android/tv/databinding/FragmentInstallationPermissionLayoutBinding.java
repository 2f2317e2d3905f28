/*
 * Holds typed references to the eight views of the installation-permission layout so callers can
 * use them without looking each one up by id. A subclass finds the views and passes them to the
 * constructor, which stores each one in a final field. The layout declares no bound variables.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInstallationPermissionLayoutBinding
  extends ViewDataBinding
{
  public final AppCompatTextView btnSetting;
  
  public final Guideline guideline;
  
  public final ImageView helpImage;
  
  public final AppCompatImageView imageLogo;
  
  public final LinearLayout linearLayout2;
  
  public final AppCompatTextView textDescription;
  
  public final AppCompatImageView titleLogo;
  
  public final AppCompatTextView txtTitle;
  
  /**
   * localFieldCount is the number of observed fields the subclass tracks and goes straight to
   * ViewDataBinding; the views must already have their declared types, since they are stored
   * exactly as given.
   */
  public FragmentInstallationPermissionLayoutBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatTextView btnSetting, Guideline guideline, ImageView helpImage, AppCompatImageView imageLogo, LinearLayout linearLayout2, AppCompatTextView textDescription, AppCompatImageView titleLogo, AppCompatTextView txtTitle)
  {
    super(bindingComponent, rootView, localFieldCount);
    this.btnSetting = btnSetting;
    this.guideline = guideline;
    this.helpImage = helpImage;
    this.imageLogo = imageLogo;
    this.linearLayout2 = linearLayout2;
    this.textDescription = textDescription;
    this.titleLogo = titleLogo;
    this.txtTitle = txtTitle;
  }
}
