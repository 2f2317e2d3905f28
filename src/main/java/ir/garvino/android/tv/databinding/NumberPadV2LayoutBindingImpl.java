/*
 * Binds a number pad of eleven buttons inside a GridLayout to a NumberPadBaseViewModel, so each
 * press calls the model's onClickNumPad with the button's digit, or with -1 for the delete button.
 * The constructor takes the twelve views from the inflated hierarchy by binding index, builds one
 * click listener per button with a fixed source id, and marks everything dirty. The data binding
 * framework later runs executeBindings, which attaches those listeners. Each click comes back
 * through _internalCallbackOnClick, which switches on the source id and reads the view model at
 * click time, so replacing the model never requires reattaching listeners.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so the shared OnClickListener objects, each built with this
 * binding and a number, can call back into _internalCallbackOnClick with that number as the source
 * id.
 */
public class NumberPadV2LayoutBindingImpl extends NumberPadV2LayoutBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged in, so the bindings array holds only this layout's own views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by resource id, so mapBindings finds all twelve views by their binding
     * tags, which the constructor clears afterward.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback59;
    @Nullable
    public final android.view.View.OnClickListener mCallback67;
    @Nullable
    public final android.view.View.OnClickListener mCallback57;
    @Nullable
    public final android.view.View.OnClickListener mCallback65;
    @Nullable
    public final android.view.View.OnClickListener mCallback64;
    @Nullable
    public final android.view.View.OnClickListener mCallback62;
    @Nullable
    public final android.view.View.OnClickListener mCallback60;
    @Nullable
    public final android.view.View.OnClickListener mCallback58;
    @Nullable
    public final android.view.View.OnClickListener mCallback66;
    @Nullable
    public final android.view.View.OnClickListener mCallback63;
    @Nullable
    public final android.view.View.OnClickListener mCallback61;

    /**
     * Walks the root hierarchy and collects the tagged views into an array of 12 slots, one more
     * than the highest binding index (11) read by the next constructor.
     */
    public NumberPadV2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public NumberPadV2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root GridLayout, and slots 1 to 9 are the buttons whose field names match
        // those digits. Slot 10 is the delete button and slot 11 is the zero button. The 0 passed
        // first means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.GridLayout) bindings[0]
            );
        // Clears the binding tags mapBindings used to locate each view, leaving the view tags free
        // for other code.
        this.buttonDelete.setTag(null);
        this.buttonEight.setTag(null);
        this.buttonFive.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonNine.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonSeven.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonZero.setTag(null);
        this.gridNumberKeyboard.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can retrieve it from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback59 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 3);
        mCallback67 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 11);
        mCallback57 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 1);
        mCallback65 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 9);
        mCallback64 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 8);
        mCallback62 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 6);
        mCallback60 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 4);
        mCallback58 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 2);
        mCallback66 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 10);
        mCallback63 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 7);
        mCallback61 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x2 and schedules the first executeBindings, which is the pass that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 12 is the view model. Any other id returns false and leaves the binding
     * untouched, and an object of the wrong type for id 12 fails with ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.NumberPadBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies observers of property 12 and
     * schedules a rebind. executeBindings ignores bit 0x1, so the new model takes effect only
     * because each click reads mViewModel afresh.
     */
    public void setViewModel(@Nullable ir.garvino.android.viewmodel.NumberPadBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty flags are copied and zeroed under one lock, so a setter that runs during the
        // rebind sets new bits for the next pass instead of having them erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (bit 0x2) attaches listeners. A view-model change alone (bit
        // 0x1) skips this block and leaves the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // batch finished
            this.buttonDelete.setOnClickListener(mCallback66);
            this.buttonEight.setOnClickListener(mCallback64);
            this.buttonFive.setOnClickListener(mCallback61);
            this.buttonFour.setOnClickListener(mCallback60);
            this.buttonNine.setOnClickListener(mCallback65);
            this.buttonOne.setOnClickListener(mCallback57);
            this.buttonSeven.setOnClickListener(mCallback63);
            this.buttonSix.setOnClickListener(mCallback62);
            this.buttonThree.setOnClickListener(mCallback59);
            this.buttonTwo.setOnClickListener(mCallback58);
            this.buttonZero.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNumPad(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNumPad(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNumPad(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNumPad(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNumPad(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNumPad(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNumPad(7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNumPad(8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNumPad(9);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 10 is the delete button, and -1 tells the model to delete rather
                    // than enter a digit from 0 to 9.
                    viewModel.onClickNumPad(-1);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ir.garvino.android.viewmodel.NumberPadBaseViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The zero button has source id 11, so this is the one case where the value
                    // sent (0) differs from the source id.
                    viewModel.onClickNumPad(0);
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
