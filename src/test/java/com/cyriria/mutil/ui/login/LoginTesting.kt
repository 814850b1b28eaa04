package com.cyriria.mutil.ui.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.openHome
import com.cyriria.mutil.testing.personCentrePage
import com.cyriria.mutil.testing.tap
import com.cyriria.mutil.ui.main.MainTabActivity
import com.cyriria.social.SocialHelper
import com.cyriria.social.entities.ThirdInfoEntity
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
    SocialHelper.setQQResultForTest(ThirdInfoEntity(openId, "Nick 2", 1, ""))
    home.loginViewModel.loginQq(home) {}
    idleUntil { home.currentUser.isLoggedIn() }
    return home
}

/** Row [position] of a list, laid out and scrolled into view. */
fun row(list: RecyclerView, position: Int): View {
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
