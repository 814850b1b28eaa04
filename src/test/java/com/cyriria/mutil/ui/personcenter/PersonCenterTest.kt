/*
 * UI tests for the personal-centre tab and the pages it opens: header and unread badge, menu rows,
 * help centre, feedback, messages, about, privacy, protocol and clone upgrade. Each test opens a
 * fresh home screen through openHome, taps rows or views, and then either checks the intent the
 * tap started or builds that activity with next and checks it directly. Server-backed data comes
 * from ServerRule's server, whose own system message and help entries appear on several pages.
 * Database reads and writes go through onIo so they stay off the main thread. Login goes through
 * the host activity's loginViewModel. nextStartedActivity removes the intent it returns, so every
 * tap is matched by exactly one next or startedPrivacyType call.
 */
package com.cyriria.mutil.ui.personcenter

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.data.model.LocalReplyMessage
import com.cyriria.mutil.data.model.LocalSystemMessage
import com.cyriria.mutil.databinding.ItemAppUpdateListBinding
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.logInBySms
import com.cyriria.mutil.testing.openHome
import com.cyriria.mutil.testing.personCentrePage
import com.cyriria.mutil.testing.tap
import com.cyriria.mutil.ui.accountsetting.AccountSettingActivity
import com.cyriria.mutil.ui.backup.BackupActivity
import com.cyriria.mutil.ui.main.MainTabActivity
import com.cyriria.mutil.ui.login.row
import com.cyriria.mutil.ui.login.toast
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The personal centre: the home screen's fourth page and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class PersonCenterTest {
    /**
     * Every test here depends on this server, which also records the feedback the about page
     * sends.
     */
    @get:Rule
    val server = ServerRule()

    /** Opens the home screen and taps its last tab, the personal centre. */
    private fun openTab(): PersonCenterFragment = openHome().personCentrePage()

    /** Creates and shows the activity [from] started last, which must be of [type]. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Removes the intent it reads, so calling this twice for one start fails on the second
        // call.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Robolectric does not launch activities itself, so the started intent is used to build
        // and show the target by hand.
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    private fun startedPrivacyType(from: Activity): Int {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)
        // The default -1 tells a missing extra apart from a real privacy type 0.
        return intent.getIntExtra("is_privacy", -1)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Logs in by phone through the login view model the header's login dialog leads to. */
    private fun logIn(tab: PersonCenterFragment) =
        (tab.requireActivity() as MainTabActivity).loginViewModel.logInBySms(server.server, PHONE)

    /**
     * Runs the block on the IO dispatcher and waits for it, so DAO queries are not made from the
     * main thread.
     */
    private fun <T> onIo(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun tabHeaderAndUnreadCountFollowTheLogin() {
        val first = openTab()
        // The DAO from this first tab is kept for the whole test and is used again after login.
        val dao = first.systemMessageDao
        // the home page stores the server's system message
        idleUntil { onIo { dao.countUnreadSystemMessages() } == 1 }

        // A second home screen opens after the message has been stored, so its badge counts that
        // message from the start.
        val tab = openTab()
        idleUntil { text(tab.requireView(), R.id.mi) == "1" }
        assertEquals("1", text(tab.requireView(), R.id.mi))
        // Before login the header shows this text, and a tap on the header opens the login dialog
        // with a phone button.
        assertEquals("R4", text(tab.requireView(), R.id.ki))
        tab.requireView().findViewById<View>(R.id.P8).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_phone) != null)
        // the same after the home screen is recreated (a rotation), on the page the system restores
        val home = Robolectric.buildActivity(MainTabActivity::class.java).setup().visible()
        // Selecting the personal centre before recreate makes it the page the restored activity
        // shows.
        home.get().personCentrePage()
        home.recreate()
        // Clearing Robolectric's dialog record means the next check can only pass on a dialog
        // opened after the rotation.
        ShadowDialog.reset()
        home.get().personCentrePage().requireView().findViewById<View>(R.id.P8).performClick()
        assertTrue(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_phone) != null)

        logIn(tab)
        idleUntil { text(tab.requireView(), R.id.ki) == PHONE }
        tab.requireView().findViewById<View>(R.id.P8).performClick()
        // Once logged in, the same header tap starts AccountSettingActivity instead of showing the
        // login dialog.
        next(tab.requireActivity(), AccountSettingActivity::class.java)

        val userId = tab.currentUser.userId()
        onIo {
            // One reply belongs to the logged-in user and one to another user, so only the first
            // may add to the badge.
            dao.insertReplyMessages(listOf(
                LocalReplyMessage("r1", userId, "Fixed", 1, "", "", "", "", "", "", "Crash", listOf(), false),
                LocalReplyMessage("r2", "someone else", "Other", 1, "", "", "", "", "", "", "x", listOf(), false)))
        }
        val again = openTab()
        // The count goes from 1 to 2, the stored system message plus this user's own reply, and
        // the reply for "someone else" is not counted.
        idleUntil { text(again.requireView(), R.id.mi) == "2" }
        assertEquals("2", text(again.requireView(), R.id.mi))
    }

    @Test
    fun tabRowsOpenTheirPages() {
        val tab = openTab()
        val host = tab.requireActivity()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.Xc)
        // Six rows; the taps below open help, rating, backup, two app-manage pages and about, in
        // that order.
        assertEquals(6, list.adapter!!.itemCount)

        row(list, 0).performClick()
        assertEquals(HelpCenterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        row(list, 1).performClick()
        // Row 1 opens an options dialog instead of starting an activity, so the latest dialog is
        // read here.
        val options = ShadowDialog.getLatestDialog()
        assertEquals("e5", text(options.findViewById(R.id.title), R.id.title))
        val optionList = options.findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(5, optionList.adapter!!.itemCount)
        row(optionList, 2).performClick()
        assertEquals("您的评价已收到，我们会努力改进", toast())
        // Picking an option shows the thanks toast and closes the dialog.
        assertFalse(options.isShowing)
        row(list, 2).performClick()
        assertEquals(BackupActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        for ((position, fromLocal) in listOf(3 to false, 4 to true)) {
            row(list, position).performClick()
            val manage = shadowOf(host).nextStartedActivity
            assertEquals(AppManageActivity::class.java.name, manage.component!!.className)
            // The default is set to the opposite of the expected value, so a missing extra fails
            // the check.
            assertEquals(fromLocal, manage.getBooleanExtra("IS_FROM_LOCAL", !fromLocal))
        }
        row(list, 5).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // Each of these four views starts PrivacyActivity with its own type, 5 to 8.
        val privacyRows = listOf(R.id.llAd to 5, R.id.llTheme to 6, R.id.llPwdSetting to 7, R.id.llFakeApp to 8)
        for ((id, type) in privacyRows) {
            tab.requireView().findViewById<View>(id).performClick()
            assertEquals(type, startedPrivacyType(host))
        }
    }

    @Test
    fun helpCenterShowsTheServersEntriesWithTheFirstOpen() {
        val tab = openTab()
        row(tab.requireView().findViewById(R.id.Xc), 0).performClick()
        val help = next(tab.requireActivity(), HelpCenterActivity::class.java)
        val list = help.findViewById<RecyclerView>(R.id.rvHelpCenter)
        // The three entries come from the server asynchronously, so the test waits for them.
        idleUntil { list.adapter!!.itemCount == 3 }

        fun contentShown(position: Int) = row(list, position).findViewById<View>(R.id.tv_content).visibility == View.VISIBLE
        assertEquals("1. Help entry 1", text(row(list, 0), R.id.tv_title))
        // Only the first entry opens with its content shown.
        assertTrue(contentShown(0))
        assertFalse(contentShown(1))
        row(list, 0).performClick()
        row(list, 1).performClick()
        // Clicking row 0 hides its content and clicking row 1 shows that row's content.
        assertFalse(contentShown(0))
        assertTrue(contentShown(1))
    }

    @Test
    fun feedbackFromTheAboutPageRefusesAnEmptyContentThenReachesTheServer() {
        val tab = openTab()
        row(tab.requireView().findViewById(R.id.Xc), 5).performClick()
        val about = next(tab.requireActivity(), AboutActivity::class.java)
        row(about.findViewById(R.id.Gc), 4).performClick()
        val advise = next(about, AdviseActivity::class.java)

        advise.findViewById<View>(R.id.T2).performClick()
        assertEquals("请输入内容", toast())
        // Sending with empty content shows a toast and sends nothing to the server.
        assertTrue(server.server.feedback().isEmpty())

        val chips = advise.findViewById<FlexboxLayout>(R.id.Y5)
        // Nine tag chips; the label of the first one selected below becomes the only tag sent.
        assertEquals(9, chips.childCount)
        chips.getChildAt(0).performClick()
        advise.findViewById<EditText>(R.id.F5).setText("12345")
        advise.findViewById<EditText>(R.id.y5).setText("It closes at start")
        advise.findViewById<View>(R.id.T2).performClick()
        // The page finishes after the send succeeds, so its finishing state is what the test waits
        // on.
        idleUntil { advise.isFinishing }

        val sent = server.server.feedback().single()
        assertEquals("It closes at start", sent["detail"])
        assertEquals("12345", sent["qq"])
        assertEquals(listOf("闪退"), sent["tag"])
        // No one logged in during this test, so the feedback carries no user.
        assertNull(sent["user"])
        assertEquals("h0", toast())
    }

    @Test
    fun messagesMergeOldestFirstWithTheUsersRepliesAndStayUnread() {
        val tab = openTab()
        logIn(tab)
        val dao = tab.systemMessageDao
        val userId = tab.currentUser.userId()
        onIo {
            // System times 300 and 100, and reply times 200 for this user and 150 for someone
            // else, so sorting oldest first gives a known order.
            dao.insertSystemMessages(listOf(
                LocalSystemMessage("s1", "Later notice", "c", 300, 0, 0, 0, "", false),
                LocalSystemMessage("s2", "Early notice", "c", 100, 0, 0, 0, "", false)))
            dao.insertReplyMessages(listOf(
                LocalReplyMessage("r1", userId, "Fixed", 200, "", "", "", "", "", "", "Crash", listOf("a"), false),
                LocalReplyMessage("r2", "someone else", "Other", 150, "", "", "", "", "", "", "x", listOf(), false)))
        }
        // Unread total before the page opens, compared afterwards to show that viewing marks
        // nothing read.
        val unread = onIo { dao.countUnreadSystemMessages() + dao.countUnreadReplyMessages(userId) }

        InfoActivity.start(tab.requireActivity())
        val info = next(tab.requireActivity(), InfoActivity::class.java)
        assertEquals("系统消息", text(info.window.decorView, R.id.if_))
        val list = info.findViewById<RecyclerView>(R.id.rvMessage)
        // with the server's own message, stored by the home page
        idleUntil { list.adapter?.itemCount == 4 }
        val titles = (0 until 4).map { text(row(list, it), R.id.hi) }
        // The list runs 100, then the reply at 200 under its fixed reply title, then 300, with the
        // server's message after them; the other user's reply at 150 does not appear.
        assertEquals(listOf("Early notice", "系统回复", "Later notice", "System message 1"), titles)
        // A reply row shows a prefix, then \n\r, then the reply text "Fixed".
        assertEquals("回复：\n\rFixed", text(row(list, 1), R.id.Xg))
        // System messages leave the reply text view hidden.
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.Xg).visibility)
        assertEquals(unread, onIo { dao.countUnreadSystemMessages() + dao.countUnreadReplyMessages(userId) })
    }

    @Test
    fun aboutRowsAndTheAppAboutLinksOpenTheirPages() {
        val tab = openTab()
        row(tab.requireView().findViewById(R.id.Xc), 5).performClick()
        val about = next(tab.requireActivity(), AboutActivity::class.java)
        assertEquals("I", text(about.window.decorView, R.id.if_))
        val rows = about.findViewById<RecyclerView>(R.id.Gc)
        // Six rows; the checks below go through them in order.
        assertEquals(6, rows.adapter!!.itemCount)

        row(rows, 0).performClick()
        assertEquals(PrivacyActivity.TYPE_USE_DESC, startedPrivacyType(about))
        // Row 1's text is a short prefix followed by the app's version name.
        assertEquals("D " + AppUtils.getAppVersionName(), text(row(rows, 1), R.id.Yh))
        row(rows, 1).performClick()
        assertEquals("F", toast())
        // Tapping the version row only shows a toast and starts nothing.
        assertNull(shadowOf(about).nextStartedActivity)
        row(rows, 2).performClick()
        assertEquals(1, startedPrivacyType(about))
        row(rows, 3).performClick()
        assertEquals(0, startedPrivacyType(about))
        row(rows, 4).performClick()
        assertEquals(AdviseActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        row(rows, 5).performClick()
        val appAbout = next(about, AppAboutActivity::class.java)
        assertEquals("B", text(appAbout.window.decorView, R.id.if_))
        tap(appAbout.findViewById(R.id.ac))
        // The two links on the app-about page start PrivacyActivity with types 0 and 1.
        assertEquals(0, startedPrivacyType(appAbout))
        tap(appAbout.findViewById(R.id.qi))
        assertEquals(1, startedPrivacyType(appAbout))
    }

    @Test
    fun privacyPageLoadsFromTheConfiguredServer() {
        val tab = openTab()
        tap(tab.requireView().findViewById(R.id.llAd))
        val page = next(tab.requireActivity(), PrivacyActivity::class.java)
        val web = page.findViewById<WebView>(R.id.wvPrivacy)
        // The page loads base URL + "view/wxfs?name=" + the app name, so it follows whichever
        // server the app is configured with.
        assertEquals(server.server.baseUrl() + "view/wxfs?name=" + AppUtils.getAppName(), shadowOf(web).lastLoadedUrl)
        // Opening the page leaves privacyNumber at 1 in appPropertyStorage.
        assertEquals(1, page.appPropertyStorage.privacyNumber)
    }

    @Test
    fun protocolPageShowsTheServersKeyValue() {
        val tab = openTab()
        // as the guide's protocol link opens it
        ShowProtocolActivity.launchUserProtocol(tab.requireActivity())
        val page = next(tab.requireActivity(), ShowProtocolActivity::class.java)
        // The text arrives from the server after the page opens, so the test waits until it is no
        // longer empty.
        idleUntil { text(page.window.decorView, R.id.tv_content).isNotEmpty() }
        assertEquals("Key value user_protocol", text(page.window.decorView, R.id.tv_content))
        // The title shows the requested key, and the content is the server's value for that key.
        assertEquals("user_protocol", text(page.window.decorView, R.id.if_))
    }

    @Test
    fun aCloneWithANewerVersionIsUpgradedThroughTheEngine() {
        val app = RuntimeEnvironment.getApplication()
        // The host holds version 8.0, code 1, which is older than the server's 8.1, code 2, so an
        // upgrade is offered.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = WECHAT
            versionName = "8.0"
            longVersionCode = 1
            applicationInfo = ApplicationInfo().apply { packageName = WECHAT; nonLocalizedLabel = "WeChat" }
        })
        AppManagerService.get().installPackageAsUser(0, WECHAT)
        val tab = openTab()

        AppUpdateActivity.start(tab.requireActivity())
        val update = next(tab.requireActivity(), AppUpdateActivity::class.java)
        val list = update.findViewById<RecyclerView>(R.id.Kc)
        idleUntil { list.adapter!!.itemCount == 1 }
        val item = ItemAppUpdateListBinding.bind(row(list, 0))
        assertEquals("WeChat", item.sizeTextView.text.toString())
        // Version name and code are shown joined by a dot: 8.0 and 1 give 8.0.1, and 8.1 and 2
        // give 8.1.2.
        assertEquals("当前版本: 8.0.1", item.versionTextView.text.toString())
        assertEquals("最新版本: 8.1.2", item.titleTextView.text.toString())
        assertTrue(item.updateButton.isEnabled)

        item.updateButton.performClick()
        // The upgrade downloads and installs in the background, so the test waits for the success
        // toast.
        idleUntil { toast() == "升级WeChat成功" }
        assertEquals("升级WeChat成功", toast())
        val upgraded = AppManagerService.get().getInstalledAppInfo(WECHAT, 0).getPackageInfo(0)
        // The engine now holds code 2 for the package under user 0.
        assertEquals(2L, upgraded.longVersionCode)
        val after = ItemAppUpdateListBinding.bind(row(list, 0))
        // After the upgrade the row is bound again and shows as done: its button is disabled and
        // its content layout is invisible.
        assertFalse(after.updateButton.isEnabled)
        assertEquals(View.INVISIBLE, after.contentLayout.visibility)
    }

    private companion object {
        const val PHONE = "13800000000"
        const val WECHAT = "com.tencent.mm"
    }
}
