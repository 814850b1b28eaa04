/*
 * Drives the account settings screen under Robolectric against the server that ServerRule
 * provides. accountSettings signs in, clicks the personal centre's P8 view and builds the screen
 * from the intent that click started. The first test reads the rows, then checks copying the user
 * id and logging out. The second checks that the server account is deleted only by the dialog's
 * second button.
 */
package com.cyriria.mutil.ui.accountsetting

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.cyriria.mutil.R
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.ui.login.click
import com.cyriria.mutil.ui.login.idle
import com.cyriria.mutil.ui.login.row
import com.cyriria.mutil.ui.login.signedInPersonCentre
import com.cyriria.mutil.ui.login.tapRow
import com.cyriria.mutil.ui.login.toastText
import com.cyriria.mutil.utils.ChannelHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Account settings, opened from the personal centre's header once signed in. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingTest {
    /**
     * Serves the account that the sign-in helpers use; the second test asks this server whether
     * the user still exists.
     */
    @get:Rule
    val server = ServerRule()

    private fun accountSettings(): AccountSettingActivity {
        val home = signedInPersonCentre()
        click(home, R.id.P8)
        // The click only records an intent in the shadow, so the screen is built from that intent.
        // setup().visible() runs the screen to resumed and attaches it, so the rows are laid out.
        return Robolectric.buildActivity(AccountSettingActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().visible().get()
    }

    /**
     * Reads the text of the TextView with this id in the row; an id missing from the row throws
     * instead of returning a value.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun showsChannelUserIdAndBindingAndLogsOut() {
        val screen = accountSettings()
        val rows = screen.findViewById<RecyclerView>(R.id.Gc)
        val userId = screen.currentUser.userId()
        assertEquals(ChannelHolder.requireChannel(), text(row(rows, 0), R.id.Yh))
        assertEquals(userId, text(row(rows, 1), R.id.Yh))
        // a QQ user: the QQ row, bound
        assertEquals(screen.getString(R.string.Q), text(row(rows, 3), R.id.nh))
        assertEquals("解绑", text(row(rows, 3), R.id.Rg))

        // the sixth tap on the user id shows it and copies it
        repeat(6) { tapRow(rows, 1) }
        // The !! fails the test if nothing was copied; the clip's first item holds the id in the
        // bracketed form shown.
        val copied = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("[用户ID: $userId]", copied.getItemAt(0).text)
        assertTrue(ShadowDialog.getLatestDialog() is MaterialDialog)

        // Logging out asks for confirmation first; the screen finishes only after the positive
        // button, and the wait covers that before the session is checked.
        click(screen, R.id.Bh)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pos_btn).performClick()
        idleUntil { screen.isFinishing }
        assertFalse(screen.currentUser.isLoggedIn())
    }

    @Test
    fun cancelsTheAccountOnTheServerOnlyAfterConfirmation() {
        val screen = accountSettings()
        val rows = screen.findViewById<RecyclerView>(R.id.Gc)
        val userId = screen.currentUser.userId()
        tapRow(rows, 2)
        // "不注销"
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pos_btn).performClick()
        // Lets any pending work run; after this choice the account must still exist on the server
        // and the screen must stay open.
        idle()
        assertTrue(server.server.hasUser(userId) && !screen.isFinishing)

        tapRow(rows, 2)
        // "确认注销"
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.neg_btn).performClick()
        // The screen finishes only after deletion has run, so the toast and both checks wait for
        // that.
        idleUntil { screen.isFinishing }
        assertEquals("注销成功", toastText())
        assertFalse(server.server.hasUser(userId) || screen.currentUser.isLoggedIn())
    }
}
