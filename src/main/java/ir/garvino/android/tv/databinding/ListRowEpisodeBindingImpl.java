/*
 * Binds an episode row. setObj stores the object, sets bit 0x1 of a dirty mask and requests a
 * rebind. executeBindings then hands the object to BindingAdaptersKt helpers for the play button
 * and the poster, and passes its episode model to CoreBindingAdaptersKt.showFreeVideo for the free
 * flag. All four views are found through layout binding, and no click listener is set here.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

public class ListRowEpisodeBindingImpl extends ListRowEpisodeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // state
    public long mDirtyFlags = -1L;

    public ListRowEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root container, 1 the poster, 2 the play button and 3 the free
        // flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.buttonPlayEpisode.setTag(null);
        this.imageFlagFree.setTag(null);
        this.imagePoster.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit and lies inside 0x3, so the first pass runs all three
                // helpers even with mObj null.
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
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj) {
        // mObj is written before the bit is set under the lock, so a pass that later sees the bit
        // also sees the new object.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask in one locked step keeps a concurrent setObj's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj = mObj;
        ir.garvino.android.data.Video.ListModel objEpisodeModel = null;

        // With a null object the episode model stays null. showFreeVideo then gets null, while the
        // other helpers get the null object itself.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Obj != null) {
                    // read obj.episodeModel
                    objEpisodeModel = Obj.getEpisodeModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.showPlayButton(this.buttonPlayEpisode, Obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showFreeVideo(this.imageFlagFree, objEpisodeModel);
            ir.garvino.android.utils.BindingAdaptersKt.episodeCardBackground(this.imagePoster, Obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
