/*
 * Runs the forced-update download screen. On setup it asks the view model to start the download if
 * the file is not there yet, and it wires the retry, close, stop and install buttons. Download
 * events are matched against viewModel.downloadId. A start event records the total size, error and
 * finish events switch the UI state, and progress percentages become a byte count shown on screen.
 * Each UI state then moves focus to the button that suits it.
 */
package ir.garvino.android.ui.update

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelbebex.downloadmanager.data.utils.DownloadUtils
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentForceUpdateDownloadBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.DeviceUtils
import ir.garvino.android.viewmodel.UiState
import ir.garvino.android.viewmodel.UpdateViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory
import androidx.leanback.app.BrowseSupportFragment
import java.util.Locale
import kotlin.math.roundToLong

class ForceUpdateDownloadFragment :
    BaseFragment<FragmentForceUpdateDownloadBinding, UpdateViewModel>() {

    /**
     * The view model comes from the activity's provider, so one instance outlives this fragment's
     * view and is kept across navigation within that activity.
     */
    override fun generateViewModel() = ViewModelProvider(
        requireActivity(),
        GeneralViewModelFactory(requireActivity().application)
    ).get(UpdateViewModel::class.java)

    override fun getLayoutResource(): Int = R.layout.fragment_force_update_download
    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun doOtherTasks() {
        viewModel.startDownloadIfFileNotExist()
        viewDataBinding.btnRetry.setOnClickListener {
            viewModel.retryDownload()
        }
        viewDataBinding.btnClose.setOnClickListener {
            // finishAffinity closes this activity and every activity below it in the task that has
            // the same affinity.
            requireActivity().finishAffinity()
        }
        viewDataBinding.btnStopAndClose.setOnClickListener {
            viewModel.stopDownload()
            findNavController().popBackStack()
        }
        viewDataBinding.btnInstall.setOnClickListener {
            // Without unknown-source install access, the user goes to the permission screen first.
            // Otherwise the APK at the stored new-version file path is installed right away, and
            // getNewVersionModel() must be non-null here.
            if (!DeviceUtils.hasInstallationAccess(requireContext())){
                findNavController().navigate(ForceUpdateDownloadFragmentDirections.actionForceUpdateDownloadFragmentToInstallPermission())
            } else DeviceUtils.installApk(requireContext(),DeviceUtils.getNewVersionModel()!!.filePath)
        }
    }

    private val fragmentAdapter by lazy {
        object : BrowseSupportFragment.MainFragmentAdapter<Fragment>(this) {}
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.downloadStatusLiveData.observe(viewLifecycleOwner) {
            // Events for any other download id are ignored.
            if (it.id == viewModel.downloadId) {
                it.progress?.let { rem ->
                    val progress = ((rem.toLong() * viewModel.sizeLiveData.value!!.toLong()) / 100f).roundToLong()
                    val text = DownloadUtils.bytesIntoHumanReadablePersianWithoutIndicator(progress)
                    // Text that does not parse as a number counts as 0 in the comparison.
                    val newDownloadSize = text.toLongOrNull() ?: 0
                    val lastDownloadSize = viewDataBinding.downloadedSize.text.toString().toLongOrNull() ?: 0
                    // The shown value only grows, so a repeated or late smaller progress event
                    // leaves it unchanged.
                    if (newDownloadSize > lastDownloadSize){
                        // The English locale keeps Latin digits, and %02d pads to at least two
                        // digits, so 5 shows as 05.
                        viewDataBinding.downloadedSize.text = String.format(Locale("en"), "%02d", text.toLong())

                    }
                }

            }
        }
        viewModel.downloadStatusChanged.observe(viewLifecycleOwner) {
            if (it is StartStopFinishLiveDataSealed.Error) {
                if (it.id == viewModel.downloadId) {
                    viewModel.updateUiState(UiState.ERROR)
                }
            } else if (it is StartStopFinishLiveDataSealed.Finish) {
                if (it.id == viewModel.downloadId) {
                    viewModel.updateUiState(UiState.FINISH)
                }
            } else if (it is StartStopFinishLiveDataSealed.Start) {
                // The state becomes DOWNLOADING for a start event with any id, but the size is
                // only taken from the matching download.
                viewModel.updateUiState(UiState.DOWNLOADING)
                if (it.id == viewModel.downloadId)
                    viewModel.updateSize(it.totalSize)
            }

        }
        // The total size uses the same conversion and two-digit formatting as the downloaded size,
        // so the two values can be compared on screen.
        viewModel.sizeLiveData.observe(viewLifecycleOwner) {
            viewDataBinding.fileSize.text = String.format(
                Locale("en"),
                "%02d",
                DownloadUtils.bytesIntoHumanReadablePersianWithoutIndicator(it!!).toLong()
            )
        }
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                UiState.DOWNLOADING -> {
                    viewDataBinding.btnStopAndClose.requestFocus()
                }
                UiState.FINISH -> {
                    viewDataBinding.btnInstall.requestFocus()
                }
                UiState.ERROR -> {
                    viewDataBinding.btnRetry.requestFocus()
                }
                else -> {}
            }
        }

    }
}
