/*
 * Drives the add-app screen from a live home screen and checks the clones it leaves behind, using
 * the ServerRule server and the Phone helpers for host apps, dialogs, toasts and clone pages.
 * openAddApp picks a home page, presses the centre button and builds the screen from the intent it
 * started; tab and rows then reach a fragment's list. The local-tab tests mount external storage
 * and go through grantStorage before the list or the picker is used. memoApk places the bundled
 * test APKs under Download/apks, optionally with one extra archive entry.
 */
package com.cyriria.mutil.ui.addapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.tap
import com.cyriria.mutil.ui.main.MainTabActivity
import com.cyriria.mutil.ui.main.Phone
import com.cyriria.mutil.ui.main.Phone.clonePage
import com.cyriria.mutil.ui.main.Phone.dialog
import com.cyriria.mutil.ui.main.Phone.home
import com.cyriria.mutil.ui.main.Phone.installOnHost
import com.cyriria.mutil.ui.main.Phone.labels
import com.cyriria.mutil.ui.main.Phone.settle
import com.cyriria.mutil.ui.main.Phone.toast
import com.cyriria.mutil.widgets.SABottomBar
import java.io.File
import java.io.FileNotFoundException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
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
import org.robolectric.shadows.ShadowEnvironment

/**
 * The add-app screen (AppAppTabActivity) as the home screen's centre button opens it: the phone's
 * apps tab and the local-APK tab. apk/memo.apk is a code-less APK of package com.example.memo
 * (label "Memo"), built with aapt from a manifest alone; apk/alarm.apk the same of com.example.alarm.
 */
@RunWith(RobolectricTestRunner::class)
class AddAppTest {
    @get:Rule
    val server = ServerRule()

    private val app = Phone.app

    /** The add-app screen the centre button starts from home page [page]. */
    private fun openAddApp(home: MainTabActivity, page: Int): FragmentActivity {
        // The bottom bar page chosen here is the one the new clone later shows on; the local-tab
        // test opens from page 1 and finds Memo on clone page 1.
        home.findViewById<SABottomBar>(R.id.B1).tabViews[page].performClick()
        settle()
        home.findViewById<View>(R.id.W0).performClick()
        // The click only records the intent; asserting its target class fails plainly if some
        // other screen was started.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AppAppTabActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AppAppTabActivity::class.java, intent).setup().visible().get().also { settle() }
    }

    /**
     * Returns the view of the first fragment of type T; requireView throws if that fragment has no
     * view yet.
     */
    private inline fun <reified T : Fragment> FragmentActivity.tab(): View =
        supportFragmentManager.fragments.first { it is T }.requireView()

    /**
     * Only the rows the RecyclerView currently holds as children, not every adapter item.
     */
    private fun rows(tab: View): List<View> = tab.findViewById<RecyclerView>(R.id.dd).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * App rows carry their name in Kg and other rows in Dh; the first of the two found is read.
     */
    private fun rowTitles(tab: View) = rows(tab).map { (it.findViewById<TextView>(R.id.Kg) ?: it.findViewById(R.id.Dh)).text.toString() }

    /**
     * Copies the bundled resource apk/[source] into external Download/apks as [name]. With
     * [extraEntry], the archive is rewritten into the cache dir with every original entry plus one
     * empty entry of that name, then copied back over the file. The memo32 case adds a mips
     * library this way, and the test expects that APK to be refused as 32-bit.
     */
    private fun memoApk(name: String, extraEntry: String? = null, source: String = "memo.apk"): File {
        val dir = File(Environment.getExternalStorageDirectory(), "Download/apks").apply { mkdirs() }
        val file = File(dir, name)
        javaClass.getResourceAsStream("/apk/$source")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        if (extraEntry != null) {
            val copy = File(app.cacheDir, name)
            ZipFile(file).use { zip ->
                ZipOutputStream(copy.outputStream()).use { out ->
                    for (entry in zip.entries()) {
                        out.putNextEntry(ZipEntry(entry.name))
                        zip.getInputStream(entry).use { it.copyTo(out) }
                    }
                    out.putNextEntry(ZipEntry(extraEntry))
                }
            }
            // The rewrite cannot target the file being read, so it goes to a separate copy that
            // replaces the original once both archives are closed.
            copy.copyTo(file, overwrite = true)
        }
        return file
    }

    /** The local tab's storage prompt, its sheet's confirm, and the user's grant at the system prompt. */
    private fun grantStorage(tab: View) {
        // Before the grant, D8 shows and V8 is hidden; after the grant the local test expects V8
        // visible.
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.D8).visibility)
        assertEquals(View.INVISIBLE, tab.findViewById<View>(R.id.V8).visibility)
        tap(tab.findViewById(R.id.Dg))
        settle()
        // The permissions are granted before the sheet's confirm is pressed, so whatever that
        // click starts finds them granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        dialog!!.findViewById<View>(com.cyriria.mjfs.R.id.pos_btn).performClick()
        settle()
    }

    @Test
    fun theCentreButtonOpensThePhoneAppsWhereCountedCopiesAreInstalled() {
        installOnHost(NOTES, "Notes")
        installOnHost("com.example.alarm", "Alarm")
        installOnHost("com.tencent.mm", "微信")
        // INTERNET, which the install asks for, is granted at install time
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val home = home()
        val add = openAddApp(home, 0)
        val tab = add.tab<AddAppFragment>()

        // 微信 sits first under its own header; Alarm and Notes follow under the letter rows A and
        // N.
        assertEquals(listOf("m7 1", "微信", "n7 2", "A", "Alarm", "N", "Notes"), rowTitles(tab))
        // Typing "ot" leaves only Notes, and headers without a match disappear; clearing the text
        // brings back all seven rows.
        tab.findViewById<TextView>(R.id.I5).text = "ot"
        settle()
        assertEquals(listOf("Notes"), rowTitles(tab))
        tab.findViewById<TextView>(R.id.I5).text = ""
        settle()
        assertEquals(7, rows(tab).size)

        // Two taps on this row's w8 raise its count to 2, shown in Lg; q2 then installs that many
        // copies and closes the screen.
        val notes = rows(tab).first { it.findViewById<TextView>(R.id.Kg)?.text == "Notes" }
        repeat(2) { tap(notes.findViewById(R.id.w8)) }
        assertEquals("2", notes.findViewById<TextView>(R.id.Lg).text.toString())
        tap(tab.findViewById(R.id.q2))
        idleUntil { add.isFinishing }

        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.Ug) != null })
        // The two copies of Notes are user ids 0 and 1, and the first clone page labels them Notes
        // and Notes1 once both are shown.
        assertEquals(listOf(0, 1), AppManagerService.get().getInstalledAppInfo(NOTES, 0).userIds.toList())
        idleUntil { labels(clonePage(home)).size == 2 }
        assertEquals(listOf("Notes", "Notes1"), labels(clonePage(home)))
    }

    @Test
    fun theLocalTabAsksForStorageThenInstallsAnApkFoundUnderDownload() {
        // Mounted storage makes the external directory usable, both for placing the APK and for
        // the tab's scan.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        memoApk("memo.apk")
        val home = home()
        val add = openAddApp(home, 1)
        val tab = add.tab<AddLocalAppFragment>()
        grantStorage(tab)
        // The list fills only after the grant, and asynchronously; its one row is the memo APK,
        // shown by its label.
        idleUntil { tab.findViewById<RecyclerView>(R.id.Mc).childCount == 1 }
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.V8).visibility)
        val row = tab.findViewById<RecyclerView>(R.id.Mc).getChildAt(0)
        assertEquals("Memo", row.findViewById<TextView>(R.id.tv_apk_name).text.toString())

        // Clicking the row installs the APK and finishes the screen; the clone shows on page 1,
        // where the screen was opened from, and not on page 0.
        row.findViewById<View>(R.id.layout_apk_item).performClick()
        idleUntil { add.isFinishing }

        assertTrue(AppManagerService.get().isAppInstalled(MEMO))
        idleUntil { labels(clonePage(home, 1)).isNotEmpty() }
        assertEquals(listOf("Memo"), labels(clonePage(home, 1)))
        assertEquals(emptyList<String>(), labels(clonePage(home, 0)))
    }

    @Test
    fun pickedApksInstallUnderTheirOwnPackagesButNot32BitOnlyOrNonApkFiles() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val home = home()
        var add = openAddApp(home, 1)
        grantStorage(add.tab<AddLocalAppFragment>())

        // Taps V8 and answers the chooser it started for a result. The wrapped intent must ask
        // ACTION_GET_CONTENT for the APK MIME type, and the picked Uri comes back as RESULT_OK.
        fun choose(picked: Uri) {
            tap(add.tab<AddLocalAppFragment>().findViewById(R.id.V8))
            val chooser = shadowOf(add).nextStartedActivityForResult
            val asked = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_GET_CONTENT, asked.action)
            assertEquals("application/vnd.android.package-archive", asked.type)
            shadowOf(add).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
            settle()
        }
        fun pick(file: File) = choose(Uri.fromFile(file))

        // The extra mips library makes the APK count as 32-bit only, so a toast refuses it and
        // Memo stays uninstalled.
        pick(memoApk("memo32.apk", extraEntry = "lib/mips/libmemo.so"))
        idleUntil { toast == "您选择的apk文件是32位，目前不支持32位应用" }
        assertEquals("您选择的apk文件是32位，目前不支持32位应用", toast)
        assertFalse(AppManagerService.get().isAppInstalled(MEMO))

        // a document that its provider cannot hand over as a file
        val document = Uri.parse("content://com.example.documents/document/7")
        // Opening this document's stream throws FileNotFoundException, and the screen must stay
        // open afterwards.
        shadowOf(app.contentResolver).registerInputStreamSupplier(document) { throw FileNotFoundException(document.toString()) }
        choose(document)
        assertFalse(add.isFinishing)

        // A text file with an .apk name is not an archive; the install fails with a toast, the
        // screen stays and user 0 has no apps.
        pick(File(Environment.getExternalStorageDirectory(), "Download/notes.apk").apply { writeText("not an archive") })
        idleUntil { toast == "安装失败" }
        assertFalse(add.isFinishing)
        assertTrue(AppManagerService.get().getInstalledApps(0).isEmpty())

        // two APKs picked in turn, each from the add-app screen opened again
        pick(memoApk("memo.apk"))
        // Each successful install closes the screen, so the second pick needs a freshly opened
        // one.
        idleUntil { add.isFinishing }
        add = openAddApp(home, 1)
        pick(memoApk("alarm.apk", source = "alarm.apk"))
        idleUntil { add.isFinishing }
        // Both picks end up installed for user 0, listed with alarm before memo.
        assertEquals(listOf("com.example.alarm", MEMO), AppManagerService.get().getInstalledApps(0).map { it.packageName })
    }

    private companion object {
        const val NOTES = "com.example.notes"
        const val MEMO = "com.example.memo"
    }
}
