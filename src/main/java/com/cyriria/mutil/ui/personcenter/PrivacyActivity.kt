/*
 * Loads a web page in a WebView, choosing the page from an int type passed in the intent extra.
 * The companion's launchers set that extra. onCreate reads the type (defaulting to protocol),
 * enables JavaScript and increments a privacy counter in preferences. It then builds the URL as
 * the base URL, a type-specific path, and "?name=" followed by the app name, loads it, and
 * installs a client that keeps navigation inside the WebView.
 */
package com.cyriria.mutil.ui.personcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.AppUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.di.NetworkModule
import com.cyriria.mutil.storage.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_privacy.*

@AndroidEntryPoint
class PrivacyActivity : Hilt_PrivacyActivity(){

    // The EXTRA_TYPE extra carries one of the TYPE_* ints below.
    companion object PrivacyLauncher {

        /**
         * Despite the key's name, the extra holds an int type rather than a boolean, so it must be
         * read with getIntExtra.
         */
        private const val EXTRA_TYPE = "is_privacy"

        /**
         * Types 0 to 4 are private and reachable only through the dedicated start methods, while 5
         * to 9 can be passed to startWithType. TYPE_PAGE_TWO (2) has no branch in onCreate, so
         * startPageTwo falls through to the else path, "view/pay/protocol".
         */
        private const val TYPE_PRIVACY = 0
        private const val TYPE_PROTOCOL = 1
        private const val TYPE_PAGE_TWO = 2
        private const val TYPE_LOCAL_APP_DESC = 3
        private const val TYPE_PHONE_APP_DESC = 4
        const val TYPE_WXFS = 5
        const val TYPE_KJJS = 6
        const val TYPE_YYGL = 7
        const val TYPE_TBTH = 8
        const val TYPE_USE_DESC = 9

        fun startLocalAppDesc(context: Context) {
            val intent = Intent(context, PrivacyActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_LOCAL_APP_DESC)
            context.startActivity(intent)
        }

        /**
         * Any int is accepted. A value with no matching branch, such as 42, loads the else path.
         */
        fun startWithType(context: Context,type:Int) {
            val intent = Intent(context, PrivacyActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }

        fun startPageTwo(context: Context) {
            val intent = Intent(context, PrivacyActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_PAGE_TWO)
            context.startActivity(intent)
        }

        fun startPhoneAppDesc(context: Context) {
            val intent = Intent(context, PrivacyActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_PHONE_APP_DESC)
            context.startActivity(intent)
        }

        fun startPrivacy(context: Context) {
            val intent = Intent(context, PrivacyActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_PRIVACY)
            context.startActivity(intent)
        }

        fun startUseDesc(context: Context) {
            val intent = Intent(context, PrivacyActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_USE_DESC)
            context.startActivity(intent)
        }

        fun startProtocol(context: Context) {
            val intent = Intent(context, PrivacyActivity::class.java)
            intent.putExtra(EXTRA_TYPE, TYPE_PROTOCOL)
            context.startActivity(intent)
        }

        /** The launcher itself, for callers that reach it as PrivacyActivity.launcher. */
        val launcher: PrivacyLauncher get() = this

        /** Without a type the page is the protocol, as onCreate reads a missing extra. */
        fun start(context: Context, type: Int = TYPE_PROTOCOL) = startWithType(context, type)

        /**
         * An alias that opens the same page as startPrivacy.
         */
        fun startPolicy(context: Context) = startPrivacy(context)

        /**
         * An alias that opens the same page as startProtocol.
         */
        fun startTerms(context: Context) = startProtocol(context)
    }

    @Inject
    lateinit var appPropertyStorage: AppPreferences

    override fun getLayoutId(): Int = R.layout.activity_privacy

    // The initial value 1 equals TYPE_PROTOCOL. It is overwritten in onCreate whenever an intent
    // is present.
    private var TYPE: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            // When the extra is missing, the protocol page is used.
            TYPE = it.getIntExtra(EXTRA_TYPE, TYPE_PROTOCOL)
        }

        wvPrivacy.settings.javaScriptEnabled = true
        // The counter goes up every time onCreate runs, so an activity recreated after a
        // configuration change counts again.
        appPropertyStorage.incrementPrivacyNumber()

        // For example, TYPE_KJJS produces the base URL + "view/kjjs?name=", to which the app name
        // is appended below.
        val navUrl = when (TYPE) {
            TYPE_PRIVACY -> NetworkModule.baseUrl(this) + "view/privacy?name="
            TYPE_PROTOCOL -> NetworkModule.baseUrl(this) + "view/protocol?name="
            TYPE_LOCAL_APP_DESC -> NetworkModule.baseUrl(this) + "view/local_app_des?name="
            TYPE_PHONE_APP_DESC -> NetworkModule.baseUrl(this) + "view/phone_app_des?name="
            TYPE_WXFS -> NetworkModule.baseUrl(this) + "view/wxfs?name="
            TYPE_KJJS -> NetworkModule.baseUrl(this) + "view/kjjs?name="
            TYPE_YYGL -> NetworkModule.baseUrl(this) + "view/yygl?name="
            TYPE_TBTH -> NetworkModule.baseUrl(this) + "view/tbth?name="
            TYPE_USE_DESC -> NetworkModule.baseUrl(this) + "view/use_des?name="
            else -> {
                NetworkModule.baseUrl(this) + "view/pay/protocol?name="
            }
        }

        wvPrivacy.loadUrl(navUrl + AppUtils.getAppName())
        //加载链接打开方式
        wvPrivacy.webViewClient = PrivacyWebViewClient()
    }

    // The class is nested rather than inner, so it keeps no reference to the activity.
    class PrivacyWebViewClient : WebViewClient() {

        /**
         * No URL is filtered, so every link the page follows, whatever its host, opens in this
         * same WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false  // 返回false表示由WebView正常加载
        }
    }


}
