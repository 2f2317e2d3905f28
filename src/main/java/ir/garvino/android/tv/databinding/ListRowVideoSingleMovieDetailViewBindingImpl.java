/*
 * Implements the single-movie detail row binding: it finds the layout's views, records changed
 * variables in a bit mask and copies changed values into the views when executeBindings runs. Each
 * setter stores its value, sets its own bit under the object lock, notifies its property id and
 * requests a rebind. invalidateAll sets a separate bit that forces every block to run.
 * executeBindings swaps the mask for zero and runs only the blocks whose bits are set. Formatting
 * and visibility rules are left to static binding adapter functions.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import ir.garvino.android.data.Video;
import ir.garvino.android.tv.R;
import ir.garvino.android.utils.BindingAdaptersKt;
import ir.garvino.android.utils.CoreBindingAdaptersKt;
import ir.garvino.android.utils.RowTimerFinishListener;

public class ListRowVideoSingleMovieDetailViewBindingImpl extends ListRowVideoSingleMovieDetailViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views with no bound expression are found by resource id and get fixed slots 12 to 19, after
   * slots 0 to 11 for the views that carry bindings, so the array holds 20 entries.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_vertical, 12);
    sViewsWithIds.put(R.id.guideline_horizontal, 13);
    sViewsWithIds.put(R.id.view_overlay_bottom, 14);
    sViewsWithIds.put(R.id.view_overlay_right, 15);
    sViewsWithIds.put(R.id.barrier_poster, 16);
    sViewsWithIds.put(R.id.barrier_genres, 17);
    sViewsWithIds.put(R.id.button_bookmark, 18);
    sViewsWithIds.put(R.id.text_profile_restricted, 19);
  }

  public ListRowVideoSingleMovieDetailViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public ListRowVideoSingleMovieDetailViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order matters. Slot 0 is the root, 1 to 11 are the bound views and 12 to 19 follow the
    // id table. Each cast must match the view type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[17]
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (ir.garvino.android.widgets.countdown.CountDownView) bindings[11]
        , (android.view.View) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
    );
    // Resets the tag of each view that carries a binding. The id-mapped views in slots 12 to 19
    // keep their tags.
    this.buttonPlay.setTag(null);
    this.buttonPreview.setTag(null);
    this.countDownTimer.setTag(null);
    this.imageCover.setTag(null);
    this.root.setTag(null);
    this.textDescription.setTag(null);
    this.textDuration.setTag(null);
    this.textGenreFour.setTag(null);
    this.textGenreOne.setTag(null);
    this.textGenreThree.setTag(null);
    this.textGenreTwo.setTag(null);
    this.textTitle.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Makes the first binding pass update every view, even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask instead of OR-ing into it. Bit 0x8 alone matches all three masks in
      // executeBindings (0xa, 0xc and 0x9), so every block runs. It also overwrites the all-ones
      // starting value.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the invalidateAll bit, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 9, 5 and 1 select the listener, the detail model and the lifecycle. Any other id returns
    // false to tell the caller this layout has no such variable. A value of the wrong type throws
    // ClassCastException.
    if (9 == variableId) {
      setRowTimerIsFinished((ir.garvino.android.utils.RowTimerFinishListener) variable);
    }
    else if (5 == variableId) {
      setObj((ir.garvino.android.data.Video.DetailModel.Local) variable);
    }
    else if (1 == variableId) {
      setLifecycle((androidx.lifecycle.Lifecycle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowTimerIsFinished(@Nullable RowTimerFinishListener RowTimerIsFinished) {
    this.mRowTimerIsFinished = RowTimerIsFinished;
    synchronized(this) {
      // Bit 0x1 matches only the 0x9 mask, so only the timer's listener is re-set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setObj(@Nullable Video.DetailModel.Local Obj) {
    this.mObj = Obj;
    synchronized(this) {
      // Example with a mask of 0x2: 0x2 & 0xa is nonzero, so all model-driven views refresh. 0x2 &
      // 0xc and 0x2 & 0x9 are zero, so the timer keeps its lifecycle and listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setLifecycle(@Nullable Lifecycle Lifecycle) {
    this.mLifecycle = Lifecycle;
    synchronized(this) {
      // Bit 0x4 matches only the 0xc mask, so only setLifecycleObserver runs again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this hook never
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask under the lock means a setter that runs during this pass sets
    // its bit for the next pass, and the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copying the variables into locals makes the whole pass use one set of values, even if a
    // setter runs partway through.
    RowTimerFinishListener rowTimerIsFinished = mRowTimerIsFinished;
    Video.DetailModel.Local obj = mObj;
    Lifecycle lifecycle = mLifecycle;
    String objComingSoon = null;
    boolean objIsComingSoon = false;
    Long objTimeOffset = null;
    if ((dirtyFlags & 0xaL) != 0) {
        // A null model leaves objComingSoon and objTimeOffset null and objIsComingSoon false. The
        // adapters below still receive the null model and decide what to show.
        if (obj != null) {
            objComingSoon = obj.getComingSoon();
            objIsComingSoon = obj.isComingSoon();
            objTimeOffset = obj.getTimeOffset();
        }
    }

    if ((dirtyFlags & 0xaL) != 0) {
        BindingAdaptersKt.setPlayButtonVisibility(this.buttonPlay, obj);
        CoreBindingAdaptersKt.setShowTrailerButton(this.buttonPreview, obj);
        this.countDownTimer.setComingSoonTimeInMilli(objComingSoon);
        this.countDownTimer.setTimeOffset(objTimeOffset);
        // Called after the timer's time and offset are set, using the same three values.
        CoreBindingAdaptersKt.setCountDownTimerVisibility(this.countDownTimer, objComingSoon, objTimeOffset, objIsComingSoon);
        BindingAdaptersKt.loadMovieCoverFromUrl(this.imageCover, obj);
        BindingAdaptersKt.setSummery(this.textDescription, obj);
        BindingAdaptersKt.setVideoDuration(this.textDuration, obj);
        // Each genre view passes its own number from 1 to 4 to setGenre.
        BindingAdaptersKt.setGenre(this.textGenreFour, obj, 4);
        BindingAdaptersKt.setGenre(this.textGenreOne, obj, 1);
        BindingAdaptersKt.setGenre(this.textGenreThree, obj, 3);
        BindingAdaptersKt.setGenre(this.textGenreTwo, obj, 2);
        CoreBindingAdaptersKt.setVideoTitle(this.textTitle, obj);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.countDownTimer.setLifecycleObserver(lifecycle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.countDownTimer.setRowTimerIsFinished(rowTimerIsFinished);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rowTimerIsFinished
      flag 1 (0x2L): obj
      flag 2 (0x4L): lifecycle
      flag 3 (0x8L): null
    flag mapping end*/
}
