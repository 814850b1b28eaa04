package com.cyriria.social

import android.app.Activity
import android.app.Application
import com.cyriria.social.callback.SocialLoginCallback
import com.cyriria.social.entities.ThirdInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** Without a WeChat app on the phone, WeChat sign-in fails at once and waits for no code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeChatAbsentTest {

    @Test
    fun weChatSignInFailsWithoutWaitingForACode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var error: String? = null
        var user: ThirdInfoEntity? = null

        SocialHelper().loginWX(activity, object : SocialLoginCallback {
            override fun loginSuccess(info: ThirdInfoEntity) {
                user = info
            }

            override fun socialError(msg: String) {
                error = msg
            }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("WeChat is not installed", error)
        assertNull(user)
        assertTrue(LocalBroadcastManager.wxAuthReceiver.isEmpty())
    }
}
