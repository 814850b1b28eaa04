package com.cyriria.mjfs.wxapi

import android.content.Intent
import android.os.Bundle
import com.cyriria.mutil.ui.login.idle
import com.cyriria.social.AuthReceiver
import com.cyriria.social.LocalBroadcastManager
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** WeChat's callback screen, handed what WeChat sends back after a sign-in. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private val codes = mutableListOf<String>()
    private val waiting = object : AuthReceiver {
        override fun onResqCode(code: String) {
            codes.add(code)
        }
    }

    @After
    fun tearDown() {
        LocalBroadcastManager.removeAuthReceiver(waiting)
        idle()
    }

    /**
     * A sign-in answer as WeChat's app sends it: the served SDK's message fields, and the checksum
     * its handleIntent checks, made by the SDK's own checksum function.
     */
    private fun fromWeChat(code: String): Intent {
        val content = "weixin://sendresp"
        val extras = Bundle().also { SendAuth.Resp().apply { this.code = code }.toBundle(it) }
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
    fun handsWeChatsSignInCodeToTheWaitingSignInAndCloses() {
        LocalBroadcastManager.addAuthReceiver(waiting)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat("wx-code-1")).setup().get()
        idle()
        assertTrue(entry.isFinishing)
        assertEquals(listOf("wx-code-1"), codes)

        // an intent that is not from WeChat hands nothing on
        val other = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        idle()
        assertTrue(other.isFinishing)
        assertEquals(listOf("wx-code-1"), codes)
    }
}
