/*
 * Shows settings for one app instance, chosen by the package name and user id that Launcher.start
 * puts in the intent. onCreate reads those extras, wires the list adapter and the mask dialog,
 * then observes the view model's LiveData and asks it to load mask apps and app info. Each appData
 * emission redraws the icon and name and rebuilds the list, and clicks are routed by list
 * position. The mask dialog opens only once appData has filled selectedData.
 */
package com.cyriria.mutil.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.AppDetail
import items.AdapterItem
import items.AppItem
import items.AppItemBinder
import items.HeaderBinder
import items.HeaderItem
import items.SectionBinder
import items.SectionItem
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.cyriria.mutil.AppSettings
import com.cyriria.mutil.R
import com.cyriria.mutil.core.communication.MJDeviceConfig
import com.cyriria.mutil.data.model.MaskApp
import com.cyriria.mutil.storage.AdConfigStore
import com.cyriria.mutil.ui.app.dailog.MaskAppDialog
import com.cyriria.mutil.ui.auth.AuthActivity
import com.cyriria.mutil.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppSettingActivity : Hilt_AppSettingActivity() {

    @Inject
    lateinit var viewModel: AppSettingViewModel

    @Inject
    lateinit var adPropertyStorage: AdConfigStore

    /**
     * Zero until onCreate reads the user_id extra; passed with pkgName to getAppInfo and openApp.
     */
    @get:JvmName("cloneUserId") var userId = 0
    lateinit var fakeAppDialog: MaskAppDialog
    /**
     * Latest value from the appData observer, possibly null; the mask dialog cannot open without
     * it.
     */
    private var selectedData: AppDetail? = null
    val adapter = BaseBinderAdapter()
    /**
     * Empty until onCreate reads the pkg extra, and stays empty when that extra is missing.
     */
    var pkgName = ""
    override fun getLayoutId(): Int {
        return R.layout.J
    }


    /**
     * Each item type gets its own binder so one adapter can mix header, section and app rows;
     * every binder forwards clicks with the row position.
     */
    private fun setupRecyclerView() {
        adapter.addItemBinder(
            HeaderItem::class.java,
            HeaderBinder { position, item -> handleItemClick(position, item) },
            null,
        )
        adapter.addItemBinder(
            SectionItem::class.java,
            SectionBinder { position, item -> handleItemClick(position, item) },
            null,
        )
        adapter.addItemBinder(
            AppItem::class.java,
            AppItemBinder { position, item -> handleItemClick(position, item) },
            null,
        )
        findViewById<RecyclerView>(R.id.Hc).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.Hc).adapter = adapter
    }

    /**
     * Confirming goes to the auth screen when logged in, passing whether VIP payment is enabled,
     * and to login otherwise.
     */
    private fun showFakeAppDialog(@StringRes message: Int) {
        val materialDialog = MaterialDialog(this)
        materialDialog.message(message)
        materialDialog.positiveButton(R.string.P0) {
            if (currentUser.isLoggedIn()) {
                AuthActivity.start(this, adPropertyStorage.isVipPayEnabled)
            } else {
                LoginActivity.startWithKey3(this)
            }
        }
        materialDialog.negativeButton(R.string.I0) {
            it.dismiss()
        }
        materialDialog.show()
    }

    /**
     * Routing is by position because the list shape depends on premium state. Without premium the
     * list is [HeaderItem, AppItem], so position 0 is the header and leads to the VIP check, while
     * position 1 opens the app with the item's action. With premium the list is just [AppItem] at
     * position 0, which opens the app directly.
     */
    private fun handleItemClick(i: Int, a: AdapterItem?) {
        when (i) {
            0 -> {
                if (!AppSettings.isPremiumActive) {
                    if (currentUser.isVip()) {
                        openFakeAppSettings()
                    } else {
                        showFakeAppDialog(if (adPropertyStorage.isVipPayEnabled) R.string.N4 else R.string.O4)
                    }
                } else if (a is AppItem) {
                    viewModel.openApp(pkgName, userId, a.action)
                }
            }

            1 -> {
                if (a is AppItem) {
                    viewModel.openApp(pkgName, userId, a.action)
                }
            }
        }
    }

    /**
     * Filled by the maskApps observer and handed to the mask dialog as its choices.
     */
    private val maskApps = ArrayList<MaskApp>()
    private fun openFakeAppSettings() {

        // selectedData stays null until appData emits a non-null value, so an early click shows a
        // toast instead of the dialog.
        if (selectedData != null) {
            fakeAppDialog.show(selectedData!!, maskApps)
        } else {
            ToastUtils.showShort("初始化数据失败，无法设置，请重新进入该页面进行设置！！")
        }
    }


    /**
     * A result with this request code reloads the app info, so the appData observer redraws the
     * header and list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 562548) {
            viewModel.getAppInfo(pkgName, userId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleResource(R.string.F7)
        findViewById<AppCompatTextView>(R.id.t2).visibility = View.INVISIBLE
        pkgName = intent.getStringExtra("pkg") ?: ""
        userId = intent.getIntExtra("user_id", 0)
        setupRecyclerView()
        fakeAppDialog = MaskAppDialog(this)
        // After the dialog saves, the header icon and name are updated at once from the returned
        // data; here the icon gets a circle crop, unlike the rounded corners the appData observer
        // uses.
        fakeAppDialog.callback = { packageAppData, showInstallIcon ->
            viewModel.savePackageAppData(
                packageAppData = packageAppData,
                showInstallIcon = showInstallIcon
            )
            adapter.notifyDataSetChanged()
            if (packageAppData.fakeAppEnable) {
                Glide.with(this).load(packageAppData.fakeAppIconUrl)
                    .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(findViewById<AppCompatImageView>(R.id.r7))
            } else {
                findViewById<AppCompatImageView>(R.id.r7).setImageDrawable(packageAppData.icon)
            }
            if (packageAppData.customAppName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.yg).text = packageAppData.label
            } else {
                findViewById<TextView>(R.id.yg).text = packageAppData.customAppName
            }
        }

        // Appends each non-empty list; an empty list leaves maskApps unchanged.
        viewModel.maskApps.observe(this) {
            if (it.isNotEmpty()) {
                maskApps.addAll(it)
            }
        }

        // Every emission shows the failure toast, whatever its value.
        viewModel.maskAppCount.observe(this) {
            ToastUtils.showShort("获取伪装App列表失败，请重新下载")
        }
        viewModel.fetchMaskApp()

        viewModel.appData.observe(this) {
            selectedData = it
            if (it != null) {
                if (it.fakeAppEnable) {
                    Glide.with(this).load(it.fakeAppIconUrl).transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        com.bumptech.glide.load.resource.bitmap.RoundedCorners(SizeUtils.dp2px(12f))
                    ).into(findViewById<AppCompatImageView>(R.id.r7))
                } else {
                    findViewById<AppCompatImageView>(R.id.r7).setImageDrawable(it.icon)
                }
                // The name shown prefers the custom name and falls back to the label when the custom
                // name is null or empty.
                findViewById<TextView>(R.id.yg).text = if (it.customAppName.isNullOrEmpty()) {
                    it.label
                } else {
                    it.customAppName
                }
                // Rebuilt on each emission and swapped in with setList, so the header row is
                // present only while premium is inactive.
                val list = mutableListOf<AdapterItem>()
                if (!AppSettings.isPremiumActive) {
                    list.add(HeaderItem(title = R.string.H7))
                }
                list.add(
                    AppItem(
                        title = R.string.G7,
                        action = it.running
                    )
                )
                adapter.setList(list)
            }
        }
        // Requests the app info that the appData observer renders.
        viewModel.getAppInfo(pkgName, userId)

    }


    //获取设备信息
    fun describeDevice(config: MJDeviceConfig?): String {
        // Empty when config is null or disabled; otherwise BRAND and MODEL joined by a space, so
        // BRAND X with MODEL Y gives "X Y".
        var result = ""
        if (config != null) {
            if (config.enabled) result += "${config.getProperty("BRAND")} ${config.getProperty("MODEL")}"
        }
        return result
    }

    /**
     * These keys must match the literals onCreate reads, since onCreate does not use these
     * constants.
     */
    companion object Launcher {
        private const val EXTRA_PACKAGE_NAME = "pkg"
        private const val EXTRA_USER_ID = "user_id"
        /**
         * Supplies the extras from which onCreate sets pkgName and userId.
         */
        fun start(activity: Context, pkg: String, userId: Int) {
            val intent = Intent(activity, AppSettingActivity::class.java)
            intent.putExtra(EXTRA_PACKAGE_NAME, pkg)
            intent.putExtra(EXTRA_USER_ID, userId)
            activity.startActivity(intent)
        }
    }
}
