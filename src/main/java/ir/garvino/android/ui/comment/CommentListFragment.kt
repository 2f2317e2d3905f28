/*
 * Hosts a CommentListInnerFragment that lists the comments for one video, and handles D-pad keys
 * on its container. The video id comes from the "videoId" argument, and the inner fragment copies
 * it from this fragment in onAttach. The binding's viewModel is the inner fragment's view model,
 * not the one that generateViewModel creates. Pressing left on a non-empty list clears focus and
 * restores the inner selection after a short delay. Pressing right opens the navigation menu.
 */
package ir.garvino.android.ui.comment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentCommentListBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.viewmodel.CommentListViewModel
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.MyApplication

class CommentListFragment :
    BaseFragment<FragmentCommentListBinding, CommentListViewModel>() {

     override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.getString("videoId")?.let {
            videoId = it
        }
    }

    /**
     * If the argument is missing this stays unset, and both generateViewModel and the inner
     * fragment's onAttach then throw.
     */
    lateinit var videoId: String

    override fun getLayoutResource(): Int {
        return R.layout.fragment_comment_list
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = commentsListInnerFragment.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null)
            // The child is added only on first creation, because after a restore the fragment
            // manager already holds it and adding it again would duplicate it.
            childFragmentManager.beginTransaction().add(R.id.container_list, commentsListInnerFragment).commit()
        super.onCreate(savedInstanceState)
    }

    override fun doOtherTasks() {
        viewDataBinding.containerList.setOnKeyListener { v, keyCode, event ->
            when(event.action){
                KeyEvent.ACTION_DOWN->{
                    when(keyCode){
                        KeyEvent.KEYCODE_DPAD_LEFT->{
                            if (commentsListInnerFragment.adapter.size()>0){
                                // The 10 ms post runs after this key dispatch returns. The isAdded
                                // and view check skips the work if the fragment was detached or
                                // its view destroyed in the meantime.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        if (isAdded && view?.run { true } == true) {
                                            viewDataBinding.containerList.clearFocus()
                                           restoreSelection()
                                        }
                                    }, 10L
                                )
                            }

                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT->{
                            navigationMenuCallback.navMenuToggle(true)
                        }
                    }
                }
            }
            false
        }
    }

    override fun generateViewModel() = ViewModelProvider(
        this,
        ViewModelWithIdFactory(MyApplication.application, videoId)
    )[CommentListViewModel::class.java]

    /**
     * A single instance, reused for the lifetime of this fragment; after a restore, the restored
     * child.
     */
    val commentsListInnerFragment by lazy {
        childFragmentManager.findFragmentById(R.id.container_list) as? CommentListInnerFragment
            ?: CommentListInnerFragment()
    }
    fun restoreSelection(){
       commentsListInnerFragment.restoreSelection()
    }

}
