/*
 * Lets the user choose an APK, either from a list of local APKs supplied by the view model or
 * through the system file chooser, then copies it into ApkStorage on an IO thread and passes the
 * copy to the view model for installation. Only the chooser path also reads the copy's ABI and
 * installs only when ApkCompat accepts it. AppInstallCallback receives install events: it
 * dismisses or resets the progress dialog, shows a failure toast, and finishes the activity when
 * onEnabledChanged reports true. The local list loads only once storage permission is granted or
 * the user confirms the action sheet.
 */
package com.cyriria.mutil.ui.addapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.cyriria.mjfs.utils.ActionSheet
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.core.assistant.compat.ApkCompat
import com.cyriria.mutil.databinding.FragmentAddLocalBinding
import com.cyriria.mutil.storage.ApkStorage
import com.cyriria.mutil.task.virtualapp.VirtualAppCallback as InstallCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddLocalAppFragment : Hilt_AddLocalAppFragment() {

    override val pageName: String get() = "AddLocalAppFragment"

    @Inject
    lateinit var addViewModel: AddLocalAppViewModel
    private lateinit var binding: FragmentAddLocalBinding
    private lateinit var mAdapter: AddLocalAppAdapter

    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the fragment reaches STARTED; registering it later in a click handler would throw.
     */
    private val apkPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data == null) return@registerForActivityResult
        val uri = result.data?.data ?: return@registerForActivityResult
        uriToPath(uri)
        // If the picked uri cannot be resolved to a file, nothing happens and no toast is shown.
        val sourceFile = UriUtils.uri2File(uri) ?: return@registerForActivityResult
        val targetFile = ApkStorage.getApkFile(sourceFile.name)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean?>() {
            // The result has three states: null means the copy failed, true means the ABI is
            // supported, and false means it is not.
            override fun doInBackground(): Boolean? {
                val success = FileUtils.copy(sourceFile, targetFile)
                AppLogger.log("you select apk file path: ${sourceFile.path}, success: $success, destFile: ${targetFile.path}")
                if (!success) return null
                val abi = ApkCompat.getAbi(targetFile.absolutePath)
                return ApkCompat.isSupportedAbi(abi)
            }

            override fun onSuccess(result: Boolean?) {
                // The failure toast does not depend on the fragment being attached. The isAdded
                // check comes only before installApk, because that method calls requireContext,
                // which throws once the fragment is detached.
                if (result == null) {
                    ToastUtils.showShort("无法安装软件：${sourceFile.name}")
                    return
                }
                if (!this@AddLocalAppFragment.isAdded) return
                if (result) {
                    installApk(Uri.fromFile(targetFile))
                } else {
                    ToastUtils.showShort("您选择的apk文件是32位，目前不支持32位应用")
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddLocalBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = AddLocalAppAdapter()
        // Items picked from the local list skip the ABI check that the chooser path runs. They are
        // copied into ApkStorage and installed straight away.
        mAdapter.onApkClick = {
            val uri = Uri.fromFile(it.file)
            uriToPath(uri)
            val sourceFile = UriUtils.uri2File(uri)
            val targetFile = ApkStorage.getApkFile(sourceFile.name)
            ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
                override fun doInBackground(): Boolean = FileUtils.copy(sourceFile, targetFile)

                override fun onSuccess(success: Boolean) {
                    if (success) {
                        // This runs asynchronously after the copy, so the fragment may already be
                        // detached, and installApk would then fail in requireContext.
                        if (this@AddLocalAppFragment.isAdded) installApk(Uri.fromFile(targetFile))
                    } else {
                        ToastUtils.showShort("无法安装软件：${sourceFile.name}")
                    }
                }
            })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = mAdapter

        binding.linearLayoutCompat.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "application/vnd.android.package-archive"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            // Wrapping the intent in a chooser always shows the app picker. The MIME type and the
            // openable category limit the choice to APK content that can be opened as a stream.
            apkPickerLauncher.launch(Intent.createChooser(intent, "选择APK文件"))
        }

        // The observer is bound to viewLifecycleOwner, so list updates stop when the view is
        // destroyed, even though the fragment itself may live on.
        addViewModel.localApps.observe(viewLifecycleOwner) {
            mAdapter.setList(it)
        }

        // Both permissions must be granted. If either is missing, the permission prompt is shown
        // instead of loading the list.
        if (PermissionUtils.isGranted(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        ) {
            addViewModel.loadLocalApk()
        } else {
            // Without storage access, show the prompt and hide the picker until the user confirms
            binding.linearLayout.visibility = View.VISIBLE
            binding.linearLayoutCompat.visibility = View.INVISIBLE
            // After the user confirms the action sheet, the prompt is hidden, the picker row
            // becomes visible again, and the local APK list loads.
            binding.firstText.setOnClickListener {
                ActionSheet.show(requireActivity(), "添加本地Apk") {
                    binding.linearLayout.visibility = View.GONE
                    binding.linearLayoutCompat.visibility = View.VISIBLE
                    addViewModel.loadLocalApk()
                }
            }
        }
    }

    private fun uriToPath(uri: Uri?): String? {
        return uri?.path
    }

    /**
     * Both dialogs get back-key dismissal, but only the InstallProgressDialog is handed to the
     * callback, so only that one is dismissed or reset by install events.
     */
    private fun installApk(uri: Uri) {
        val dialog = ProgressDialog(requireContext())
        bindBackKeyDismiss(dialog.build())
        val installProgressDialog = InstallProgressDialog(requireContext())
        bindBackKeyDismiss(installProgressDialog.build())

        addViewModel.addExternalApp(uri, AppInstallCallback(installProgressDialog, this))
    }

    /**
     * Most events are ignored. onAppRemoved closes the progress dialog, onUserCreated is treated
     * as a failure and closes the dialog with a toast naming the app, and onAppCleared resets the
     * dialog.
     */
    private class AppInstallCallback(
        private val progressDialog: InstallProgressDialog,
        private val fragment: AddLocalAppFragment,
    ) : InstallCallback {
        override fun onAppStopped(appName: String) = Unit

        override fun onAppLaunched(appName: String, progress: Int) = Unit

        override fun onAppRemoved(appName: String) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss()
            }
        }

        override fun onUserCreated(appName: String, errorCode: Int) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss()
            }
            ToastUtils.showShort("安装" + appName + "失败")
        }

        override fun onAppPaused(appName: String) = Unit

        override fun onAppStarted(appName: String) = Unit

        override fun onReset() = Unit

        override fun onEnabledChanged(result: Boolean) {
            if (result) {
                // A true result finishes the host activity, which closes this screen after the
                // install succeeds.
                fragment.requireActivity().finish()
            }
        }

        override fun onAppCleared(appName: String) {
            progressDialog.reset()
        }
    }
}
