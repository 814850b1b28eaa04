/*
 * Drives the backup screen opened from personal centre row 2, with storage granted before each
 * test unless a test denies it. backUp presses the first row and confirms. The view model's last
 * backup time then locates the listing file through BackupFiles.pathFor, and backupRow reads the
 * first row's value after idling the main looper and laying out the list. The tests cover a backup
 * with its restore and deletion, a backup with no cloned WeChat, a listing cut short, and the
 * storage prompt.
 */
package com.cyriria.mutil.ui.backup

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cyriria.backup.BackupFiles
import com.cyriria.mutil.R
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.task.virtualapp.VirtualAppResult
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.cloneApp
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.launch
import com.cyriria.mutil.testing.openHome
import com.cyriria.mutil.testing.tapPersonCentreRow
import com.cyriria.mutil.ui.login.tapRow
import com.cyriria.mutil.ui.login.toast
import com.cyriria.mutil.ui.main.Phone.clonePage
import com.cyriria.mutil.ui.main.Phone.labels
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The backup screen, opened from the personal centre: it backs up the cloned WeChat's data. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    @get:Rule
    val server = ServerRule()

    @Before
    fun grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The value the backup row shows (the time of the last backup, or none yet). */
    private fun RecyclerView.backupRow(): String {
        // Pending main-thread work runs first so the row shows the latest time; the layout pass at
        // the list's width and 1000 high makes the first row a child.
        shadowOf(Looper.getMainLooper()).idle()
        layout(0, 0, width, 1000)
        return getChildAt(0).findViewById<TextView>(R.id.Md).text.toString()
    }

    /** Taps the backup row and confirms its reminder. */
    private fun RecyclerView.backUp() {
        tapRow(this, 0)
        // The reminder's confirm button id comes from the mjfs library's R, not the app's.
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.cyriria.mjfs.R.id.pos_btn).performClick()
    }

    @Test
    fun backsUpTheClonedWeChatListsTheBackupRestoresItAndDeletesIt() {
        val home = openHome()
        // Two clones give WeChat user ids 0 and 1. Each gets a chat.db with its own text, so the
        // copies and the restore can be told apart.
        repeat(2) { home.cloneApp(WECHAT, "WeChat") }
        val chats = (0..1).map { File(AppManagerService.get().getDataDir(WECHAT, it), "chat.db").apply { writeText("hello $it") } }
        val screen = launch<BackupActivity>(home.tapPersonCentreRow(2)).get()
        val rows = screen.findViewById<RecyclerView>(R.id.backup_rv_settings)
        // With no backup yet, the row shows restore_no_yet.
        assertEquals("restore_no_yet", rows.backupRow())

        rows.backUp()
        // the time is stored off the main thread before the result's toast is posted
        idleUntil { screen.viewModel.lastBackupTime() > 0 && toast() == "backup_text_bas" }
        assertEquals("backup_text_bas", toast())
        assertEquals("backup_text_it", rows.backupRow())
        // The listing's path comes from the stored time, and each user's files are copied beside
        // it under the package and then the user id.
        val listing = File(BackupFiles.pathFor(screen.viewModel.lastBackupTime()))
        assertTrue(listing.readText().contains(WECHAT))
        assertEquals("hello 0", File(listing.parentFile, "$WECHAT/0/chat.db").readText())

        // the restore reinstalls both clones with their data as it was backed up; the home grid shows them
        chats.forEach { it.writeText("later") }
        // Confirming this button's dialog restores the backup, as the toast and file contents
        // checked next show: the later writes are replaced by the backed-up text.
        screen.findViewById<TextView>(R.id.backup_btn_backup).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { toast() == "backup_text_res" }
        assertEquals(listOf("hello 0", "hello 1"), chats.map { it.readText() })
        idleUntil { labels(clonePage(home)).size == 2 }
        assertEquals(listOf("WeChat", "WeChat1"), labels(clonePage(home)))

        // Confirming this button's dialog deletes the backup. With no wait, the row returns to
        // none, the stored time to 0, and the listing's folder is gone.
        screen.findViewById<TextView>(R.id.backup_btn_restore).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("restore_no_yet", rows.backupRow())
        assertEquals(0L, screen.viewModel.lastBackupTime())
        assertFalse(listing.parentFile!!.exists())
    }

    @Test
    fun aBackupWithoutAClonedWeChatSaysSoAndKeepsNothing() {
        val screen = launch<BackupActivity>(openHome().tapPersonCentreRow(2)).get()
        val rows = screen.findViewById<RecyclerView>(R.id.backup_rv_settings)

        rows.backUp()
        idleUntil { toast() != null }
        // The failure's toast is VirtualAppResult.wechatNotInstalled's message, and no backup time
        // is stored.
        assertEquals(VirtualAppResult.wechatNotInstalled().message, toast())
        assertEquals("restore_no_yet", rows.backupRow())
        assertEquals(0L, screen.viewModel.lastBackupTime())
    }

    @Test
    fun aDamagedBackupListingIsReportedMissingOnRestore() {
        val home = openHome()
        home.cloneApp(WECHAT, "WeChat")
        val screen = launch<BackupActivity>(home.tapPersonCentreRow(2)).get()
        screen.findViewById<RecyclerView>(R.id.backup_rv_settings).backUp()
        idleUntil { screen.viewModel.lastBackupTime() > 0 && toast() == "backup_text_bas" }
        // a listing cut short, as a write that stopped half-way leaves it
        File(BackupFiles.pathFor(screen.viewModel.lastBackupTime())).writeText("{\"apps\":[{\"packageName\":")

        screen.findViewById<TextView>(R.id.backup_btn_backup).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The earlier backup's toast is still current, so the wait is for any other toast, which
        // must be the missing-backup message.
        idleUntil { toast() != "backup_text_bas" }
        assertEquals(VirtualAppResult.backupFileMissing().message, toast())
    }

    @Test
    fun theStoragePromptAsksForStorage() {
        // With storage denied, the screen shows a MaterialDialog at launch; its positive button
        // requests both permissions, in this order.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = launch<BackupActivity>(openHome().tapPersonCentreRow(2)).get()

        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
    }

    private companion object {
        const val WECHAT = "com.tencent.mm"
    }
}
