/*
 * Binds a continue-watching row. setObj stores the row object, sets bit 0x1 of a dirty mask and
 * requests a rebind. executeBindings reads the video's seen and total durations, then passes them
 * with the object to BindingAdaptersKt helpers for the poster, the progress bar and the title. The
 * container and the play button are located by id only and get no bound values.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import ir.garvino.android.tv.R;

public class ListRowContinueWatchingBindingImpl extends ListRowContinueWatchingBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding get fixed slots here: 4 for the container and 5 for the play
     * button. These follow rootView in slot 0 and the three bound views in slots 1 to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_layout, 4);
        sViewsWithIds.put(R.id.btn_play, 5);
    }
    // state
    public long mDirtyFlags = -1L;

    public ListRowContinueWatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots in total, matching the highest index, 5, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListRowContinueWatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ir.garvino.android.widgets.CustomProgressBarHistory) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared only on the four views found through layout binding; the two views
        // found by id are left alone.
        this.posterImageView.setTag(null);
        this.progressBar.setTag(null);
        this.rootView.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one-time bit and lies inside 0x3, so the first pass runs the adapters
                // even while mObj is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5: obj
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setObj or invalidateAll trigger work.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj = mObj;
        String objVideoSeenDuration = null;
        ir.garvino.android.data.Video.ListModel objVideo = null;
        String objVideoDuration = null;

        // 0x3 covers an object change and the first pass. Nulls propagate: with no object, or with
        // an object whose video is null, both durations stay null and the helpers get null
        // arguments.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Obj != null) {
                    // read obj.video
                    objVideo = Obj.getVideo();
                }


                if (objVideo != null) {
                    // read obj.video.seenDuration
                    objVideoSeenDuration = objVideo.getSeenDuration();
                    // read obj.video.duration
                    objVideoDuration = objVideo.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.loadFromUrl(this.posterImageView, Obj);
            ir.garvino.android.utils.BindingAdaptersKt.setDuration(this.progressBar, objVideoSeenDuration, objVideoDuration);
            ir.garvino.android.utils.BindingAdaptersKt.setVideoSeenFromDuration(this.videoTitle, objVideoSeenDuration, objVideoDuration);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
