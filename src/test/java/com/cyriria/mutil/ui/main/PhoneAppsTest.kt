/*
 * Drives the phone-apps tab of the home screen against the Robolectric package manager: one host
 * app is installed with Phone.installOnHost, the tab lists it, and each of its five menu entries
 * is picked in turn. Open and details are checked by the intent they start, extract and icon by
 * the files written under the public Download folder, and share by the chooser intent with a
 * FileProvider uri. The extract step runs twice, once declining the storage explanation and once
 * with the permissions granted, so the grant has to come between those two calls.
 */
package com.cyriria.mutil.ui.main

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.ui.main.Phone.dialog
import com.cyriria.mutil.ui.main.Phone.home
import com.cyriria.mutil.ui.main.Phone.installOnHost
import com.cyriria.mutil.ui.main.Phone.menuEntries
import com.cyriria.mutil.ui.main.Phone.pickMenu
import com.cyriria.mutil.ui.main.Phone.settle
import com.cyriria.mutil.ui.main.Phone.toast
import com.cyriria.mutil.widgets.SABottomBar
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The home screen's third page (AppListFragment): the phone's own apps and what its menu does with one. */
@RunWith(RobolectricTestRunner::class)
class PhoneAppsTest {
    /**
     * Keeps the local test server running for the home screen's network calls while the test runs.
     */
    @get:Rule
    val server = ServerRule()

    private val app = Phone.app

    /**
     * Clears FileProvider's cached roots before each test, so the share step's uri is resolved
     * against this test's storage directories.
     */
    @Before
    fun setUp() = Phone.forgetFileProviderRoots()

    @Test
    fun thePhoneAppsPageOpensSharesShowsAndExtractsAnApp() {
        // Extract and share write to external storage, so it is reported as mounted before any
        // menu entry is picked.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Its APK file holds the text "apk of Notes", which later checks read back as a size and
        // as extracted content.
        installOnHost(NOTES, "Notes")
        // the phone's settings app shows an app's details
        val details = ComponentName("com.android.settings", "com.android.settings.InstalledAppDetails")
        shadowOf(app.packageManager).addActivityIfNotPresent(details)
        shadowOf(app.packageManager).addIntentFilterForActivity(details,
            IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package") })
        val home = home()
        // Tab index 3 opens AppListFragment, the page that lists the host's launchable apps.
        home.findViewById<SABottomBar>(R.id.B1).tabViews[3].performClick()
        settle()
        val page = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AppListFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.Yc)
        // Rows are filled in asynchronously, so the test waits for the single row that Notes
        // gives.
        idleUntil { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Notes", row.findViewById<TextView>(R.id.Fg).text.toString())
        // The size comes from the APK file: "apk of Notes" is 12 bytes, and the page shows that
        // with three decimals and a B unit.
        assertEquals("12.000B", row.findViewById<TextView>(R.id.uh).text.toString())

        // Opens the row's bottom-sheet menu, checks its title and entries, then taps one entry by
        // position.
        fun menu(position: Int) {
            row.performClick()
            settle()
            assertEquals("Notes", dialog!!.findViewById<TextView>(com.cyriria.mjfs.R.id.tv_title).text.toString())
            // menuEntries reads only the rows the RecyclerView has laid out, so the expected list
            // is cut to that many before comparing.
            assertEquals(listOf("打开应用", "分享应用", "应用详情", "提取.apk", "提取图标").take(menuEntries().size), menuEntries())
            pickMenu(position)
        }

        menu(0)
        // nextStartedActivity removes the intent it returns, so every later check sees only the
        // intents started after this one.
        assertEquals(ComponentName(NOTES, "$NOTES.MainActivity"), shadowOf(app).nextStartedActivity.component)
        menu(2)
        shadowOf(app).nextStartedActivity.let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action)
            assertEquals(Uri.parse("package:$NOTES"), it.data)
        }

        // extracting needs storage: declining the explanation stops it
        menu(3)
        dialog!!.findViewById<View>(com.cyriria.mjfs.R.id.neg_btn).performClick()
        settle()
        // With the explanation declined, the page shows a failure toast and writes nothing.
        assertEquals("媒体访问权限被拒绝，提取.apk失败", toast)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val download = File(Environment.getExternalStorageDirectory(), "Download/com.cyriria.mjfs")
        menu(3)
        idleUntil { toast == "提取apk文件成功" }
        // The extracted file is named by label plus package and holds a byte copy of the host
        // sourceDir file.
        assertEquals("apk of Notes", File(download, "Notes$NOTES.apk").readText())
        menu(4)
        idleUntil { toast == "保存图标成功" }
        assertTrue(File(download, "icon/Notes$NOTES.png").length() > 0)

        menu(1)
        // The share entry copies the APK before it starts the chooser, so the test waits for a
        // started activity instead of reading one at once.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The APK is copied under HVirtual/shareapp on external storage and handed out through the
        // app's FileProvider authority.
        assertEquals(Uri.parse("content://com.cyriria.mjfs.fileprovider/external/HVirtual/shareapp/Notes.apk"),
            share.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    private companion object {
        const val NOTES = "com.example.notes"
    }
}
