/*
 * Checks two add-app rules without opening any screen: AddAppAdapter's copy counter on hand-built
 * rows, and AddAppViewModel's order of the host's installed apps. The fields build by hand, from
 * the module providers, the objects the app would get. One database feeds the DAO, the user
 * storage and its preferences, which both the install task factory and the view model share, all
 * on a plain Application. The database is closed after each test.
 */
package com.cyriria.mutil.ui.addapp

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.apps.AppListManager
import app.list.PhoneApp
import app.model2.AppInfo
import com.blankj.utilcode.util.Utils
import com.cyriria.mutil.R
import com.cyriria.mutil.databinding.ItemSelectAppListNormalBinding
import com.cyriria.mutil.di.DatabaseModule
import com.cyriria.mutil.di.NetworkModule
import com.cyriria.mutil.task.virtualapp.InstallTaskFactory
import com.cyriria.mutil.testing.buildUserStorage
import com.cyriria.mutil.testing.awaitValue
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules the add-app screens rest on, through their own adapter and view model: the copy
 * counter's limit and the order of the phone's apps (AddAppTest drives the screens).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddAppRulesTest {

    /**
     * Field initialisers run in order, so Utils.init has run on the application before the
     * database and storage below are built from it.
     */
    private val app: Application = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val db = DatabaseModule.provideDatabase(app)
    private val dao = DatabaseModule.provideAddAppDao(db)
    private val users = buildUserStorage(app, db)
    private val prefs = users.appPropertyStorage
    /**
     * One OkHttpClient serves both the factory and the Retrofit instance behind the app API it is
     * given.
     */
    private val tasks = OkHttpClient().let {
        InstallTaskFactory(it, NetworkModule.provideAppApi(NetworkModule.provideRetrofit(it, NetworkModule.provideMoshi())), prefs, dao)
    }

    @After
    fun tearDown() = db.close()

    /**
     * Registers an installed package with the shadow package manager: it has code, a source path
     * under /data/app and the given uid, which the caller keeps distinct per app.
     */
    private fun installOnHost(pkg: String, label: String, uid: Int) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                flags = ApplicationInfo.FLAG_HAS_CODE
                this.uid = uid
                sourceDir = "/data/app/$pkg/base.apk"
            }
        })
    }

    @Test
    fun copiesStopAtNineAcrossAllAppsAndNeverGoBelowZero() {
        // The themed wrapper lets the row layout inflate with the app theme's attributes.
        val adapter = AddAppAdapter(ContextThemeWrapper(app, R.style.AppTheme))
        adapter.items = listOf("Notes", "Alarm").map {
            PhoneApp(AppInfo("com.example.$it", null, true, null, it, 0, 30, null), it.take(1), null)
        }
        val parent = FrameLayout(app)
        // Each row is created and bound by hand at its position, then wrapped in its view binding
        // to reach the click areas and texts.
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
                .let { ItemSelectAppListNormalBinding.bind(it.itemView) }
        }

        // Ten increments on Notes stop at 9. Alarm's increment then adds nothing, because the
        // limit counts across both apps, and its decrement leaves it at 0 rather than -1.
        repeat(10) { rows[0].layoutFirst.performClick() }
        rows[1].layoutFirst.performClick()
        rows[1].layoutSecond.performClick()

        assertEquals(listOf(9, 0), adapter.items!!.map { it.number })
        assertEquals(listOf("9", "0"), rows.map { it.textViewSecond.text.toString() })
        assertEquals(listOf("Notes", "Alarm"), rows.map { it.textViewFirst.text.toString() })
        // One decrement takes Notes from 9 to 8; Alarm, at 0, is not among the selected items.
        rows[0].layoutSecond.performClick()
        assertEquals(listOf("com.example.Notes"), adapter.getSelectedItems().map { it.appInfo!!.packageName })
        assertEquals(8, adapter.items!![0].number)
    }

    @Test
    fun phoneAppsComeRecommendedFirstThenUnderTheirLetters() {
        // Seven host apps get uids 10100 to 10106. The labels mix Chinese, upper and lower case
        // Latin and digits, so the expected list shows where each kind lands.
        listOf("com.tencent.mm" to "微信", "com.example.notes" to "Notes", "com.tencent.mobileqq" to "QQ",
            "com.example.memo" to "备忘录", "com.ss.android.ugc.aweme" to "抖音", "com.example.calc" to "123",
            "com.example.alarm" to "alarm").forEachIndexed { i, (pkg, label) -> installOnHost(pkg, label, 10100 + i) }
        val viewModel = AddAppViewModel(tasks, prefs, AppListManager(dao), users)

        // The apps load asynchronously, so the rows are read once appsData holds a value.
        viewModel.loadPhoneApps(app)
        val rows = awaitValue { viewModel.appsData.value }

        // Each row becomes its type and its title, or its app name when it has no title. Rows with
        // no appInfo are kept alongside the com. packages. 抖音, QQ and 微信 come first under their
        // own header; the rest follow under letter rows, with 备忘录 under B and 123 under #.
        assertEquals(listOf("1:m7 3", "0:抖音", "0:QQ", "0:微信", "1:n7 4", "2:A", "0:alarm", "2:B", "0:备忘录",
            "2:N", "0:Notes", "2:#", "0:123"),
            rows.filter { it.appInfo == null || it.appInfo!!.packageName.startsWith("com.") }
                .map { "${it.type}:${it.title ?: it.appInfo!!.name}" })
    }
}
