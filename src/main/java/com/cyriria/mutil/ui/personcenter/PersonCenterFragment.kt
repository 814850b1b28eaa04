package com.cyriria.mutil.ui.personcenter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mjfs.ui.dialog.ChoiceDialog as OptionDialog
import com.cyriria.mjfs.utils.StoragePermissions
import com.cyriria.mutil.R
import com.cyriria.mutil.AppConfig
import com.cyriria.mutil.data.db.MessageDao
import com.cyriria.mutil.data.model.LocalUser
import com.cyriria.mutil.databinding.ActivityPersoncenterBinding
import com.cyriria.mutil.storage.AdConfigStore
import com.cyriria.mutil.storage.ApkStorage
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.ui.accountsetting.AccountSettingActivity
import com.cyriria.mutil.ui.backup.BackupActivity
import com.cyriria.mutil.ui.personcenter.adapter.PersonCenterAdapter
import com.cyriria.mutil.utils.IntentUtils
import app.model.PersonCenterItemData
import app.model.ScoreOption as OptionItem
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class PersonCenterFragment : Hilt_PersonCenterFragment() {

    @Inject
    lateinit var adPropertyStorage: AdConfigStore

    @Inject
    lateinit var systemMessageDao: MessageDao

    @Inject
    lateinit var appPropertyStorage: AppPreferences

    
    override val pageName: String
        get() = "PersonCenterFragment"

    private lateinit var binding: ActivityPersoncenterBinding
    /**
     * Set by the host. clickAction runs when the header is tapped while logged out, and does
     * nothing if it is unset.
     */
    var clickAction: (() -> Unit)? = null
    var retryAction: (() -> Unit)? = null
    var dismissAction: (() -> Unit)? = null

    fun setOnLoginClick(action: () -> Unit) { clickAction = action }

    fun setOnQqShareClick(action: () -> Unit) { retryAction = action }

    fun setOnWxShareClick(action: () -> Unit) { dismissAction = action }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityPersoncenterBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. Every user change
        // redraws the header for the logged-in or logged-out state.
        currentUser.userLiveData.observe(viewLifecycleOwner) { onUserChanged(it) }
    }


    private fun refreshState() {
        updateUserInfo()
    }

    private fun initView() {
        binding.nameText.text = "功能简介（点击下方图标查看）"
        binding.logoutLayout.setOnClickListener { onNoopClick(it) }

        // In fake mode this entry is hidden, so its click listener below cannot be reached.
        if (AppConfig.isFakeMode()) {
            binding.llFakeApp.visibility = View.GONE
        } else {
            binding.llFakeApp.visibility = View.VISIBLE
        }

        // Each row opens PrivacyActivity with its own number, from 5 to 8.
        binding.llAd.setOnClickListener { onPrivacyFiveClick(it) }
        binding.llTheme.setOnClickListener { onPrivacySixClick(it) }
        binding.llPwdSetting.setOnClickListener { onPrivacySevenClick(it) }
        binding.llFakeApp.setOnClickListener { onPrivacyEightClick(it) }

        val itemList = ArrayList<PersonCenterItemData>().apply {
            add(PersonCenterItemData(getString(R.string.x1), R.drawable.z4))
            add(PersonCenterItemData(getString(R.string.G4), R.drawable.J4))
            add(PersonCenterItemData(getString(R.string.y4), R.drawable.u4))
            add(PersonCenterItemData(getString(R.string.u4), R.drawable.v4))
            add(PersonCenterItemData(getString(R.string.S1), R.drawable.q5))
            add(PersonCenterItemData(getString(R.string.C4), R.drawable.s4))
        }
        val adapter = PersonCenterAdapter(requireContext(), itemList)
        // Positions follow the order of itemList above, so reordering that list means updating
        // these branches too. Positions 3 and 4 open the same screen and differ only in the flag.
        adapter.listener = { position ->
            when (position) {
                // 帮助中心
                0 -> HelpCenterActivity.start(requireContext())

                // 意见反馈
                1 -> showOptionsDialog()

                // 备份
                2 -> BackupActivity.start(requireActivity())

                // 应用管理
                3 -> AppManageActivity.start(requireContext(), false)

                // 应用管理
                4 -> AppManageActivity.start(requireContext(), true)

                // 关于我们
                5 -> AboutActivity.start(requireContext())
            }
        }
        binding.recordList.setLayoutManager(GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false))
        binding.recordList.setAdapter(adapter)

        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.recordList.addItemDecoration(itemDecoration)

        // Fills the header from the current login state as soon as the list is set up.
        refreshState()

        binding.levelText.text = "查看更多"

        //条数统计
        viewLifecycleOwner.lifecycleScope.launch {
            var number: Int = 0
            // DAO queries run on the IO dispatcher. The per-user count is added only when someone
            // is logged in, since it needs a user id.
            withContext(Dispatchers.IO) {
                //系统消息
                number += systemMessageDao.countUnreadSystemMessages()

                if (currentUser.isLoggedIn()) {
                    //用户消息
                    number += systemMessageDao.countUnreadReplyMessages(currentUser.userId())
                }
            }
            binding.titleText.text = number.toString()
        }
        binding.settingsIcon.setOnClickListener { onShareAppClick(it) }
    }


    private fun onNoopClick(view: View) {
    }

    private fun onPrivacyFiveClick(view: View) {
        PrivacyActivity.start(requireContext(), PrivacyActivity.TYPE_WXFS)
    }

    private fun onPrivacySixClick(view: View) {
        PrivacyActivity.start(requireContext(), PrivacyActivity.TYPE_KJJS)
    }

    private fun onPrivacySevenClick(view: View) {
        PrivacyActivity.start(requireContext(), PrivacyActivity.TYPE_YYGL)
    }

    private fun onPrivacyEightClick(view: View) {
        PrivacyActivity.start(requireContext(), PrivacyActivity.TYPE_TBTH)
    }

    private fun onShareAppClick(view: View) {
        showShareDialog()
    }

    private fun onUserChanged(user: LocalUser?) {
        updateUserInfo()
    }

    private fun showShareDialog() {
        StoragePermissions.requestStoragePermission(requireActivity(), "应用分享") {
            shareApp(requireContext().packageName) { apkUri ->
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                shareIntent.putExtra(Intent.EXTRA_STREAM, apkUri)
                shareIntent.type = "*/*"
                startActivity(Intent.createChooser(shareIntent, "分享"))
            }
        }
    }

    fun shareApp(pkgName: String, startShare: (Uri) -> Unit) {
        // With no package name there is nothing to look up, so the share stops with a toast.
        if (TextUtils.isEmpty(pkgName)) {
            ToastUtils.showShort("分享apk失败")
            return
        }
        // Locating and copying the installed APK is file I/O and can be large, so it runs on the
        // IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val appPath = AppUtils.getAppPath(pkgName)
                val sourceApp = File(appPath)
                if (!sourceApp.exists()) {
                    ToastUtils.showShort("分享apk失败")
                    return@launch
                }
                val dir = ApkStorage.shareAppDir ?: run {
                    ToastUtils.showShort("分享apk失败")
                    return@launch
                }

                // The copy is named after the app's display name, so each share of the same app
                // writes to the same file.
                val destFile = File(dir, "${AppUtils.getAppName(pkgName)}.apk")
                destFile.deleteOnExit()
                FileUtils.copy(sourceApp, destFile)
                // startShare starts an activity, so it runs back on the main thread after the copy
                // finishes.
                withContext(Dispatchers.Main) {
                    val fileUri = if (Build.VERSION.SDK_INT >= 24) {
                        FileProvider.getUriForFile(
                            Utils.getApp(),
                            Utils.getApp().packageName + ".fileprovider",
                            destFile
                        )
                    } else {
                        Uri.fromFile(destFile)
                    }
                    startShare(fileUri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("分享apk失败")
            }
        }
    }

    private fun showRatingDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.view.background = null
        // The content comes from a custom layout. nc and M2 are looked up in it only after show().
        dialog.customView(R.layout.h1, null, false, false, false, false)
        dialog.show()
        val customView = dialog.getCustomView()
        val ratingbar = customView.findViewById<MaterialRatingBar>(R.id.nc)
        val submitBtn = customView.findViewById<View>(R.id.M2)
        submitBtn.setOnClickListener { view ->
            onRatingSubmit(ratingbar, dialog, view)
        }
    }

    private fun onRatingSubmit(ratingbar: MaterialRatingBar, dialog: MaterialDialog, view: View?) {
        val score: Float = ratingbar.getRating()
        // Only a full 5-star rating goes to the market page. Any lower score opens the advice
        // screen instead, and the dialog closes either way.
        if (score >= 5.0) {
            val intent = IntentUtils.marketIntent()
            intent.action = Intent.ACTION_VIEW
            startActivity(intent)
        } else {
            AdviseActivity.start(requireContext())
        }
        dialog.dismiss()
    }

    private fun bindAvatar() {
        val url = currentUser.getAvatar()
        binding.avatarImage.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ec))
        binding.avatarImage.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(this)
            .load(url)
            .placeholder(R.drawable.m4)
            .transform(CircleCrop())
            .into(binding.avatarImage)
        binding.feedbackLayout.setOnClickListener { onAvatarClick(it) }
        binding.pointsText.setVisibility(View.VISIBLE)
    }

    private fun onAvatarClick(view: View) {
        openAccountSettings()
    }

    private fun runClickAction() {
        clickAction?.invoke()
    }

    private fun showLoginPrompt() {
        binding.phoneText.setText(R.string.R4)
        binding.pointsText.setText(R.string.S4)
        // INVISIBLE rather than GONE keeps the row's space, so the header layout does not shift
        // between states.
        binding.pointsText.visibility = View.INVISIBLE
        Glide.with(this)
            .load("")
            .placeholder(R.drawable.m4)
            .transform(CircleCrop())
            .into(binding.avatarImage)
        binding.feedbackLayout.setOnClickListener { onLoginPromptClick(it) }
    }

    private fun  onLoginPromptClick(it: View) {
        runClickAction()
    }

    private fun openAccountSettings() {
        AccountSettingActivity.start(requireActivity())
    }

    private fun showOptionsDialog() {
        OptionDialog(requireActivity())
            .showList(getString(R.string.e5), buildOptionItems()) {
                ToastUtils.showShort("您的评价已收到，我们会努力改进")
            }
    }

    private fun bindNickname() {
        val nickname = currentUser.getNickName()
        binding.phoneText.text = nickname.ifEmpty { "" }
    }

    /**
     * Each branch sets its own click listener on feedbackLayout. Logged-in users go to account
     * settings, and logged-out users trigger clickAction.
     */
    private fun updateUserInfo() {
        if (currentUser.isLoggedIn()) {
            bindAvatar()
            bindNickname()
            showUsageDays()
        } else {
            showLoginPrompt()
        }
    }

    private fun showUsageDays() {
        val format = resources.getString(R.string.d5)
        // Integer division drops the part-day, so 36 hours since install gives 129,600,000 /
        // 86,400,000 = 1 day, and anything under 24 hours shows 0.
        val days = (System.currentTimeMillis() - appPropertyStorage.installTime) / DateUtils.DAY_IN_MILLIS
        binding.pointsText.text = String.format(format, days)
    }

    private fun buildOptionItems(): List<OptionItem> {
        return ArrayList<OptionItem>().apply {
            add(OptionItem(R.string.V, R.drawable.w5))
            add(OptionItem(R.string.W, R.drawable.x5))
            add(OptionItem(R.string.X, R.drawable.y5))
            add(OptionItem(R.string.Y, R.drawable.z5))
            add(OptionItem(R.string.Z, R.drawable.A5))
        }
    }

}
