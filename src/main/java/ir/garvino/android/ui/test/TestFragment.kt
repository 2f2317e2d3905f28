/*
 * A test screen that downloads an APK through DownloadManagerUtils and then installs it. The
 * download button starts the download on an IO coroutine and stores the returned id in dlID. On
 * API 26 and above, the install button first checks whether the app may install packages; if not,
 * it opens the unknown-sources settings, and a RESULT_OK return from there retries the install.
 * installApk turns the stored id into a file, wraps it in a FileProvider content URI and opens the
 * system installer. Two LiveData observers log download progress and show toasts for start, finish
 * and error.
 */
package ir.garvino.android.ui.test

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentTestLayoutBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.download.DownloadManagerUtils
import ir.garvino.android.viewmodel.PurchaseCinemaOnlineTicketViewModel
import ir.garvino.android.viewmodel.factory.ViewModelWithIdFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestFragment : BaseFragment<FragmentTestLayoutBinding, PurchaseCinemaOnlineTicketViewModel>() {

    override fun generateViewModel(): PurchaseCinemaOnlineTicketViewModel {
        return ViewModelProvider(
            this,
            ViewModelWithIdFactory(requireActivity().application, "12")
        )[PurchaseCinemaOnlineTicketViewModel::class.java]
    }

    override fun getLayoutResource(): Int = R.layout.fragment_test_layout

    override fun setViewNeededData() {}

    /**
     * Null until the download coroutine returns an id, so pressing install before a download
     * finishes starting does nothing.
     */
    var dlID: Long? = null
    override fun doOtherTasks() {

        viewDataBinding.btnDownload.setOnClickListener {
            // The download request runs off the main thread, and dlID is assigned from this
            // background coroutine.
            lifecycleScope.launch(Dispatchers.IO) {
                dlID =
                    DownloadManagerUtils.getInstance(requireContext())
                        .downloadFile("https://cdn.example/dl/tv_nostore_latest.apk")
            }
        }

        viewDataBinding.btnInstall.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                // From Android O on, installing an APK needs the user's permission for unknown sources
                if (Build.VERSION.SDK_INT >= 26) {
                    // When the permission is missing, installApk is not called here; only the
                    // settings result callback can trigger it afterwards.
                    if (!requireContext().packageManager.canRequestPackageInstalls()) {
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        // The package URI opens the settings page for this app rather than the
                        // general list.
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        mStartActivityForResult.launch(intent)
                    } else {
                        installApk()
                    }
                } else {
                    installApk()
                }
            }
        }

        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates once the
        // fragment's view is destroyed.
        DownloadManagerUtils.getInstance(requireContext()).downloadLiveData.observe(
            viewLifecycleOwner,
            Observer {
                Log.d(
                    TAG,
                    "doOtherTasks: $it"
                )
            })

        DownloadManagerUtils.getInstance(requireContext()).downloadStateLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Any state other than these three shows no toast.
                when (it) {
                    is StartStopFinishLiveDataSealed.Error -> {
                        Toast.makeText(requireContext(), "Download Error", Toast.LENGTH_LONG).show()
                    }

                    is StartStopFinishLiveDataSealed.Finish -> {
                        Toast.makeText(requireContext(), "Download Finished", Toast.LENGTH_LONG)
                            .show()
                    }

                    is StartStopFinishLiveDataSealed.Start -> {
                        Toast.makeText(requireContext(), "Download start", Toast.LENGTH_LONG).show()
                    }
                }
            })
    }

    val TAG = TestFragment::class.java.name
    val INSTALL_REQUEST_CODE = 10
    /**
     * Registered as a property initializer, which satisfies the rule that activity-result
     * launchers must be registered before the fragment is started.
     */
    val mStartActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            lifecycleScope.launch {
                installApk()
            }
        }
    }


    suspend fun installApk() {
        // Returns silently when no download id has been stored.
        val dlId = dlID ?: return
        val apk =
            DownloadManagerUtils.getInstance(requireContext())
                .getDownloadedFile(dlId)

        val file = File(apk)
        // The authority must match a FileProvider declared for this package; otherwise
        // getUriForFile throws IllegalArgumentException.
        val apkUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".fileprovider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        // The read grant lets the installer open the content URI, and NEW_TASK starts it in its
        // own task.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
