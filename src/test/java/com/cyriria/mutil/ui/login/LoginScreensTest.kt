/*
 * Covers the sign-in routes under Robolectric. These are the personal centre's login dialog with
 * its agreement tick and WeChat and phone buttons, phone-number and SMS-code login on
 * Login2Activity, and QQ login on LoginActivity reached through an app-management gate. The
 * helpers from LoginTesting tap views and idle the main looper, and toastText reads the newest
 * toast, so each toast assertion follows the action it belongs to. Sent codes and created users
 * are read back through server.server. QQ is installed on the host partway through, so the same
 * button first fails and then opens QQ's screen for a result.
 */
package com.cyriria.mutil.ui.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cyriria.mutil.R
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.tap
import com.cyriria.mutil.ui.main.Phone
import com.cyriria.mutil.ui.personcenter.AppManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sign-in as a user reaches it: the personal centre's login dialog, the phone screen, the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    @get:Rule
    val server = ServerRule()

    /**
     * The number every phone login here uses; 13800000012 below differs from it in the last digit.
     */
    private val phone = "13800000011"

    /**
     * Builds Login2Activity visible and taps v7 before returning, so each phone test starts from
     * that state.
     */
    private fun phoneScreen(): Login2Activity =
        Robolectric.buildActivity(Login2Activity::class.java).setup().visible().get().also { click(it, R.id.v7) }

    @Test
    fun loginDialogFromThePersonCentreHeader() {
        val home = personCentre()
        // P8 in the header opens the login dialog; with the agreement unticked, the WeChat tap is
        // refused with a toast and the dialog stays up.
        click(home, R.id.P8)
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById(R.id.btn_wx_login))
        idle()
        assertEquals("需手动勾选用户协议和隐私政策", toastText())
        assertTrue(dialog.isShowing)

        // no WeChat app here: the served SDK refuses at once, and the home screen tells of it
        dialog.findViewById<View>(R.id.ll_privacy).performClick()
        // With ll_privacy ticked the WeChat tap goes through, so the failure closes the dialog and
        // nobody ends up logged in.
        dialog.findViewById<View>(R.id.btn_wx_login).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals("登录失败", toastText())
        assertFalse(home.currentUser.isLoggedIn())

        // The dialog reopens; its phone button makes the home screen start Login2Activity.
        click(home, R.id.P8)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_phone))
        assertEquals(Login2Activity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun phoneNumberAndSmsCodeLogIn() {
        val screen = phoneScreen()
        // Sends the code, types the one the server recorded for the number and waits for the
        // screen to finish.
        logInWithSentCode(screen, server.server, phone)
        assertEquals("登录成功", toastText())
        assertTrue(screen.currentUser.isPhoneUser())
        // The logged-in user id exists on the server as well as locally.
        assertTrue(server.server.hasUser(screen.currentUser.userId()))
    }

    @Test
    fun codeCountdownBlocksAResendWhileItRuns() {
        val screen = phoneScreen()
        sendCode(screen, phone)
        val label = screen.findViewById<TextView>(R.id.C2)
        // Sending starts a countdown at 60s, polled because it updates through the looper.
        idleUntil { label.text == "60s后重新发送" }
        assertEquals("60s后重新发送", label.text)
        // A tap while the countdown runs only repeats the sent-code toast, and the count carries
        // on down to 59s.
        click(screen, R.id.C2)
        assertEquals("已发送验证码", toastText())
        idleUntil { label.text == "59s后重新发送" }
        assertEquals("59s后重新发送", label.text)
    }

    @Test
    fun malformedPhoneChangedPhoneAndWrongCodeAreRefused() {
        val screen = phoneScreen()
        // A seven-digit number fails the format check, so the server never records a code for it.
        sendCode(screen, "1380000")
        assertEquals("电话格式不正确", toastText())
        assertNull(server.server.smsCode("1380000"))

        sendCode(screen, phone)
        idleUntil { screen.verificationCode != null }
        val code = server.server.smsCode(phone)
        // The typed code always differs from the sent one: 000000, unless the server sent 000000,
        // in which case 111111.
        screen.findViewById<EditText>(R.id.A5).setText(if (code == "000000") "111111" else "000000")
        // Changing the number after the code was sent makes the login tap fail the number check
        // with 电话号码有误.
        screen.findViewById<EditText>(R.id.C5).setText("13800000012")
        click(screen, R.id.R2)
        assertEquals("电话号码有误", toastText())

        // With the original number back, the wrong code fails at login: the screen stays open and
        // no one is logged in.
        screen.findViewById<EditText>(R.id.C5).setText(phone)
        click(screen, R.id.R2)
        idleUntil { toastText() == "登录失败" }
        assertEquals("登录失败", toastText())
        assertFalse(screen.isFinishing)
        assertFalse(screen.currentUser.isLoggedIn())
    }

    @Test
    fun qqSignInOnTheLoginScreenThatAGateOpens() {
        val home = personCentre()
        // the personal centre's app-management row; its first entry is gated
        tapRow(home.findViewById(R.id.Xc), 3)
        // AppManageActivity is built from the intent the home screen started for that row.
        val manage = Robolectric.buildActivity(AppManageActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().visible().get()
        // gate taps the first, gated entry, confirms its dialog and returns whatever the manage
        // screen started: LoginActivity for a guest here, nothing once logged in.
        fun gate(): Intent? {
            tapRow(manage.findViewById(R.id.Gc), 0)
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
            idle()
            return shadowOf(manage).nextStartedActivity
        }

        val login = Robolectric.buildActivity(LoginActivity::class.java, gate()!!).setup().visible().get()
        // O7 before v7 is tapped only gives the Y1 toast; after v7, with no QQ installed, the same
        // tap fails with V1.
        click(login, R.id.O7)
        assertEquals(login.getString(R.string.Y1), toastText())
        click(login, R.id.v7)
        // no QQ app: refused
        click(login, R.id.O7)
        idleUntil { toastText() == login.getString(R.string.V1) }
        assertEquals(login.getString(R.string.V1), toastText())

        // QQ on the phone: its screen opens for a result; cancelled there, refused here
        Phone.installOnHost("com.tencent.mobileqq", "QQ")
        // Toasts are cleared so the V1 waited for below must come from the cancelled sign-in, not
        // the earlier refusal.
        ShadowToast.reset()
        click(login, R.id.O7)
        // A null openid answers with RESULT_CANCELED, which the screen refuses like a missing app.
        answerAsQQ(login, null)
        idleUntil { toastText() == login.getString(R.string.V1) }
        click(login, R.id.O7)
        // A RESULT_OK answer carrying an openid logs the user in and finishes the screen with the
        // b2 toast.
        answerAsQQ(login, "qq-open-1", "Nick 1")
        idleUntil { login.isFinishing }
        assertEquals(login.getString(R.string.b2), toastText())
        assertTrue(login.currentUser.isQqUser() && server.server.hasUser(login.currentUser.userId()))
        // the header and the gate see the user (the gate's logged-in branch opens the VIP screen
        // only once the splash has read the server's VIP switch)
        idle()
        // The home header shows the nickname QQ returned, and the gate no longer starts anything.
        assertEquals("Nick 1", home.findViewById<TextView>(R.id.ki).text)
        assertNull(gate())
    }
}
