package dev.elsazo.android.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dev.elsazo.android.viewmodel.ElsazoViewModel

/**
 * A data-bound activity. onCreate runs gatherDataFromIntent, binds [layoutResource], creates the
 * view model, then runs setViewNeededData, startObserving and doOtherTasks in that order.
 */
abstract class ElsazoActivity<B : ViewDataBinding, VM : ElsazoViewModel, A> : AppCompatActivity() {

    abstract val layoutResource: Int

    lateinit var viewDataBinding: B
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gatherDataFromIntent(intent.extras)
        viewDataBinding = DataBindingUtil.setContentView(this, layoutResource)
        viewDataBinding.lifecycleOwner = this
        viewModel = generateViewModel()
        setViewNeededData()
        startObserving()
        doOtherTasks()
    }

    abstract fun generateViewModel(): VM

    abstract fun gatherDataFromIntent(bundle: Bundle?)

    abstract fun setViewNeededData()

    /**
     * Hands the view model's actions to handleUiAction.
     */
    @Suppress("UNCHECKED_CAST")
    open fun startObserving() {
        viewModel.uiAction.observe(this) { handleUiAction(it as A) }
    }

    abstract fun doOtherTasks()

    abstract fun handleUiAction(actions: A)

    /**
     * The screen now shown, if it is an ElsazoFragment.
     */
    abstract fun currentFragment(): ElsazoFragment<*, *, *>?
}
