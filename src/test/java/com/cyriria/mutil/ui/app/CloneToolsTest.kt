/*
 * Checks app management from the personal centre against a home screen with cloned apps and the
 * ServerRule server. The first test makes the user VIP and opens the mask-app screen from
 * management's first row. It picks a mask and a name in its sheet, then follows the saved record
 * into the database and the home clone list. The second test opens the notification screen from
 * the second row several times with one intent and checks that a switch stays set per clone.
 */
package com.cyriria.mutil.ui.app

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R
import com.cyriria.mutil.core.custom.ipc.AppServiceClient
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.becomeVip
import com.cyriria.mutil.testing.cloneApp
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.launch
import com.cyriria.mutil.testing.offMain
import com.cyriria.mutil.testing.openHome
import com.cyriria.mutil.testing.startedBy
import com.cyriria.mutil.testing.tap
import com.cyriria.mutil.testing.tapPersonCentreRow
import com.cyriria.mutil.ui.app.adapter.AppNotificationAdapter
import com.cyriria.mutil.ui.login.tapRow
import com.cyriria.mutil.ui.main.MainFragment
import com.cyriria.mutil.ui.personcenter.AppManageActivity
import com.cyriria.mutil.widgets.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App management from the personal centre, and the mask-app and notification screens its rows open. */
@RunWith(RobolectricTestRunner::class)
class CloneToolsTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Reads the text of one TextView from each laid-out child, in child order.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun appManagementsMaskRowLetsAVipMaskACloneWithAServerIconAndItsOwnName() {
        val home = openHome()
        home.cloneApp("com.example.notes", "Notes")
        // The VIP account is set up on the test server with this phone number before management
        // opens.
        becomeVip(server.server, "13800000201")
        val manage = launch<AppManageActivity>(home.tapPersonCentreRow(3)).get()
        val rows = manage.findViewById<RecyclerView>(R.id.Gc)
        // mask app (offered without premium), notifications, and the guide row until the guide is shown;
        // the VIP gate in front of the mask for others is LoginScreensTest's and VipTest's
        assertEquals(listOf("H7", "o4", "I7"), rows.texts(R.id.nh))
        tapRow(rows, 0)
        // The row starts FakeAppActivity, built from the started intent; the wait needs both its
        // one clone row and the view model's mask list.
        val screen = launch<FakeAppActivity>(startedBy(manage)).get()
        val clones = screen.findViewById<RecyclerView>(R.id.Pc)
        idleUntil { clones.childCount == 1 && screen.fakeAppViewModel.maskApps.value != null }
        assertEquals(listOf("Notes"), clones.texts(R.id.app_name))
        // Before any renaming, the label column shows n1 for the clone.
        assertEquals(listOf("n1"), clones.texts(R.id.label))

        clones.getChildAt(0).findViewById<View>(R.id.click_area).performClick()
        val sheet = screen.fakeAppDialog.dialog.view
        val masks = sheet.findViewById<RecyclerView>(R.id.rv_fake)
        // The sheet's list is measured and laid out by hand so its rows exist as children to read
        // and click.
        masks.measure(0, 0)
        masks.layout(0, 0, 1000, 1000)
        assertEquals(listOf("Mask app 1", "Mask app 2"), masks.texts(R.id.Fg))
        // Choosing the second mask fills the name field with that mask's name, which the test then
        // replaces with its own.
        masks.getChildAt(1).performClick()
        val name = sheet.findViewById<EditText>(R.id.et_fake_name)
        assertEquals("Mask app 2", name.text.toString())
        name.setText("Work notes")
        tap(sheet.findViewById(R.id.tv_confirm))

        val dao = screen.fakeAppViewModel.appRepository.addAppInfoDao
        // The record for user 0 and this package is read through offMain, repeatedly, until it has
        // a custom name.
        idleUntil { offMain { dao.findByUserAndPackage(0, "com.example.notes") }?.firstOrNull()?.customAppName != null }
        val saved = offMain { dao.findByUserAndPackage(0, "com.example.notes") }!!.first()
        assertEquals("Work notes", saved.customAppName)
        assertTrue(saved.fakeAppEnable)
        // The saved icon is the server's URL for the chosen mask.
        assertEquals(server.server.baseUrl() + "icons/mask2.png", saved.fakeAppIconUrl)
        assertEquals(listOf("Work notes"), clones.texts(R.id.label))
        // and the home screen's clone list shows the clone under its new name
        val homeList = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.fd)
        // Laying the list out inside the wait rebinds its children, so the renamed clone can
        // appear.
        idleUntil { homeList.layout(0, 0, 1000, 2000).let { "Work notes" in homeList.texts(R.id.f7) } }
        assertTrue("Work notes" in homeList.texts(R.id.f7))
    }

    @Test
    fun aNotificationSwitchIsKeptPerCloneAndShownOnReopening() {
        val home = openHome()
        home.cloneApp("com.example.notes", "Notes")
        home.cloneApp("com.example.maps", "Maps")
        val manage = launch<AppManageActivity>(home.tapPersonCentreRow(3)).get()
        tapRow(manage.findViewById(R.id.Gc), 1)
        // The intent is kept so each open() launches a fresh notification screen from it.
        val intent = startedBy(manage)

        fun open(): RecyclerView {
            val rows = launch<AppNotifaicationActivity>(intent).get().findViewById<RecyclerView>(R.id.Jc)
            // Rows load asynchronously, so both clones must be present before the list is read.
            idleUntil { rows.childCount == 2 }
            return rows
        }
        // Maps each row's title to its switch state, so the checks do not depend on row order.
        fun RecyclerView.switches() = texts(R.id.Kg).zip((0 until childCount).map { getChildAt(it).findViewById<SwitchButton>(R.id.kd).isChecked }).toMap()

        val rows = open()
        assertEquals(mapOf("Notes" to false, "Maps" to false), rows.switches())
        // The position of Notes is looked up rather than assumed.
        val notes = rows.texts(R.id.Kg).indexOf("Notes")
        rows.getChildAt(notes).findViewById<SwitchButton>(R.id.kd).performClick()
        // kept by the engine, which the app asks again on reopening
        idleUntil { AppServiceClient.get().isAppRunning("com.example.notes", 0) }

        // A new screen reads the state back: Notes on, Maps still off.
        val reopened = open()
        assertEquals(mapOf("Notes" to true, "Maps" to false), reopened.switches())

        // Notes' row bound again to Maps, as a scrolled list recycles it, leaves Notes' switch on
        val adapter = reopened.adapter as AppNotificationAdapter
        // With two rows, 1 - notes is the other position: 0 gives 1 and 1 gives 0.
        adapter.bindViewHolder(reopened.findViewHolderForAdapterPosition(notes) as BaseViewHolder, 1 - notes)
        shadowOf(Looper.getMainLooper()).idle()
        // Notes' own data entry must still say running after its holder showed Maps.
        assertTrue(adapter.data[notes].running)
    }
}
