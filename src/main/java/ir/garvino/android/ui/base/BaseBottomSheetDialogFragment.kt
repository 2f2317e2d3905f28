/*
 * A base bottom sheet for subclasses that supply a layout id, a view model and the hooks.
 * viewModel is made once per fragment instance in onCreate. viewDataBinding is replaced each time
 * the view is inflated, so a recreated view gets a new binding while the view model stays the
 * same.
 */
package ir.garvino.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dev.elsazo.android.viewmodel.ElsazoViewModel

/**
 * A data-bound bottom sheet. onCreate runs gatherDataFromArgument and creates the view model; once
 * the view is inflated, setViewNeededData, startObserving and doOtherTasks run in that order.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding, V : ElsazoViewModel> :
    BottomSheetDialogFragment() {

    /**
     * Both are lateinit; reading either before its lifecycle step throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: B
    lateinit var viewModel: V

    /**
     * The host activity; read only while attached.
     */
    @get:JvmName("hostActivity")
    val activity: FragmentActivity
        get() = requireActivity()

    /**
     * Valid only once the dialog exists. requireDialog throws before that, and the cast assumes
     * the dialog is a BottomSheetDialog.
     */
    val behavior: BottomSheetBehavior<FrameLayout>
        get() = (requireDialog() as BottomSheetDialog).behavior

    abstract fun getLayoutResource(): Int

    abstract fun generateViewModel(): V

    open fun gatherDataFromArgument(bundle: Bundle?) {
    }

    abstract fun setViewNeededData()

    open fun startObserving() {
    }

    abstract fun doOtherTasks()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before generateViewModel, so a subclass can use them when building
        // its view model.
        gatherDataFromArgument(arguments)
        viewModel = generateViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
        // The view's lifecycle owner is used so layout-observed data stops updating when the view
        // is destroyed, not the fragment.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewNeededData()
        startObserving()
        doOtherTasks()
    }
}
