/*
 * Shows one of three texts on a single screen, chosen by an int extra that the companion's launch
 * functions put on the Intent. onCreate reads that extra and either builds the intro locally or
 * fetches a protocol text by key through appApi. The fetch runs on the IO dispatcher and fills
 * local variables that the launching coroutine reads once withContext returns; only then does it
 * set the view or show a toast. The intro picks one of two texts from adPropertyStorage and puts
 * the installed app's name into it.
 */
package com.cyriria.mutil.ui.personcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.AppApi
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.KeyBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.AdConfigStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_show_protocol.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用于展示用于使用协议、隐私政策、双开使用说明
 */
@AndroidEntryPoint
class ShowProtocolActivity : Hilt_ShowProtocolActivity() {
    /**
     * Each launcher starts the activity from the given context with one type constant, so
     * onCreate's when needs a branch for every constant used here.
     */
    companion object ProtocolLauncher {
        private const val TYPE_INTRO = 1

        private const val TYPE_USER_PROTOCOL = 2

        private const val TYPE_PRIVACY = 3

        private const val EXTRA_TYPE = "TYPE"

        fun launchIntro(activity: Context) {
            val intent = Intent(activity, ShowProtocolActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_INTRO)
            activity.startActivity(intent)
        }

        fun launchUserProtocol(activity: Context) {
            val intent = Intent(activity, ShowProtocolActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_USER_PROTOCOL)
            activity.startActivity(intent)
        }

        fun launchPrivacy(activity: Context) {
            val intent = Intent(activity, ShowProtocolActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_PRIVACY)
            activity.startActivity(intent)
        }

        /** The user protocol, as the guide's protocol link opens it. */
        fun start(activity: Context) = launchUserProtocol(activity)
    }

    @Inject
    lateinit var appApi: AppApi

    @Inject
    lateinit var adPropertyStorage: AdConfigStore

    override fun getLayoutId() = R.layout.activity_show_protocol
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to TYPE_INTRO, so a plain Intent for this activity shows the
        // intro; an unknown value matches no branch and leaves only the layout.
        when (intent.getIntExtra(EXTRA_TYPE, TYPE_INTRO)) {
            TYPE_INTRO -> showIntro()
            TYPE_USER_PROTOCOL -> loadProtocol("user_protocol")
            TYPE_PRIVACY -> loadProtocol("user_private")
        }
    }

    private fun loadProtocol(key: String) {
        coroutineScope.launch {
            // An empty text means failure: an Error result, a Success with null data, or an empty
            // server value all end in the toast below.
            var text = ""
            var title = ""
            withContext(Dispatchers.IO) {
                val protocolResult = appApi.getKeyValue(KeyBody(key, System.currentTimeMillis()))
                when (protocolResult) {
                    is NetworkResult.Error -> {}
                    is NetworkResult.Success -> {
                        val result = protocolResult.body
                        // Null data leaves withContext early and keeps text and title empty.
                        val data = result.data ?: return@withContext
                        text = data.value
                        title = data.desc
                    }
                }
            }
            if (text.isEmpty()) {
                ToastUtils.showShort("加载数据失败")
            } else {
                tv_content.text = text
                setTitleText(title)
            }
        }
    }

    private fun showIntro() {
        setTitleResource(R.string.intro_title)
        // The two texts differ only in the member benefits answer; when isAppEnabled is true, that
        // list includes one more item.
        val text = if (adPropertyStorage.isAppEnabled()) {
            "1. 如何双开\n" + "\n" + "安装微信分身版后，点击主页面下方加号，即可添加选择应用添加双开。所有应用在微信分身版内都可以免费多开。\n" + "\n" + "\n" + "2. 会员的好处\n" + "\n" + "会员可享受去广告、跟换皮肤、添加密码、新版本有限体验等好处。\n" + "\n" + "\n" + "3. 可以同时在几个手机上使用同一个账号？\n" + "\n" + "微信分身版账号，可同时在一台设备上登录。\n" + "\n" + "\n" + "4. 如何对已经安装的分身应用进行操作？\n" + "\n" + "在微信分身版主界面上长按即可对分身应用进行创建快捷方式、更改应用名称、更改应用图标、删除应用操作。\n" + "\n" + "\n" + "5、最多可以添加多少分身应用？\n" + "\n" + "理论上在内存和存储空间允许情况下可无限添加。"
        } else {
            "1. 如何双开\n" + "\n" + "安装微信分身版后，点击主页面下方加号，即可添加选择应用添加双开。所有应用在微信分身版内都可以免费多开。\n" + "\n" + "\n" + "2. 会员的好处\n" + "\n" + "会员可享受更换皮肤、添加密码、新版本有限体验等好处。\n" + "\n" + "\n" + "3. 可以同时在几个手机上使用同一个账号？\n" + "\n" + "微信分身版账号，可同时在一台设备上登录。\n" + "\n" + "\n" + "4. 如何对已经安装的分身应用进行操作？\n" + "\n" + "在微信分身版主界面上长按即可对分身应用进行创建快捷方式、更改应用名称、更改应用图标、删除应用操作。\n" + "\n" + "\n" + "5、最多可以添加多少分身应用？\n" + "\n" + "理论上在内存和存储空间允许情况下可无限添加。"
        }
        tv_content.text = replaceAppName(text)
    }

    /**
     * Replaces every exact occurrence of a fixed product name with the label from
     * AppUtils.getAppName; an empty input returns empty without looking up the name.
     */
    private fun replaceAppName(replace: String): String {
        if (replace.isEmpty()) {
            return ""
        }
        val appName = AppUtils.getAppName()
        return replace.replace("微信分身版", appName, false)
    }

}
