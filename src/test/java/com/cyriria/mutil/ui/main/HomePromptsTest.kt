/*
 * Checks the dialogs MainTabActivity's view model raises over the clone grid, each driven by
 * server or stored state. A published version brings an update dialog whose button downloads the
 * APK with a progress dialog and then starts the installer. A forced version hides the decline
 * button, and a stopped server yields a failure toast. A chosen backup interval brings a reminder
 * that opens BackupActivity. The reward gate decides whether a clone tap launches, opens
 * AuthActivity or opens RewardCenterActivity.
 */
package com.cyriria.mutil.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cyriria.mutil.R
import com.cyriria.mutil.storage.ApkStorage
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.logInBySms
import com.cyriria.mutil.testing.startThroughSplash
import com.cyriria.mutil.testing.tap
import com.cyriria.mutil.ui.auth.AuthActivity
import com.cyriria.mutil.ui.backup.BackupActivity
import com.cyriria.mutil.ui.main.Phone.cells
import com.cyriria.mutil.ui.main.Phone.clone
import com.cyriria.mutil.ui.main.Phone.clonePage
import com.cyriria.mutil.ui.main.Phone.dialog
import com.cyriria.mutil.ui.main.Phone.home
import com.cyriria.mutil.ui.main.Phone.installOnHost
import com.cyriria.mutil.ui.main.Phone.offMain
import com.cyriria.mutil.ui.main.Phone.settle
import com.cyriria.mutil.ui.main.Phone.toast
import com.cyriria.mutil.ui.reward.RewardCenterActivity
import com.cyriria.mutil.widgets.progress.NumberProgressBar
import android.content.ComponentName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the home screen's view model brings up over the clone grid: the app update (download with
 * progress, then the installer), the backup reminder, and the reward gate in front of a clone
 * launch (the prompt to log in again: TokenRulesTest).
 */
@RunWith(RobolectricTestRunner::class)
class HomePromptsTest {
    @get:Rule
    val server = ServerRule()

    private val app = Phone.app

    /**
     * Runs before every test, ahead of any home screen opening.
     */
    @Before
    fun setUp() = Phone.forgetFileProviderRoots()

    /**
     * Finds the shown dialog holding btn_update and returns its window's decor view, or null while
     * none is up.
     */
    private fun updateDialog(): View? = ShadowDialog.getShownDialogs()
        .firstOrNull { it.isShowing && it.findViewById<View>(R.id.btn_update) != null }?.window?.decorView

    @Test
    fun aNewerVersionIsDownloadedWithProgressAndHandedToTheInstaller() {
        // Version 2 published as not forced, so the decline button stays visible.
        server.server.publishAppVersion(2, "Version 2", false)
        val home = home()
        idleUntil { updateDialog() != null }
        val update = updateDialog()!!
        assertEquals("Version 2", update.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.VISIBLE, update.findViewById<View>(R.id.btn_disagree).visibility)
        // no backup reminder before the user has chosen an interval
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })

        tap(update.findViewById(R.id.btn_update))
        // Polls until the download has finished and something has been started.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }

        // The progress dialog is found among all shown dialogs: by now it shows 100 and is already
        // dismissed.
        val progress = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.cc) != null }
        assertEquals("正在下载Apk更新包！", progress.findViewById<TextView>(com.cyriria.mjfs.R.id.tv_content).text.toString())
        assertEquals(100, progress.findViewById<NumberProgressBar>(R.id.cc).progress)
        assertFalse(progress.isShowing)
        val install = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets a file-provider content URI for updateApp.apk, with read permission
        // granted on the intent.
        assertEquals("content://com.cyriria.mjfs.fileprovider/data/.vapknew/updateApp.apk", install.data.toString())
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The served download is 64 × 1024 = 65536 bytes, and the saved file holds all of it.
        assertEquals(64 * 1024L, ApkStorage.updateApkFile.length())
    }

    @Test
    fun aForcedUpdateCannotBeClosedAndAFailedDownloadSaysSo() {
        // The same version published as forced, which hides btn_disagree.
        server.server.publishAppVersion(2, "Version 2", true)
        home()
        idleUntil { updateDialog() != null }
        val update = updateDialog()!!
        assertEquals(View.GONE, update.findViewById<View>(R.id.btn_disagree).visibility)

        // With the server stopped the download fails, so a toast appears and nothing is started.
        server.server.stop()
        update.findViewById<View>(R.id.btn_update).performClick()
        idleUntil { toast != null }

        assertEquals("下载Apk更新包失败", toast)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun theBackupReminderComesOnceItsIntervalHasPassedAndOpensBackup() {
        // the interval the user picked on the backup screen; no backup has been made yet
        home().let { clonePage(it).mainViewModel.appPropertyStorage.backupTintInterval.value = 3 }
        // A second home screen reads the interval of 3 set through the first, and with no backup
        // made yet it shows the reminder.
        val home = home()
        idleUntil { dialog is MaterialDialog }

        (dialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        settle()

        assertEquals(BackupActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRewardGateLetsAGuestLaunchButSendsAUserWithoutCoinsToEarnThem() {
        // the start applies the server's switches, the reward system among them
        startThroughSplash()
        // Clears what the splash started, so the next start read is the clone's.
        shadowOf(app).clearNextStartedActivities()
        installOnHost(NOTES, "Notes")
        val home = home()
        val page = clonePage(home)
        clone(page, NOTES, "Notes")

        // a guest with free launches left
        cells(page)[0].performClick()
        settle()
        // A guest with free launches left goes straight into the clone.
        assertEquals(ComponentName(NOTES, "$NOTES.MainActivity"), shadowOf(app).nextStartedActivity.component)
        shadowOf(app).clearNextStartedActivities()

        // a logged-in user whose coins do not cover a launch
        home.loginViewModel.logInBySms(server.server, "13800000021")
        // Five coins do not cover a launch, so the tap starts nothing and shows the gate dialog
        // instead.
        offMain { page.currentUser.updateCoin(5) }
        cells(page)[0].performClick()
        settle()
        assertNull(shadowOf(app).peekNextStartedActivity())
        // z2 in the gate dialog starts AuthActivity.
        tap(dialog!!.findViewById(R.id.z2))
        settle()
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The clone is tapped again to reopen the dialog, whose w2 button starts
        // RewardCenterActivity.
        cells(page)[0].performClick()
        settle()
        tap(dialog!!.findViewById(R.id.w2))
        settle()
        assertEquals(RewardCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    private companion object {
        const val NOTES = "com.example.notes"
    }
}
