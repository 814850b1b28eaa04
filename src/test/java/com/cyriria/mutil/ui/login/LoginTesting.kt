package com.cyriria.mutil.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import com.cyriria.mutil.R
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.openHome
import com.cyriria.mutil.testing.personCentrePage
import com.cyriria.mutil.testing.tap
import com.cyriria.mutil.ui.main.MainTabActivity
import com.cyriria.mutil.ui.main.Phone
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps the view [id] of [screen], which a user sees. */
fun click(screen: android.app.Activity, id: Int) {
    tap(screen.findViewById(id))
    idle()
}

/** The text of the last toast (the app's toasts carry their text in a custom view). */
fun toastText(): CharSequence? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text

/** The text of the last toast, once the main looper has run. */
fun toast(): String? {
    idle()
    return toastText()?.toString()
}

/** The home screen, on its personal-centre page. */
fun personCentre(): MainTabActivity = openHome().also { it.personCentrePage() }

/** The personal centre with a user signed in through the QQ stand-in, as the home screen's login does it. */
fun signedInPersonCentre(openId: String = "qq-open-2"): MainTabActivity {
    val home = personCentre()
    Phone.installOnHost("com.tencent.mobileqq", "QQ")
    home.loginViewModel.loginQq(home) {}
    answerAsQQ(home, openId, "Nick 2")
    idleUntil { home.currentUser.isLoggedIn() }
    return home
}

/** QQ's answer to the sign-in that [screen] started: its user, or with no [openId] a cancelled sign-in. */
fun answerAsQQ(screen: Activity, openId: String?, nickname: String = "") {
    val user = Intent().putExtra("openid", openId).putExtra("nickname", nickname).putExtra("gender", 1).putExtra("avatar", "")
    val qq = shadowOf(screen).nextStartedActivityForResult.intent
    shadowOf(screen).nextStartedActivity // the same start, off the list of plain starts
    shadowOf(screen).receiveResult(qq, if (openId == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, user)
    idle()
}

/** Types [number] into the phone screen and taps "send code". */
fun sendCode(screen: Login2Activity, number: String) {
    screen.findViewById<EditText>(R.id.C5).setText(number)
    click(screen, R.id.C2)
}

/** On the phone screen, its agreement ticked: the code the server sent to [phone] logs the user in. */
fun logInWithSentCode(screen: Login2Activity, server: AppServer, phone: String) {
    sendCode(screen, phone)
    idleUntil { screen.verificationCode != null }
    screen.findViewById<EditText>(R.id.A5).setText(server.smsCode(phone))
    click(screen, R.id.R2)
    idleUntil { screen.isFinishing }
}

/** Row [position] of a list, once the main looper has run, laid out and scrolled into view. */
fun row(list: RecyclerView, position: Int): View {
    idle()
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, list.measuredWidth, list.measuredHeight)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

fun tapRow(list: RecyclerView, position: Int) {
    row(list, position).performClick()
    idle()
}
