package com.cyriria.mutil.ui.backup

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.cyriria.backup.BackupFiles
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.di.DatabaseModule
import com.cyriria.mutil.storage.PrefsStorageFactory
import com.cyriria.mutil.task.virtualapp.SystemInstallTask
import com.cyriria.mutil.task.virtualapp.VirtualAppCallback
import com.cyriria.mutil.task.virtualapp.VirtualAppResult
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * BackupViewModel as the backup screen drives it (backup, reset, restore), on the stores and the
 * Room database the app builds and the engine stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val db = DatabaseModule.provideDatabase(app)
    private val dao = DatabaseModule.provideAddAppDao(db)
    private val prefs = PrefsStorageFactory.newPrefsStorage(app)
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        io.submit { db.close() }.get()
        io.shutdown()
    }

    /** Waits for a view-model callback, letting the main looper run the coroutine's main-thread parts. */
    private fun <T> awaitResult(start: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        start { result = it }
        val until = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!
    }

    private fun cloneWeChat() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = WECHAT
            versionName = "8.0"
            applicationInfo = ApplicationInfo().apply { packageName = WECHAT; nonLocalizedLabel = "WeChat" }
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
        val installed = io.submit(Callable { runBlocking { SystemInstallTask(WECHAT, "WeChat", 1, dao).install(quiet) } })
        while (!installed.isDone) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(installed.get().isSuccess())
    }

    @Test
    fun backupWithoutWeChatAnswersNotInstalledAndRecordsNothing() {
        val vm = BackupViewModel(app, prefs, dao)

        val result = awaitResult<VirtualAppResult> { vm.backup(it) }

        assertEquals(VirtualAppResult.wechatNotInstalled().code, result.code)
        assertEquals(0L, vm.lastBackupTime())
        // with nothing backed up there is nothing to restore
        assertEquals(VirtualAppResult.backupFileMissing().code, awaitResult<VirtualAppResult> { vm.restore(it) }.code)
    }

    @Test
    fun backupOfTheClonedWeChatCopiesItsDataAndResetDeletesIt() {
        cloneWeChat()
        File(AppManagerService.get().getDataDir(WECHAT, 0), "chat.db").apply { parentFile!!.mkdirs() }.writeText("hello")
        val vm = BackupViewModel(app, prefs, dao)

        val result = awaitResult<VirtualAppResult> { vm.backup(it) }

        assertEquals(VirtualAppResult.CODE_SUCCESS, result.code)
        val time = vm.lastBackupTime()
        assertTrue(time > 0)
        val listing = File(BackupFiles.pathFor(time))
        assertTrue(listing.readText().contains(WECHAT))
        assertEquals("hello", File(listing.parentFile, "$WECHAT/0/chat.db").readText())
        // the time is kept in the preferences, so a new screen shows it too
        assertEquals(time, BackupViewModel(app, PrefsStorageFactory.newPrefsStorage(app), dao).lastBackupTime())

        vm.reset {}
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, vm.lastBackupTime())
        assertFalse(listing.parentFile!!.exists())
    }

    private companion object {
        const val WECHAT = "com.tencent.mm"
    }
}
