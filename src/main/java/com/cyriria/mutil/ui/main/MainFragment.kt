/*
 * Shows the user's apps from MainViewModel in a three-column grid, in one of two modes chosen by
 * the fromLocal argument, and turns the ViewModel's LiveData events into dialogs and screen
 * launches. onCreate reads the mode, onCreateView inflates the binding, and onViewCreated builds
 * the views before it registers observers, because the observers and the first list load use
 * mAdapter. Taps launch an app, long presses open an item menu, and drags reorder the grid; the
 * new order is saved once, when a drag ends. An update result opens UpdateDialog, then a download
 * with a progress dialog, then the system package installer.
 */
package com.cyriria.mutil.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.widgets.dialog.ConfirmDialog as CheckConfirmDialog
import com.cyriria.mutil.R
import com.cyriria.mutil.core.assistant.utils.AppLog
import com.cyriria.mutil.data.model.AppResult
import com.cyriria.mutil.databinding.ActivityMainBinding
import com.cyriria.mutil.storage.AdConfigStore
import com.cyriria.mutil.startup.AppInstaller
import com.cyriria.mutil.task.TaskListener as TaskCallback
import com.cyriria.mutil.ui.addapp.AppAppTabActivity
import com.cyriria.mutil.ui.addapp.ProgressDialog
import com.cyriria.mutil.ui.auth.AuthActivity
import com.cyriria.mutil.ui.backup.BackupActivity
import com.cyriria.mutil.ui.login.LoginActivity
import com.cyriria.mutil.ui.personcenter.PrivacyActivity
import com.cyriria.mutil.ui.reward.RewardCenterActivity
import com.cyriria.mutil.va.VirtualApp
import app.model2.AppDetail
import com.cyriria.mutil.widgets.dialog.ItemPickerDialog as AppMenuDialog
import com.cyriria.mutil.ui.main.ConfirmDialog as ActionDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MainFragment : HiltMainFragment() {

    @Inject
    lateinit var mainViewModel: MainViewModel
    /**
     * Assigned only in setupViews; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MainListAdapter


    @Inject
    lateinit var adPropertyStorage: AdConfigStore

    /**
     * Defaults to false and is replaced in onCreate from the arguments. It picks the texts and
     * buttons in setupViews, the page name, and the mode passed to every getVirtualApps call.
     */
    var fromLocal = false

    private lateinit var binding: ActivityMainBinding

    companion object {
        private const val FROM_LOCAL_KEY = "is_from_local"

        /**
         * The flag goes into the arguments bundle rather than a constructor, so it comes back when
         * the system recreates the fragment and onCreate reads it again.
         */
        fun newInstance(fromLocal: Boolean): MainFragment {
            val fragment = MainFragment()
            val bundle = Bundle()
            bundle.putBoolean(FROM_LOCAL_KEY, fromLocal)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val pageName get() = if (fromLocal) "PrivacyLocalFragment" else "AppVirtualFragment"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 6 with RESULT_OK is handled; the overlay settings screen opened with
        // request code 0 is not. If data is null or an extra is absent, "" and -1 are passed to
        // bootExtensionApp as they are.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            val pkg = data?.getStringExtra("pkg") ?: ""
            val uid = data?.getIntExtra("user_id", -1) ?: -1
            mainViewModel.bootExtensionApp(uid, pkg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments, for example a fragment built without newInstance, mean the non-local
        // mode.
        fromLocal = arguments?.getBoolean(FROM_LOCAL_KEY) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, because setupViews and every observer read
        // it.
        binding = ActivityMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Any value from either source triggers a full reload in the current mode; the value
        // itself is ignored.
        VirtualApp.refreshLiveData.observe(viewLifecycleOwner, this::onRefreshRequested)
        // A finished backup restore posts here.
        AppInstaller.progressLiveData.observe(viewLifecycleOwner, this::onRefreshRequested)
    }

    /**
     * A reload happens only when the status value equals currentUser.version; for example, status
     * 3 with version 3 reloads, and status 2 with version 3 does nothing.
     */
    private fun reloadOnUserChange(status: Int?) {
        // Reload only when the reported status matches the current user's
        if (status == currentUser.version) {
            mainViewModel.getVirtualApps(requireContext(), fromLocal)
        }
    }

    private fun onRefreshRequested(@Suppress("UNUSED_PARAMETER") unused: Int?) {
        mainViewModel.getVirtualApps(requireContext(), fromLocal)
    }

    /**
     * Both modes open AppAppTabActivity, with 1 for local and 0 for virtual. Only local mode gives
     * textView a text and a click handler; in virtual mode textView keeps what the layout defines.
     */
    private fun setupViews() {
        if (fromLocal) {
            binding.textView2.setText(R.string.S1)
            binding.appCompatTextView2.setText(R.string.Q2)
            binding.appCompatTextView.setText(R.string.O2)
            binding.appCompatTextView.setOnClickListener(View.OnClickListener { onAddLocalAppClick()})
            binding.textView.setText(R.string.R2)
            binding.textView.setOnClickListener(View.OnClickListener { onPrivacyClick()})
        } else {
            binding.textView2.setText(R.string.m0)
            binding.appCompatTextView2.setText(R.string.P2)
            binding.appCompatTextView.setText(R.string.N2)
            binding.appCompatTextView.setOnClickListener(View.OnClickListener { onAddVirtualAppClick() })
        }
        binding.appCompatImageView.setOnClickListener(View.OnClickListener { onRewardClick()})
        mAdapter = MainListAdapter(requireContext())

        mAdapter.itemClick = { launchApp(it) }

        mAdapter.itemLongClick = { itemLongClick(it) }

        // Three columns, scrolling vertically; staggered layout lets cells of different heights
        // pack without aligned rows.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = mAdapter

        // The helper starts drags on long press because isLongPressDragEnabled returns true, and
        // it calls back into OrderTouchCallback for moves and for the end of a drag.
        val touchCallback = OrderTouchCallback()
        val itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

    }

    private fun launchApp(data: AppDetail) {
        mainViewModel.launchApp(data)
    }

    private fun onAddLocalAppClick() {
        AppAppTabActivity.start(requireContext(), 1)
    }

    private fun onPrivacyClick() {
        PrivacyActivity.startLocalAppDesc(requireContext())
    }

    private fun onAddVirtualAppClick() {
        AppAppTabActivity.start(requireContext(), 0)
    }

    private fun onRewardClick() {
        RewardCenterActivity.start(requireContext())
    }

    /**
     * While loading, only the progress bar shows. Afterwards the list shows if the adapter holds
     * at least one item, otherwise the empty layout does; with items null or an empty list, the
     * empty layout becomes visible. INVISIBLE keeps each view's space in the layout.
     */
    private fun updateEmptyState(loading: Boolean) {
        if (loading) {
            binding.recyclerView.visibility = View.INVISIBLE
            binding.linearLayout.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            if (mAdapter.items != null && !mAdapter.items.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.INVISIBLE
            } else {
                binding.recyclerView.visibility = View.INVISIBLE
                binding.linearLayout.visibility = View.VISIBLE
            }
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun refreshAdapter(launching: Boolean) {
        mAdapter.notifyDataSetChanged()
    }


    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
     * Calling this before onCreateView returns throws IllegalStateException, because
     * viewLifecycleOwner does not exist yet.
     */
    fun observeViewModel() {
        mainViewModel.loadingLiveData.observe(this.viewLifecycleOwner) { loading ->
            updateEmptyState(loading)
        }
        mainViewModel.launchingLiveData.observe(this.viewLifecycleOwner) { launching ->
            refreshAdapter(launching)
        }
        mainViewModel.appsLiveData.observe(this.viewLifecycleOwner) { appList ->
            onListChanged(appList)
        }
        mainViewModel.selectedAppLiveData.observe(this.viewLifecycleOwner) { app ->
            onInstallRequested(app)
        }
        mainViewModel.appStatusLiveData.observe(viewLifecycleOwner, this::reloadOnUserChange)
        mainViewModel.appResultLiveData.observe(viewLifecycleOwner) { appResult ->
            onAppResult(appResult)
        }
        mainViewModel.overlayPermissionLiveData.observe(viewLifecycleOwner) { code ->
            showOverlayPermissionDialog(code)
        }
        mainViewModel.extensionPermissionLiveData.observe(viewLifecycleOwner) { code ->
            showOverlayPermissionNotice(code)
        }
        mainViewModel.systemMessageCountLiveData.observe(viewLifecycleOwner) { count ->
            showBackupDialog(count)
        }
        mainViewModel.replyMessageCountLiveData.observe(viewLifecycleOwner) { count ->
            showNameDialog(count)
        }
        mainViewModel.permissionCodeLiveData.observe(viewLifecycleOwner) { code ->
            showRewardOrLoginDialog(code)
        }
        // The list load and the update check start only after every observer is registered.
        mainViewModel.getVirtualApps(requireContext(), fromLocal)
        mainViewModel.fetchAppUpdateInfo()
    }

    private fun onAppResult(appResult: AppResult) {
        showUpdateDialog(appResult)
    }

    private fun showUpdateDialog(appResult: AppResult) {
        val mDialog = UpdateDialog(requireContext())
        mDialog.setContent(appResult.content)
        // With a forced update, the close button is removed and the back key is bound through
        // bindBackKeyDismiss, so confirm is the only visible button.
        if (appResult.forceUpdate) {
            bindBackKeyDismiss(mDialog.rootView)
            mDialog.closeButton.visibility = View.GONE
        } else {
            mDialog.closeButton.visibility = View.VISIBLE
            mDialog.closeButton.setOnClickListener { dismissUpdateDialog(mDialog, it) }
        }
        mDialog.confirmButton.setOnClickListener { onUpdateConfirmed(mDialog, appResult, it) }
        mDialog.show()
    }

    private fun dismissUpdateDialog(mDialog: UpdateDialog, @Suppress("UNUSED_PARAMETER") view: View) {
        mDialog.dismiss()
    }

    private fun onUpdateConfirmed(mDialog: UpdateDialog, appResult: AppResult, @Suppress("UNUSED_PARAMETER") view: View) {
        mDialog.dismiss()
        downloadUpdate(appResult)
    }

    /**
     * The progress dialog is created at once but shown only on onReset or the first onProgress.
     * onFileReady starts the installer and then dismisses it. Every onMessage call counts as a
     * failure: the dialog closes and a toast reports that the update download failed.
     */
    private fun downloadUpdate(appResult: AppResult) {
        val mDialog = ProgressDialog(requireContext())
        bindBackKeyDismiss(mDialog.rootView)
        // Text: the APK update package is downloading.
        mDialog.setMessage("正在下载Apk更新包！")
        mainViewModel.downloadApk(appResult, object : TaskCallback {
            override fun onReset() {
                mDialog.show()
            }

            override fun onProgress(progress: Int) {
                mDialog.setProgress(progress)
                if (!mDialog.isShowing()) {
                    mDialog.show()
                }
            }

            override fun onFileReady(file: File) {
                startActivity(buildInstallIntent(file))
                mDialog.dismiss()
            }

            override fun onMessage(msg: String) {
                mDialog.dismiss()
                ToastUtils.showShort("下载Apk更新包失败")
            }
        })
    }

    private fun buildInstallIntent(file: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file)
        } else {
            uri = FileProvider.getUriForFile(
                requireContext(), requireContext().packageName + ".fileprovider", file)
            // Assigning flags replaces them; together with the addFlags call below, the result on
            // API 24 and later is FLAG_GRANT_READ_URI_PERMISSION plus FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        requireContext().grantUriPermission(
            requireContext().packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showOverlayPermissionDialog(code: Int?) {
        MaterialDialog(requireContext()).show {
            title(text = "注意！")
            message(text = "需要获取相应权限，来启动插件！")
            positiveButton(text = "立即授权") {
                dismiss()
                val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                intent.data = Uri.parse("package:" + requireContext().packageName)
                startActivityForResult(intent, 0)
            }
        }
    }

    /**
     * Same title and message as the dialog above, but the positive button only closes it and opens
     * no settings screen.
     */
    private fun showOverlayPermissionNotice(code: Int?){
        MaterialDialog(requireContext()).show {
            title(text = "注意！")
            message(text = "需要获取相应权限，来启动插件！")
            positiveButton(text = "立即授权") {
                dismiss()
            }
        }
    }
    /**
     * Asks whether to install a compatibility plugin needed to clone the 32-bit app named by its
     * label (an empty string if the label is null). Only the positive button calls installExt, and
     * it does so before dismissing.
     */
    private fun showInstallDialog(data: AppDetail) {
        MaterialDialog(requireContext()).show {
            message(text = "本应用2021年8月1日后仅支持64位APP，如需分身32位${data.label ?: ""}，需安装兼容插件后使用！")
            negativeButton(text = "不安装") { dismiss() }
            positiveButton(text = "立即安装") {
                mainViewModel.installExt(data)
                dismiss()
            }
        }
    }

    private fun onInstallRequested(data: AppDetail) {
        showInstallDialog(data)
    }

    /**
     * Copying into a new ArrayList gives the adapter its own list, so the moveItem calls made
     * while dragging change that copy and not the list held by the LiveData. The visibility
     * toggles repeat updateEmptyState's non-loading branch but leave the progress bar alone.
     */
    private fun onListChanged(data: List<AppDetail>) {
        AppLog.log("vaAppListLiveData", "data is: $data")
        if (data.isEmpty()) {
            binding.recyclerView.visibility = View.INVISIBLE
            binding.linearLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.linearLayout.visibility = View.INVISIBLE
        }
       mAdapter.items = ArrayList(data)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The when indices follow the order of menuList: add to desktop, clone settings, remove clone.
     * Reordering one without the other sends a tap to the wrong action.
     */
    private fun itemLongClick(data: AppDetail) {
        val menuList = listOf("添加至桌面", "分身设置", "移除分身")
        AppMenuDialog(requireContext(), menuList, false) { index ->
            when (index) {
                0 -> showLaunchDialog(data)
                1 -> AppSettingActivity.start(requireContext(), data.packageName, data.userId)
                2 -> showDeleteDialog(data)
            }
        }.show()
    }

    private fun showLaunchDialog(data: AppDetail) {
        // The dialog explains that some devices restrict the create-shortcut permission and that
        // the user has to grant it in system settings. The first callback passed calls
        // launchVirtualApp; the trailing one does nothing.
        val mDialog = CheckConfirmDialog(requireContext()).setup(getString(R.string.W6),
            "不同机型由于权限[创建桌面快捷方式]被限制无法添加成功，需进入系统设置中授权当前应用使用该权限。",getString(R.string.P0),getString(R.string.W0), { launchVirtualApp(data) }) {}
        mDialog.show()
    }

    private fun launchVirtualApp(data: AppDetail) {
        VirtualApp.launch(data)
    }

    private fun showDeleteDialog(data: AppDetail) {
        val mDialog =
            CheckConfirmDialog(requireContext()).setup(getString(R.string.W6),
                "移除分身后，与分身相关的数据将会被清除，相关服务将无法继续使用。请谨慎操作，确认移除吗？",getString(R.string.b1),getString(R.string.K7), {}) { showDeleteConfirm(data) }
        mDialog.show()
    }

    private fun showDeleteConfirm(data: AppDetail) {
        // On success the list is reloaded and a toast reports the deleted label; on failure only a
        // failure toast shows. A null label shows as empty brackets.
        mainViewModel.deleteApp(data) { success ->
            if (success) {
                mainViewModel.getVirtualApps(requireContext(), fromLocal)
                ToastUtils.showShort("删除[" + (data.label ?: "") + "]成功")
            } else {
                ToastUtils.showShort("删除[" + (data.label ?: "") + "]失败")
            }
        }
    }

    /**
     * Opened each time the system message count emits; the count is ignored. The positive button
     * opens BackupActivity after closing the dialog.
     */
    private fun showBackupDialog(@Suppress("UNUSED_PARAMETER") integer: Int?) {
        MaterialDialog(requireContext()).show {
            title(text = "备份提示")
            message(text = "是否现在进行备份？")
            positiveButton(text = "立即备份") { dismiss()
                BackupActivity.start(requireActivity()) }
            negativeButton(text = "取消") { dismiss() }
        }
    }

    private fun showNameDialog(@Suppress("UNUSED_PARAMETER") integer: Int?) {
        // The nickname is formatted into R.string.m2. Both callbacks run logout on the IO
        // dispatcher. The second opens LoginActivity only after logout returns, back on the main
        // thread. Both coroutines use the view's lifecycle scope, so they are cancelled if the
        // view is destroyed.
        LogoutDialog(requireContext(), getString(
                R.string.m2, currentUser.getNickName()),
            { viewLifecycleOwner.lifecycleScope.launch { withContext(Dispatchers.IO) { currentUser.logout() } } },
            { viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) { currentUser.logout() }
                LoginActivity.startFrom(requireActivity())
            } }).show()
    }

    private fun showRewardOrLoginDialog(@Suppress("UNUSED_PARAMETER") code: Int?) {
        val mDialog = ActionDialog(requireContext())
        // The second button shows only when ads are enabled; when they are off, only the
        // reward-center button is left.
        mDialog.secondButton.visibility = if (adPropertyStorage.isAdEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mDialog.firstButton.setOnClickListener { goToRewardCenter(mDialog, it) }
        mDialog.secondButton.setOnClickListener { goToLoginOrAuth(mDialog, it) }
        mDialog.show()
    }

    private fun goToRewardCenter(mDialog: ActionDialog, @Suppress("UNUSED_PARAMETER") view: View) {
        RewardCenterActivity.start(requireContext())
        mDialog.dismiss()
    }

    private fun goToLoginOrAuth(mDialog: ActionDialog, @Suppress("UNUSED_PARAMETER") view: View) {
        mDialog.dismiss()
        // The dialog closes first. A valid token or a logged-in user goes to AuthActivity with the
        // ad setting; anyone else goes to LoginActivity.
        if (mainViewModel.isTokenValid() || mainViewModel.isUserLoggedIn()) {
            AuthActivity.start(requireContext(), adPropertyStorage.isAdEnabled())
        } else {
            LoginActivity.start(requireContext())
        }
    }

     // Drag in every direction, no swipe
     inner class OrderTouchCallback : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.START or ItemTouchHelper.END, 0) {

         /**
          * Called when a drag ends. It undoes the 1.1 scale set in onSelectedChanged and saves the
          * adapter's current order once per drag rather than on every move; a null or empty list
          * saves nothing.
          */
         override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
             viewHolder.itemView.scaleY = 1f
             viewHolder.itemView.scaleX = 1f
             mAdapter.items?.let { items ->
                 if (items.isNotEmpty()) {
                     mainViewModel.updateAppOrder(items)
                 }
             }
             super.clearView(recyclerView, viewHolder)
         }

         /**
          * Returning 0 turns off auto-scrolling while an item is held near the list edge.
          */
         override fun interpolateOutOfBoundsScroll(recyclerView: RecyclerView, viewSize: Int, viewSizeOutOfBounds: Int, totalSize: Int, msSinceStartScroll: Long): Int {
             return 0
         }

         override fun isLongPressDragEnabled(): Boolean {
            return true
        }

         /**
          * The swipe flags are 0, so the helper never reports a swipe and this stays empty.
          */
         override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

         /**
          * Each time the dragged cell passes another, the adapter moves the item; dragging
          * position 4 onto position 1 calls moveItem(4, 1). Returning true tells the helper that
          * the move happened.
          */
         override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.absoluteAdapterPosition
            val to = target.absoluteAdapterPosition
            mAdapter.moveItem(from, to)
            return true
        }

         /**
          * When a drag starts, the picked-up cell grows by 10 percent. On return to idle,
          * viewHolder is null and the drag branch is skipped; clearView restores the size.
          */
         override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.itemView?.scaleX = 1.1f
                viewHolder?.itemView?.scaleY = 1.1f
            }
            super.onSelectedChanged(viewHolder, actionState)
        }
    }
}
