/*
 * Exercises AppSettingActivity for the second copy of a cloned notes app. It checks the header
 * name and icon, the two rows, the open row launching the clone, and the mask row, which sends a
 * guest to log in and opens the mask dialog for a VIP. openSettings starts the screen as the home
 * menu does, with user id 1, builds it from the home screen's started intent and waits until both
 * rows are laid out. Phone supplies the application, host installs, cloning and the latest dialog.
 */
package com.cyriria.mutil.ui.main

import android.content.ComponentName
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.RewardExchangeData
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.logInBySms
import com.cyriria.mutil.ui.login.LoginActivity
import com.cyriria.mutil.ui.main.Phone.clone
import com.cyriria.mutil.ui.main.Phone.clonePage
import com.cyriria.mutil.ui.main.Phone.dialog
import com.cyriria.mutil.ui.main.Phone.home
import com.cyriria.mutil.ui.main.Phone.installOnHost
import com.cyriria.mutil.ui.main.Phone.settle
import com.cyriria.mutil.ui.reward.RewardViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A clone's settings (AppSettingActivity), opened as the home menu's "分身设置" opens it. */
@RunWith(RobolectricTestRunner::class)
class AppSettingTest {
    @get:Rule
    val server = ServerRule()

    private val app = Phone.app

    private fun openSettings(home: MainTabActivity): AppSettingActivity {
        // User id 1 is the second copy, which exists only because each test clones with copies =
        // 2.
        AppSettingActivity.start(home, NOTES, 1)
        val settings = Robolectric.buildActivity(AppSettingActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        idleUntil { rows(settings).size == 2 }
        return settings
    }

    /**
     * Reads the list's attached child views rather than adapter items, so it sees only rows
     * already laid out.
     */
    private fun rows(settings: AppSettingActivity): List<View> = settings.findViewById<RecyclerView>(R.id.Hc).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theSettingsShowTheCloneAndItsOpenRowLaunchesIt() {
        installOnHost(NOTES, "Notes")
        val home = home()
        clone(clonePage(home), NOTES, "Notes", copies = 2)

        val settings = openSettings(home)

        assertEquals("Notes", settings.findViewById<TextView>(R.id.yg).text.toString())
        assertNotNull(settings.findViewById<ImageView>(R.id.r7).drawable)
        // Row 0 carries H7 and row 1 carries G7; row 1 is the one that opens the clone.
        assertEquals(listOf("H7", "G7"), rows(settings).map { it.findViewById<TextView>(R.id.Ld).text.toString() })
        rows(settings)[1].performClick()
        settle()
        // The clone is started through the application, so its intent is read from the app's
        // shadow rather than the settings screen's.
        assertEquals(ComponentName(NOTES, "$NOTES.MainActivity"), shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun theMaskRowSendsAGuestToLogInAndOpensTheMaskDialogForAVip() {
        installOnHost(NOTES, "Notes")
        val home = home()
        val page = clonePage(home)
        clone(page, NOTES, "Notes", copies = 2)

        val asGuest = openSettings(home)
        // As a guest, the mask row brings up a dialog whose confirm button starts LoginActivity.
        rows(asGuest)[0].performClick()
        settle()
        (dialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(asGuest).nextStartedActivity.component!!.className)

        // a user who exchanged coins for a day of VIP in the reward centre
        home.loginViewModel.logInBySms(server.server, "13800000031")
        // The exchange runs on its own thread so runBlocking does not hold the main looper, which
        // idleUntil keeps running until the thread ends.
        val exchange = Thread {
            runBlocking { RewardViewModel(page.currentUser, page.mainViewModel.appApi).planExchange(RewardExchangeData("exchange1", "", "", "", true, 0, 1, 100)) }
        }.apply { start() }
        idleUntil { !exchange.isAlive }
        // After the exchange the user counts as VIP, which the second settings screen reads.
        assertTrue(page.currentUser.isVip())

        val asVip = openSettings(home)
        // Dialogs are cleared first so the one checked is the dialog the VIP tap opens, the one
        // holding rv_fake.
        ShadowDialog.reset()
        rows(asVip)[0].performClick()
        settle()
        assertNotNull(dialog!!.findViewById<RecyclerView>(R.id.rv_fake))
    }

    private companion object {
        const val NOTES = "com.example.notes"
    }
}
