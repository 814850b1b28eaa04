/*
 * Shows the apps on the phone, filters them by the search box and installs the ones picked in the
 * list. onViewCreated builds the adapter, subscribes to the view model's full list and search
 * results, then starts loading; every edit of the search text goes to viewModel.searchApp, and the
 * answer comes back through searchResultsData. A tap on textView passes through the generated
 * permission dispatcher to fetchInstalledApps, which takes the adapter's selected items and hands
 * them to viewModel.addApps. The install callback drives a download dialog and an install dialog
 * and finishes the host activity on success. mAdapter, layoutManager and binding are only set in
 * onCreateView and onViewCreated, so the listeners and callbacks depend on those running first.
 */
package com.cyriria.mutil.ui.addapp

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.PhoneApp
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mjfs.utils.ActionSheet
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.core.assistant.compat.AssistantCompat
import com.cyriria.mutil.databinding.ActivityAddAppBinding
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.task.virtualapp.VirtualAppCallback as InstallCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@AndroidEntryPoint
@RuntimePermissions
class AddAppFragment : Hilt_AddAppFragment() {

    override val pageName: String get() {
        return "AddAppFragment"
    }

    @Inject
    lateinit var viewModel: AddAppViewModel

    @Inject
    lateinit var appPropertyStorage: AppPreferences

    private lateinit var binding: ActivityAddAppBinding

    private var isFirst = true

    lateinit var mAdapter: AddAppAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because the listeners, keyboard helpers and observers all
        // reach their views through it.
        binding = ActivityAddAppBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the generated dispatcher, which calls fetchInstalledApps once
        // the request started in fetchInstalledAppsWithPermissionCheck is granted; without this
        // call a grant given at the prompt never starts the install.
        AddAppFragmentPermissionsDispatcher.onRequestPermissionsResult(
            this, requestCode, grantResults
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mAdapter is lateinit and is first set here, so the observers below and the textView
        // click rely on this line running before them.
        mAdapter = AddAppAdapter(requireContext())
        binding.recyclerView.adapter = mAdapter
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        viewModel.appsData.observe(viewLifecycleOwner) { appList ->
            binding.progressBar.visibility = View.GONE
            mAdapter.items = appList
        }
        // With an empty query and no results the full list is shown again; otherwise the results
        // replace the items. For example, query "" with [] shows viewModel.allApps, while query
        // "xyz" with [] shows an empty list.
        viewModel.searchResultsData.observe(viewLifecycleOwner) { searchResults ->
            if (binding.etSearch.text.isNullOrEmpty() && searchResults.isEmpty()) {
                mAdapter.items = viewModel.allApps
            } else {
                mAdapter.items = if (searchResults.isEmpty()) emptyList() else searchResults
            }
        }
        requestPermissionAndLoad()

        binding.textView.setOnClickListener {
            // fetchInstalledApps only runs once the dispatcher finds the permission held or
            // granted.
            AddAppFragmentPermissionsDispatcher.fetchInstalledAppsWithPermissionCheck(this)
        }

        // 点击搜索框，让键盘自动弹起
        binding.container.setOnClickListener {
            binding.etSearch.requestFocus()
            showKeyboard()
        }

        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit starts a new search with surrounding spaces trimmed, so " ab " is
                // searched as "ab".
                viewModel.searchApp(s?.trim().toString())
            }
        })

        binding.recyclerView.addOnScrollListener(rvScrollListener)
    }

    // 需要运行时权限时先弹出权限说明，再加载手机上的应用列表
    private fun requestPermissionAndLoad() {
        // When no runtime permission is needed, the list loads straight away with no rationale.
        if (!AssistantCompat.needsRuntimePermission()) {
            viewModel.loadPhoneApps(requireContext())
            return
        }
        val checkPermission =
            ActionSheet.instance.hasPermission(requireContext())
        if (checkPermission) {
            // showRationale receives PermissionDeniedAction together with a callback that loads
            // the app list.
            ActionSheet.instance.showRationale(
                requireActivity(),
                "权限说明",
                PermissionDeniedAction,
                object : () -> Unit {
                    override fun invoke() {
                        viewModel.loadPhoneApps(requireContext())
                    }
                })
        } else {
            viewModel.loadPhoneApps(requireContext())
        }
    }

    private fun showKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is closed through the search field's window token, so this works while the
        // field has lost focus.
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    lateinit var layoutManager: LinearLayoutManager

    // 列表开始拖动时关闭键盘
    private val rvScrollListener = object : RecyclerView.OnScrollListener() {
        // Makes sure the keyboard is hidden only once per gesture. DRAGGING hides it and sets the
        // flag, SETTLING changes nothing, a second DRAGGING before IDLE returns early, and IDLE
        // clears the flag so the next drag hides it again.
        var isScrolling = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isScrolling = false
                }

                RecyclerView.SCROLL_STATE_SETTLING -> {}
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (isScrolling) return
                    hideKeyboard()
                    isScrolling = true
                }
            }
        }
    }

    private object PermissionDeniedAction : () -> Unit {
        override fun invoke() {
            ToastUtils.showShort("权限被拒绝，获取应用列表失败")
        }
    }

    @NeedsPermission(Manifest.permission.INTERNET)
    fun fetchInstalledApps() {
        loadInstalledApps()
    }

    private fun loadInstalledApps() {
        val selectApps = mAdapter.getSelectedItems()

        // Set when any selected app's package name equals the fixed string below; here it is only
        // written to the log.
        var isWx = false;
        selectApps.forEach { phoneApp ->
            val appInfo = phoneApp.appInfo
            if (appInfo != null && "com.tencent.mm" == appInfo.packageName) {
                isWx = true
            }
        }
        AppLogger.log("isWx: $isWx")
        startInstall(selectApps)
    }

    private fun startInstall(apps: List<PhoneApp>) {
        // Two dialogs are used: progressDialog follows plugin downloads and installProgressDialog
        // follows installs. Both are bound to the back key first.
        val progressDialog = ProgressDialog(requireContext())
        bindBackKeyDismiss(progressDialog.dialog)
        val installProgressDialog = InstallProgressDialog(requireContext())
        bindBackKeyDismiss(installProgressDialog.dialog)
        // 使用installApps方法安装所有应用程序
        viewModel.addApps(apps, object : InstallCallback {
            // Closes the install dialog if it is open and reports that installing appName failed.
            override fun onUserCreated(appName: String, errorCode: Int) {
                if (installProgressDialog.isShowing()) {
                    installProgressDialog.dismiss()
                }
                ToastUtils.showShort("安装${appName}失败")
            }

            override fun onAppRemoved(appName: String) {
                if (installProgressDialog.isShowing()) {
                    installProgressDialog.dismiss()
                }
            }

            override fun onAppStopped(appName: String) {
                // Opens the install dialog. The handlers above close it again.
                installProgressDialog.show()
            }

            override fun onAppPaused(appName: String) {
                // The message is updated on every call, but the dialog is only shown if it is not
                // already visible, so repeated calls do not stack shows.
                progressDialog.setMessage("你正在下载 ${appName} 插件")
                if (!progressDialog.isShowing()) {
                    progressDialog.show()
                }
                AppLogger.log("${appName} 开始下载")
            }

            override fun onAppLaunched(appName: String, progress: Int) {
                // The download dialog's progress value is updated, and the dialog is reopened if
                // it had been closed.
                progressDialog.setProgress(progress)
                if (!progressDialog.isShowing()) {
                    progressDialog.show()
                }

            }

            override fun onAppStarted(appName: String) {
                // Logs and reports a download failure, closing the download dialog first.
                AppLogger.log("${appName} 下载失败")
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss()
                }
                ToastUtils.showShort("下载${appName}插件失败")
            }

            override fun onAppCleared(appName: String) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss()
                }
            }

            override fun onReset() {
            }

            override fun onEnabledChanged(success: Boolean) {
                if (success) {
                    // Only a true result closes the screen; requireActivity throws if the fragment
                    // has already been detached.
                    requireActivity().finish()
                }
            }

        })
    }
}
