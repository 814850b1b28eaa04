/*
 * Checks two app-update rules through AppUpdateViewModel, built from the same database, user
 * storage and AppApi the app's DI modules make, with the network pointed at a local AppServer. A
 * clone whose host version already matches the server's latest comes back with no upgrade data and
 * no error. An upgrade whose download fails, whether the connection is refused or the server
 * answers "not found", reports only a download and a download failure and leaves the package out
 * of the engine. Each test builds fresh fields and tearDown stops the server, clears the URL
 * property and closes the database.
 */
package com.cyriria.mutil.ui.personcenter

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.model.AppUpdateInfo
import appserver.AppServer
import com.blankj.utilcode.util.Utils
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.di.DatabaseModule
import com.cyriria.mutil.di.NetworkModule
import com.cyriria.mutil.storage.ApkStorage
import com.cyriria.mutil.task.virtualapp.VirtualAppCallback
import com.cyriria.mutil.ui.personcenter.viewmodel.AppUpdateViewModel
import com.cyriria.mutil.testing.buildAppApi
import com.cyriria.mutil.testing.buildUserStorage
import com.cyriria.mutil.testing.awaitValue
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules the personal centre's pages rest on, through their view models built as the DI graph
 * builds them: the real stores and Room DAOs, AppApi against the server replacement, the engine
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonCenterRulesTest {

    // as MJApp starts them
    private val app: Application = RuntimeEnvironment.getApplication().also { Utils.init(it); ApkStorage.initialize(it) }
    /**
     * Each test instance gets its own Room database from DatabaseModule, closed again in tearDown.
     */
    private val db = DatabaseModule.provideDatabase(app)
    /**
     * This single thread is used only to close the database.
     */
    private val io = Executors.newSingleThreadExecutor()
    /**
     * Port 0 lets the system pick a free port; field initializers run top to bottom, so the base
     * URL property is set before the user storage and AppApi below are built.
     */
    private val server = AppServer.start(0).also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.baseUrl()) }
    private val users = buildUserStorage(app, db)
    private val prefs = users.appPropertyStorage
    private val api = buildAppApi(app, users)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
        // get() blocks until the close has run on the io thread and rethrows a failure from it, so
        // the database is closed before the executor is shut down.
        io.submit { db.close() }.get()
        io.shutdown()
    }

    @Test
    fun aCloneWithNoNewerVersionOffersNoUpgrade() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = WECHAT
            versionName = "8.1"
            // the server's latest for this package
            longVersionCode = 2
            applicationInfo = ApplicationInfo().apply { packageName = WECHAT; nonLocalizedLabel = "WeChat" }
        })
        // Puts the host package into the engine as user 0, so the view model has one clone to ask
        // the server about.
        AppManagerService.get().installPackageAsUser(0, WECHAT)

        val viewModel = AppUpdateViewModel(app, api, prefs).apply { fetchUpdateAppInfos() }
        // awaitValue keeps polling until the LiveData holds a non-null list.
        val infos = awaitValue { viewModel.updateAppInfos.value }

        assertEquals(listOf(WECHAT), infos.map { it.packageName })
        // Host code 2 equals the server's latest, so the entry has no new version code and no
        // download URL.
        assertNull(infos[0].newVersionCode)
        assertNull(infos[0].downloadUrl)
        assertNull(viewModel.errorCode.value)
    }

    @Test
    fun anUpgradeWhoseDownloadFailsInstallsNothing() {
        val seen = mutableListOf<String>()
        // Each callback appends its own label, so the list records which callbacks fired and in
        // what order.
        val events = object : VirtualAppCallback {
            override fun onReset() {}
            override fun onUserCreated(virtualUserId: String, virtualUserId2: Int) { seen += "upgrade failed" }
            override fun onEnabledChanged(enabled: Boolean) { seen += "upgraded" }
            override fun onAppStarted(applicationId: String) { seen += "download failed" }
            override fun onAppPaused(applicationId: String) { seen += "download" }
            override fun onAppStopped(applicationId: String) { seen += "upgrading" }
            override fun onAppLaunched(applicationId: String, virtualUserId: Int) { seen += "progress" }
            override fun onAppRemoved(applicationId: String) { seen += "upgrade done" }
            override fun onAppCleared(applicationId: String) { seen += "downloaded" }
        }
        // a port nothing listens on, and a file the server answers "not found" for
        for (url in listOf("http://127.0.0.1:9/wechat.apk", server.baseUrl() + "files/missing.apk")) {
            seen.clear()
            // The info is built here, not fetched from the server, so the download URL is the only
            // thing that differs between the two rounds.
            val info = AppUpdateInfo(WECHAT, "WeChat", null, "8.0", 1, "8.1", 2, url, true)

            AppUpdateViewModel(app, api, prefs).updateApp(info, events)

            // Waits for at least two events, then expects exactly onAppPaused followed by
            // onAppStarted, with none of the install or upgrade callbacks.
            assertEquals(listOf("download", "download failed"), awaitValue { seen.takeIf { it.size >= 2 } })
            // A failed download must not leave the package installed in the engine.
            assertFalse(AppManagerService.get().isAppInstalled(WECHAT))
        }
    }

    private companion object {
        const val WECHAT = "com.tencent.mm"
    }
}
