/*
 * Implements the vitrine row binding: it finds the row's views, tracks a single variable plus an
 * invalidate bit in a mask, and fills the badges and poster when executeBindings runs. setObj
 * stores the row model, sets bit 0x1, notifies the property and requests a rebind. invalidateAll
 * sets bit 0x2. Either bit matches the 0x3 mask, so any pass that has work updates all bound views
 * together. Decisions about badge visibility and poster loading are left to static adapter
 * functions.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.VitrineModel;
import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;
import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class ListRowVideoVitrineBindingImpl extends ListRowVideoVitrineBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only image_flag_exclusive is found by id, in slot 9. It has no expression, so it is neither
   * tag-reset nor updated during binding.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_flag_exclusive, 9);
  }

  public ListRowVideoVitrineBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 to 8 for the root and the bound views, and 9 for the id-mapped badge.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ListRowVideoVitrineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and slot 1 is the poster. Slots 2 to 8 are the badges in layout order,
    // which differs from the argument order here, and slot 9 comes from the id table. Any mismatch
    // between a cast and the layout's view type throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (ir.garvino.android.widget.VitrinePosterImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    );
    // Resets the tags of the eight views that carry bindings; imageFlagExclusive keeps its tag.
    this.imageFlagAudioBook.setTag(null);
    this.imageFlagCinemaOnline.setTag(null);
    this.imageFlagComingSoon.setTag(null);
    this.imageFlagExclusiveDub.setTag(null);
    this.imageFlagFree.setTag(null);
    this.imageFlagInProduction.setTag(null);
    this.imageFlagNew.setTag(null);
    this.posterImageView.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone matches the 0x3 mask, so the first pass updates every bound view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 5 is known here; any other id returns false and leaves the binding unchanged.
    if (5 == variableId) {
      setObj((ir.garvino.android.data.local.AppListRowModel.VitrineList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setObj(@Nullable AppListRowModel.VitrineList Obj) {
    this.mObj = Obj;
    synchronized(this) {
      // Example: after setObj the mask is 0x1, 0x1 & 0x3 is nonzero, and all seven badges and the
      // poster refresh in one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched (local field count 0), so field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock keeps a concurrent setObj's bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppListRowModel.VitrineList obj = mObj;
    VitrineModel dataObjdata = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null row model, dataObjdata stays null, and the badge adapters receive null.
        if (obj != null) {
            dataObjdata = obj.getData();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The badge adapters get the inner data from getData, while the poster adapter gets the
        // whole row model.
        CoreBindingAdaptersKt.showAudioBookBadge(this.imageFlagAudioBook, dataObjdata);
        CoreBindingAdaptersKt.showCinemaOnlineBadge(this.imageFlagCinemaOnline, dataObjdata);
        CoreBindingAdaptersKt.showComingSoon(this.imageFlagComingSoon, dataObjdata);
        CoreBindingAdaptersKt.showExclusiveDubbedVideo(this.imageFlagExclusiveDub, dataObjdata);
        CoreBindingAdaptersKt.showFreeVideo(this.imageFlagFree, dataObjdata);
        CoreBindingAdaptersKt.showInProductionBadge(this.imageFlagInProduction, dataObjdata);
        CoreBindingAdaptersKt.showNewVideo(this.imageFlagNew, dataObjdata);
        CoreBindingAdaptersKt.loadImageFromUrl(this.posterImageView, obj);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): obj
      flag 1 (0x2L): null
    flag mapping end*/
}
