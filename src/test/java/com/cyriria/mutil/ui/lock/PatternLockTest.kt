/*
 * Drives the pattern lock end to end under Robolectric against a served backend. A VIP turns the
 * switch on in LockActivity, then draws and confirms a pattern in LockSettingActivity. After a
 * background trip, the app asks for that pattern on UnlockActivity. Every test starts LockActivity
 * from one fixed intent. backgroundAndBack reads whatever the screen started off the activity's
 * shadow, and the user store returned by becomeVip is the state the assertions read back (pattern,
 * isLockedOpen). Also covered: a wrong pattern's dialog clearing the lock, and a switch that keeps
 * nothing without VIP.
 */
package com.cyriria.mutil.ui.lock

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.andrognito.patternlockview.PatternLockView
import com.cyriria.mutil.R
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.becomeVip
import com.cyriria.mutil.testing.drawPattern
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.launch
import com.cyriria.mutil.testing.offMain
import com.cyriria.mutil.testing.startedBy
import com.cyriria.mutil.ui.login.tapRow
import com.cyriria.mutil.ui.login.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The pattern lock: LockActivity (nothing in this version opens it, so it is started by its intent),
 * the pattern set on LockSettingActivity, and BaseActivity asking for it on UnlockActivity when the
 * app comes back from the background.
 */
@RunWith(RobolectricTestRunner::class)
class PatternLockTest {
    /**
     * Each test reaches the served backend through server.server, which becomeVip and the user
     * store are built on.
     */
    @get:Rule
    val server = ServerRule()

    /**
     * The one intent every LockActivity launch in this class uses.
     */
    private val lockIntent = Intent(RuntimeEnvironment.getApplication(), LockActivity::class.java)

    /** Sends the app to the background and brings it back: the Intent the screen then starts, if any. */
    private fun ActivityController<out Activity>.backgroundAndBack(): Intent? {
        // Pause then stop, followed by restart then resume on the same controller, is the round
        // trip the lock check reacts to; the started intent is only read after resume.
        pause().stop()
        restart().resume()
        // nextStartedActivity takes the intent off the shadow's queue, so null here means the
        // screen asked for no unlock.
        return shadowOf(get()).nextStartedActivity
    }

    /** The unlock screen's pattern view, once it takes input again. */
    private fun UnlockActivity.pattern() = findViewById<PatternLockView>(R.id.Bb).also { view -> idleUntil { view.isInputEnabled } }

    @Test
    fun aVipTurnsTheLockOnSetsAPatternAndTheAppAsksForItAfterTheBackground() {
        val lock = launch<LockActivity>(lockIntent)
        val users = becomeVip(server.server, "13800000301")
        val rows = lock.get().findViewById<RecyclerView>(R.id.Zc)
        // The switch on the first row adds a second row after looper work, so the list is polled
        // until it holds two children.
        rows.getChildAt(0).findViewById<TextView>(R.id.Rg).performClick()
        idleUntil { rows.childCount == 2 }
        assertEquals("L1", rows.getChildAt(1).findViewById<TextView>(R.id.nh).text.toString())

        // Tapping the second row starts LockSettingActivity, which is then launched from the
        // intent the lock screen started.
        tapRow(rows, 1)
        val setting = launch<LockSettingActivity>(startedBy(lock.get()))
        val view = setting.get().findViewById<PatternLockView>(R.id.patternLockView)
        val hint = setting.get().findViewById<TextView>(R.id.patternHint)
        // Each draw first waits for the view to accept input again, so a pattern never lands while
        // the view is disabled after the previous one.
        fun draw(vararg cells: Int) {
            idleUntil { view.isInputEnabled }
            drawPattern(view, *cells)
        }
        // Two cells are below the minimum length: only a toast, and no confirm step begins.
        draw(0, 1)
        assertEquals("pattern_too_short", toast())
        // A four-cell pattern is accepted as the first entry, and the hint switches to asking for
        // it again.
        draw(0, 1, 2, 5)
        assertEquals("pattern_confirm", hint.text.toString())
        // a confirmation that does not match is refused and the first pattern still waits for one
        draw(0, 3, 6)
        assertEquals("pattern_mismatch", toast())
        assertNull(users.pattern)
        // Drawing the first pattern again confirms it; the screen finishes only after saving, so
        // the checks wait for isFinishing.
        draw(0, 1, 2, 5)
        idleUntil { setting.get().isFinishing }
        assertEquals("pattern_saved", toast())
        // The stored pattern is the cell indices joined as digits: cells 0, 1, 2, 5 become "0125".
        assertEquals("0125", users.pattern)
        assertTrue(users.isLockedOpen())
        // The setting screen is torn down so only the lock screen's controller goes through the
        // background trip.
        setting.pause().stop().destroy()

        // Before the trip the status is unlocked; the trip must start an intent, and its component
        // is UnlockActivity.
        assertFalse(lock.get().lockStatus.locked)
        val unlockIntent = lock.backgroundAndBack()!!
        assertEquals(UnlockActivity::class.java.name, unlockIntent.component!!.className)
        val unlock = launch<UnlockActivity>(unlockIntent).get()
        // Drawing the saved 0125 unlocks: the screen finishes with RESULT_OK and its status is
        // unlocked again.
        drawPattern(unlock.pattern(), 0, 1, 2, 5)
        assertEquals("M9", toast())
        assertTrue(unlock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).resultCode)
        assertFalse(unlock.lockStatus.locked)
    }

    @Test
    fun aWrongPatternShowsTheDialogWhoseConfirmClearsTheLock() {
        val lock = launch<LockActivity>(lockIntent)
        val users = becomeVip(server.server, "13800000302")
        // The pattern is written straight into the user store off the main thread, skipping the
        // setting screen.
        offMain { users.setLockPwd("0125") }
        val unlock = launch<UnlockActivity>(lock.backgroundAndBack()!!).get()

        // Cells 6, 7, 8 differ from the saved 0125, so the wrong-pattern text and dialog appear.
        drawPattern(unlock.pattern(), 6, 7, 8)
        assertEquals("I9", unlock.findViewById<TextView>(R.id.Ah).text.toString())
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("K9", dialog.view.titleLayout.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title).text.toString())
        // Confirming the dialog clears both the stored pattern and the open flag, and finishes the
        // unlock screen.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { unlock.isFinishing }
        assertNull(users.pattern)
        assertFalse(users.isLockedOpen())
        // with the lock cleared the app no longer asks
        assertNull(lock.backgroundAndBack())
    }

    @Test
    fun withoutVipTheLockSwitchKeepsNothing() {
        // No becomeVip here, so the guest's switch tap still adds the row on screen.
        val lock = launch<LockActivity>(lockIntent).get()
        lock.findViewById<RecyclerView>(R.id.Zc).getChildAt(0).findViewById<TextView>(R.id.Rg).performClick()
        idleUntil { lock.findViewById<RecyclerView>(R.id.Zc).childCount == 2 }
        // The user store keeps the lock off, and a freshly launched LockActivity shows just the
        // one row.
        assertFalse(lock.currentUser.isLockedOpen())

        val reopened = launch<LockActivity>(lockIntent).get().findViewById<RecyclerView>(R.id.Zc)
        assertEquals(1, reopened.childCount)
    }
}
