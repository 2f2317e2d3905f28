/*
 * Maps the inflated installation-permission view tree into an array of views, hands them to the
 * parent's fields and attaches itself to the root view. No expressions are bound, so the
 * dirty-flag cycle only records whether a rebind was requested. invalidateAll sets a flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public class FragmentInstallationPermissionLayoutBindingImpl
  extends FragmentInstallationPermissionLayoutBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, so
   * the eight ids fill slots 1 to 8.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  
  static
  {
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.linearLayout2, 2);
    sViewsWithIds.put(R.id.title_logo, 3);
    sViewsWithIds.put(R.id.image_logo, 4);
    sViewsWithIds.put(R.id.txt_title, 5);
    sViewsWithIds.put(R.id.text_description, 6);
    sViewsWithIds.put(R.id.btn_setting, 7);
    sViewsWithIds.put(R.id.help_image, 8);
  }
  
  public FragmentInstallationPermissionLayoutBindingImpl(DataBindingComponent bindingComponent, View rootView)
  {
    // Nine slots are needed: the root plus the eight ids listed in sViewsWithIds.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
  }
  
  public FragmentInstallationPermissionLayoutBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
  {
    super(bindingComponent, rootView, 0, (AppCompatTextView)bindings[7], (Guideline)bindings[1], (ImageView)bindings[8], (AppCompatImageView)bindings[4], (LinearLayout)bindings[2], (AppCompatTextView)bindings[6], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[5]);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(rootView);
    // Replaces the initial -1 with 1, so the first executeBindings has a pending flag to clear and
    // hasPendingBindings reports true until it runs.
    invalidateAll();
  }
  
  public void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
