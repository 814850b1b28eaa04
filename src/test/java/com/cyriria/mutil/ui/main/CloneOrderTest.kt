package com.cyriria.mutil.ui.main

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.apps.AppListManager
import com.blankj.utilcode.util.Utils
import com.cyriria.mutil.di.DatabaseModule
import com.cyriria.mutil.di.NetworkModule
import com.cyriria.mutil.storage.PrefsStorageFactory
import com.cyriria.mutil.storage.StorageHubFactory
import com.cyriria.mutil.storage.StorageManagerFactory
import com.cyriria.mutil.task.virtualapp.InstallTaskFactory
import com.cyriria.mutil.task.virtualapp.SystemInstallTask
import com.cyriria.mutil.task.virtualapp.VirtualAppCallback
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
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
 * The home grid's drag to reorder: the clone list's adapter moves the item, MainViewModel saves the
 * new order, and the list the home page loads next comes in that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloneOrderTest {

    private val app: Application = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val db = DatabaseModule.provideDatabase(app)
    private val dao = DatabaseModule.provideAddAppDao(db)
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        io.submit { db.close() }.get()
        io.shutdown()
    }

    private fun <T> onIo(block: suspend () -> T): T {
        val result = io.submit(Callable { runBlocking { block() } })
        while (!result.isDone) shadowOf(Looper.getMainLooper()).idle()
        return result.get()
    }

    private fun cloneOf(pkg: String, label: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                flags = ApplicationInfo.FLAG_HAS_CODE
            }
        })
        val quiet = object : VirtualAppCallback {
            override fun onReset() {}
            override fun onUserCreated(virtualUserId: String, virtualUserId2: Int) {}
            override fun onEnabledChanged(enabled: Boolean) {}
            override fun onAppStarted(applicationId: String) {}
            override fun onAppPaused(applicationId: String) {}
            override fun onAppStopped(applicationId: String) {}
            override fun onAppLaunched(applicationId: String, virtualUserId: Int) {}
            override fun onAppRemoved(applicationId: String) {}
            override fun onAppCleared(applicationId: String) {}
        }
        onIo { SystemInstallTask(pkg, label, 1, dao).install(quiet) }
    }

    @Test
    fun aDraggedCloneKeepsItsPlaceWhenTheListLoadsAgain() {
        cloneOf("com.example.notes", "Notes")
        cloneOf("com.example.alarm", "Alarm")
        cloneOf("com.example.maps", "Maps")
        val prefs = PrefsStorageFactory.newPrefsStorage(app)
        val users = StorageHubFactory.newStorageHub(app, DatabaseModule.provideUserDao(db),
            DatabaseModule.provideLaunchInfoDao(db), StorageManagerFactory.newStorageManager(app, prefs), prefs)
        val http = OkHttpClient()
        val api = NetworkModule.provideAppApi(NetworkModule.provideRetrofit(http, NetworkModule.provideMoshi()))
        val apps = AppListManager(dao)
        val viewModel = MainViewModel(app, api, users, prefs, InstallTaskFactory(http, api, prefs, dao), http, dao,
            DatabaseModule.provideMessageDao(db), apps)
        val adapter = MainListAdapter(app)
        adapter.items = ArrayList(onIo { apps.getAppsForDisplay(app, false) })
        assertEquals(listOf("Notes", "Alarm", "Maps"), adapter.items!!.map { it.path })

        // MainFragment.OrderTouchCallback: onMove steps, then clearView saves once
        adapter.moveItem(2, 1)
        adapter.moveItem(1, 0)
        viewModel.updateAppOrder(adapter.items!!)
        val reloaded = onIo {
            var list = apps.getAppsForDisplay(app, false)
            repeat(100) { if (list.first().path != "Maps") { Thread.sleep(20); list = apps.getAppsForDisplay(app, false) } }
            list
        }

        assertEquals(listOf("Maps", "Notes", "Alarm"), reloaded.map { it.path })
    }
}
