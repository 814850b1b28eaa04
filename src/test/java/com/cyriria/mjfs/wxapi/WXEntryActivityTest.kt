/*
 * Drives a WeChat sign-in end to end under Robolectric. A WeChat package with a fixed certificate
 * is installed, then the personal-centre screen is opened and the login dialog is tapped through.
 * WXEntryActivity is then started twice: first with a bare intent, which must change nothing, and
 * then with the SendAuth answer that fromWeChat builds. The checks poll the same home activity and
 * the ServerRule's replacement server until the user is logged in, socially bound, known to the
 * server and shown in the header.
 */
package com.cyriria.mjfs.wxapi

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cyriria.mutil.R
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.ui.login.click
import com.cyriria.mutil.ui.login.idle
import com.cyriria.mutil.ui.login.personCentre
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** WeChat sign-in from the personal-centre header: WeChat's answer comes back through the app id's entry screen. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    /**
     * The rule's replacement server is the one the sign-in reaches; its inner server is queried at
     * the end to confirm the new user was registered there.
     */
    @get:Rule
    val server = ServerRule()

    /**
     * A sign-in answer as WeChat's app sends it: the served SDK's message fields, and the checksum
     * its handleIntent checks, made by the SDK's own checksum function.
     */
    private fun fromWeChat(code: String): Intent {
        // Used twice, as the CONTENT extra and as an input to the checksum, so both places always
        // see the same string.
        val content = "weixin://sendresp"
        // toBundle writes the response's fields, including the code, into a fresh Bundle; the
        // final header assertion expects this same code in the user's name.
        val extras = Bundle().also { SendAuth.Resp().apply { this.code = code }.toBundle(it) }
        // The intent names WXEntryActivity explicitly, and the response fields go in first so the
        // SDK keys added after them sit alongside them.
        return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.CONTENT, content)
            .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
            .putExtra(ConstantsAPI.APP_PACKAGE, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME)
            .putExtra(ConstantsAPI.CHECK_SUM,
                com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME))
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
    }

    @Test
    fun weChatsAnswerToTheHeadersLoginSignsTheUserIn() {
        // WeChat on the phone, signed with the certificate the served SDK checks
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME
            signatures = arrayOf(Signature(WECHAT_CERTIFICATE))
        })
        // home is kept for the rest of the test, because the logged-in state and the header text
        // are read from it later.
        val home = personCentre()
        click(home, R.id.P8)
        // getLatestDialog returns the most recently shown dialog, so it has to be read right after
        // the click, before anything else can open one.
        val dialog = ShadowDialog.getLatestDialog()
        // Both views are looked up through the dialog, since they live in its window and not in
        // the activity's.
        dialog.findViewById<View>(R.id.ll_privacy).performClick()
        dialog.findViewById<View>(R.id.btn_wx_login).performClick()
        // Lets the work queued by the taps run before the entry activity is built.
        idle()

        // an intent that is not WeChat's hands nothing on
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().isFinishing)
        idle()
        // Checked after idling, so neither the earlier taps nor the bare entry have signed anyone
        // in.
        assertTrue(!home.currentUser.isLoggedIn())

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat("wx-code-1")).setup().get()
        assertTrue(entry.isFinishing)
        // The login finishes through the replacement server on later looper turns, so this polls
        // rather than asserting once.
        idleUntil { home.currentUser.isLoggedIn() }
        assertTrue(home.currentUser.isPrimarySocialBound() && server.server.hasUser(home.currentUser.userId()))
        // The expected text carries the code passed to fromWeChat above.
        idleUntil { home.findViewById<TextView>(R.id.ki).text == "WeChat wx-code-1" }
    }

    companion object {
        /**
         * Hex form of the certificate bytes, which Signature(String) parses; any change to a
         * character gives a different signature.
         */
        const val WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
