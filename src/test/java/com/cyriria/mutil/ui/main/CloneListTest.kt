/*
 * Tests MainFragment's clone grid on the home screen. Cloning fills the grid with labels numbered
 * per copy, and a tap launches the clone. A clone that needs a permission the host lacks goes
 * through PermissionRequestActivity. The menu offers a desktop shortcut, settings and removal, and
 * dragging cells changes an order that survives reopening. Each test installs packages on the host
 * through Phone, opens home and clones onto the clone page, then drives views and reads what the
 * app's or home's shadow started, with settle running pending work between steps.
 */
package com.cyriria.mutil.ui.main

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.pm.ShortcutManager
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.tap
import com.cyriria.mutil.ui.main.Phone.cells
import com.cyriria.mutil.ui.main.Phone.clone
import com.cyriria.mutil.ui.main.Phone.clonePage
import com.cyriria.mutil.ui.main.Phone.dialog
import com.cyriria.mutil.ui.main.Phone.home
import com.cyriria.mutil.ui.main.Phone.installOnHost
import com.cyriria.mutil.ui.main.Phone.labels
import com.cyriria.mutil.ui.main.Phone.menuEntries
import com.cyriria.mutil.ui.main.Phone.offMain
import com.cyriria.mutil.ui.main.Phone.pickMenu
import com.cyriria.mutil.ui.main.Phone.settle
import com.cyriria.mutil.ui.main.Phone.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's clone grid (MainFragment, page one of MainTabActivity) and what it starts. */
@RunWith(RobolectricTestRunner::class)
class CloneListTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Clone launches go through the application, so its shadow is where their intents are read.
     */
    private val app = Phone.app

    @Test
    fun theGridShowsTheClonesUnderTheirUserNumberAndATapLaunchesOne() {
        installOnHost(NOTES, "Notes")
        val home = home()
        val page = clonePage(home)
        // Before any clone, D8 is visible and the grid fd invisible; cloning makes the grid
        // visible.
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.D8).visibility)
        assertEquals(View.INVISIBLE, page.requireView().findViewById<View>(R.id.fd).visibility)

        clone(page, NOTES, "Notes", copies = 2)

        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.fd).visibility)
        // The first copy keeps the app's label and the second gets 1 appended.
        assertEquals(listOf("Notes", "Notes1"), labels(page))
        assertTrue(cells(page).all { it.findViewById<ImageView>(R.id.e7).drawable != null })
        cells(page)[1].performClick()
        settle()
        assertEquals(ComponentName(NOTES, "$NOTES.MainActivity"), shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun aCloneWhosePermissionsTheHostLacksIsLaunchedThroughPermissionRequestActivity() {
        // The package declares CAMERA, which the host app has not been granted, so a tap cannot
        // launch the clone directly.
        installOnHost(NOTES, "Notes", Manifest.permission.CAMERA)
        val home = home()
        val page = clonePage(home)
        clone(page, NOTES, "Notes")

        cells(page)[0].performClick()
        settle()

        // The home screen starts PermissionRequestActivity for a result with request code 6.
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(6, asked.requestCode)
        assertEquals(PermissionRequestActivity::class.java.name, asked.intent.component!!.className)
        // refused: the clone does not start and the user is told so
        val refused = Robolectric.buildActivity(PermissionRequestActivity::class.java, asked.intent).setup().get()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(refused).lastRequestedPermission.requestedPermissions.toList())
        // The code 0x3E3 (995) is passed back with -1, PERMISSION_DENIED, so the screen cancels
        // and shows a toast.
        refused.onRequestPermissionsResult(0x3E3, arrayOf(Manifest.permission.CAMERA), intArrayOf(-1))
        settle()
        assertTrue(refused.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        assertEquals("无法启动Notes", toast)
        // granted at the system's prompt: the screen hands the clone back to the home screen
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A fresh screen from the same intent, now that the app holds CAMERA; 0 in the answer is
        // PERMISSION_GRANTED.
        val granted = Robolectric.buildActivity(PermissionRequestActivity::class.java, asked.intent).setup().get()
        granted.onRequestPermissionsResult(0x3E3, arrayOf(Manifest.permission.CAMERA), intArrayOf(0))
        assertEquals(Activity.RESULT_OK, shadowOf(granted).resultCode)
        // The result names the package and user id 0, the first copy.
        assertEquals(NOTES, shadowOf(granted).resultIntent.getStringExtra("pkg"))
        assertEquals(0, shadowOf(granted).resultIntent.getIntExtra("user_id", -1))
        // the home screen hands the result to the clone list, which starts the clone
        shadowOf(app).clearNextStartedActivities()
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(granted).resultIntent)
        settle()
        assertEquals(ComponentName(NOTES, "$NOTES.MainActivity"), shadowOf(app).nextStartedActivity.component)
        // the grant stays (the manifest declares the permission): the next tap starts it without asking
        cells(page)[0].performClick()
        settle()
        assertEquals(ComponentName(NOTES, "$NOTES.MainActivity"), shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun theMenuOpensTheCloneSettingsAndRemovesACloneOnlyWhenConfirmed() {
        installOnHost(NOTES, "Notes")
        val home = home()
        val page = clonePage(home)
        clone(page, NOTES, "Notes", copies = 2)

        // x2 on a cell opens its menu with three entries; entry 1 starts AppSettingActivity with
        // that cell's package and user id.
        tap(cells(page)[1].findViewById(R.id.x2))
        settle()
        assertEquals(listOf("添加至桌面", "分身设置", "移除分身"), menuEntries())
        pickMenu(1)
        val settings = shadowOf(home).nextStartedActivity
        assertEquals(AppSettingActivity::class.java.name, settings.component!!.className)
        assertEquals(NOTES, settings.getStringExtra("pkg"))
        assertEquals(1, settings.getIntExtra("user_id", -1))

        // remove, then the right-hand button: nothing goes
        cells(page)[1].findViewById<View>(R.id.x2).performClick()
        settle()
        pickMenu(2)
        // ch closes the removal dialog without removing anything, so both copies stay.
        dialog!!.findViewById<View>(R.id.ch).performClick()
        settle()
        assertEquals(listOf("Notes", "Notes1"), labels(page))
        // remove, then the left-hand button, the one MainFragment confirms on: the engine and the
        // added-app table drop the second copy
        cells(page)[1].findViewById<View>(R.id.x2).performClick()
        settle()
        pickMenu(2)
        // ah confirms; the grid drops the copy after background work, hence idleUntil.
        dialog!!.findViewById<View>(R.id.ah).performClick()
        idleUntil { labels(page) == listOf("Notes") }
        assertEquals("删除[Notes]成功", toast)
        // In the engine, only user id 0 remains installed for NOTES.
        assertEquals(listOf(0), AppManagerService.get().getInstalledAppInfo(NOTES, 0).userIds.toList())
        // The table lookup runs off the main thread and finds no row left for user 1.
        assertTrue(offMain { page.mainViewModel.addAppInfoDao.findByUserAndPackage(1, NOTES) }.isEmpty())
    }

    @Test
    fun addToDesktopPinsAShortcutThatOpensTheClone() {
        installOnHost(NOTES, "Notes")
        val home = home()
        val page = clonePage(home)
        clone(page, NOTES, "Notes", copies = 2)

        cells(page)[1].findViewById<View>(R.id.x2).performClick()
        settle()
        // Entry 0 opens the desktop dialog, and ch there pins exactly one shortcut, labelled
        // Notes1 and opening the notes main activity.
        pickMenu(0)
        dialog!!.findViewById<View>(R.id.ch).performClick()
        settle()

        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("Notes1", pinned.shortLabel)
        assertEquals(ComponentName(NOTES, "$NOTES.MainActivity"), pinned.intent!!.component)
    }

    @Test
    fun aDraggedCloneKeepsItsPlaceWhenHomeOpensAgain() {
        installOnHost(NOTES, "Notes")
        installOnHost(ALARM, "Alarm")
        installOnHost(MAPS, "Maps")
        val page = clonePage(home())
        clone(page, NOTES, "Notes")
        clone(page, ALARM, "Alarm")
        clone(page, MAPS, "Maps")
        assertEquals(listOf("Notes", "Alarm", "Maps"), labels(page))

        // the grid's ItemTouchHelper callback, as a long press drags Maps to the front and lets go
        val grid = page.requireView().findViewById<RecyclerView>(R.id.fd)
        // The touch callback is driven directly instead of through touch events: holder 2 is
        // selected for dragging, moved onto 1, then from 1 onto 0, then released.
        val drag = page.OrderTouchCallback()
        val holders = (0..2).map { grid.findViewHolderForAdapterPosition(it)!! }
        drag.onSelectedChanged(holders[2], ItemTouchHelper.ACTION_STATE_DRAG)
        drag.onMove(grid, holders[2], holders[1])
        settle()
        // Holders are looked up again after the first move because adapter positions have shifted.
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(1)!!, grid.findViewHolderForAdapterPosition(0)!!)
        drag.clearView(grid, holders[2])
        settle()

        // A new home screen reads the saved order back: Maps, Notes, Alarm.
        assertEquals(listOf("Maps", "Notes", "Alarm"), labels(clonePage(home())))
    }

    private companion object {
        const val NOTES = "com.example.notes"
        const val ALARM = "com.example.alarm"
        const val MAPS = "com.example.maps"
    }
}
