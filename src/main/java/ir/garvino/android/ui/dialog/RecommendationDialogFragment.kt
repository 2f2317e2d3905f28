/*
 * Hosts a RecommendationFragment in a bottom sheet and relays the chosen video, or a close, to
 * DialogCallbacks. getInstance stores the recommendation list in the arguments under "object".
 * gatherDataFromArgument then reads that list into recommendations, which both the child fragment
 * and the view model factory use. setNeededInfo must supply the callbacks before any UiAction
 * arrives, and both handled actions dismiss the sheet.
 */
package ir.garvino.android.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentVideoSimilaritiesBinding
import ir.garvino.android.ui.base.BaseBottomSheetDialogFragment
import ir.garvino.android.ui.player.RecommendationFragment
import ir.garvino.android.utils.DialogCallbacks
import ir.garvino.android.viewmodel.RecommendationListViewModel
import ir.garvino.android.viewmodel.factory.RecommendationListViewModelFactory

class RecommendationDialogFragment :
    BaseBottomSheetDialogFragment<FragmentVideoSimilaritiesBinding, RecommendationListViewModel>() {

    companion object {
        fun getInstance(recommendations: List<Parcelable>): RecommendationDialogFragment {
            val args = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList only accepts
            // that type.
            args.putParcelableArrayList(
                "object",
                ArrayList(recommendations)
            )
            val fragment = RecommendationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var dialogCallbacks: DialogCallbacks
    lateinit var recommendations: List<Video.ListModel>

    val recommendationFragment by lazy {
        RecommendationFragment.getInstance(recommendations)
    }

    val uiActionsObserver: Observer<UiActions> by lazy {
        Observer {
            when (it) {
                is UiActions.App.Player.SelectRecommendation -> {
                    dialogCallbacks.onRecommendationSelected(it.video)
                    dismiss()
                }
                is UiActions.PlayerConfig.CloseConfig -> {
                    // A close notifies onDismissed and then dismisses the sheet.
                    dialogCallbacks.onDismissed()
                    dismiss()
                }
            }
        }
    }


    override
    fun gatherDataFromArgument(args: Bundle?) {
        args?.run {
            containsKey("object")
            // A missing key gives an empty list; if args is null, recommendations stays
            // uninitialized and the first read throws.
            recommendations = getParcelableArrayList("object") ?: listOf()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the child itself, so it is added only on
        // a fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.frame_recommendations, recommendationFragment)
                .commit()
        }
    }

    override fun generateViewModel(): RecommendationListViewModel {
        val viewModelFactory =
            RecommendationListViewModelFactory(activity.application, recommendations)
        // Uses this fragment's own viewModelStore, so the view model is kept for as long as the
        // fragment is.
        return ViewModelProvider(
            viewModelStore,
            viewModelFactory
        ).get(RecommendationListViewModel::class.java)
    }

    override fun doOtherTasks() {
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_video_similarities
    }

    override fun startObserving() {
        super.startObserving()
        // Observes with the fragment itself as owner, so the observer lasts until the fragment is
        // destroyed, not just its view.
        viewModel.uiAction.observe(this, uiActionsObserver)
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }


    fun setNeededInfo(
        callbacks: DialogCallbacks
    ) {
        this.dialogCallbacks = callbacks
    }

    /**
     * Lets the caller move focus to the back button.
     */
    fun focusOnCloseButton() {
        viewDataBinding.buttonBack.requestFocus()
    }

    override fun onStart() {
        super.onStart()

        val design_bottom_sheet =
            dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)
        // The sheet fills its parent's height, has a transparent background and opens expanded.
        design_bottom_sheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        design_bottom_sheet?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED




    }
}
