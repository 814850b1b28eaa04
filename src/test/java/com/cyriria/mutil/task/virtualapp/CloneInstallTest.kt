/*
 * Installs clones through SystemInstallTask, ExternalInstallTask and BackupInstallTask, then reads
 * them back through AppListManager and the va engine. Each task runs on the io thread through
 * onIo, which keeps the main looper turning so callbacks posted there are delivered. Events
 * records each callback as a word plus its arguments, and those words are what the assertions
 * compare. After installing on the host, the tests check the listed clones and their user ids,
 * launching, removal, a refused non-APK file and the users a restore creates.
 */
package com.cyriria.mutil.task.virtualapp

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import app.apps.AppListManager
import backupmodel.BackupApp
import backupmodel.BackupInfo
import com.blankj.utilcode.util.Utils
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.core.custom.ipc.IpcClient
import com.cyriria.mutil.core.env.EnvManager
import com.cyriria.mutil.di.DatabaseModule
import com.cyriria.mutil.va.VaManager
import com.cyriria.mutil.va.VirtualApp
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
 * Clones of a host app, made by the install tasks the add-app screens run (the ones
 * InstallTaskFactory.createTask / createUriTask return), listed by AppListManager, launched and
 * removed through the va package.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloneInstallTest {

    /**
     * Utils is initialised in the field initializer, so it is ready before the database and the
     * tasks are built.
     */
    private val app: Application = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val db = DatabaseModule.provideDatabase(app)
    private val dao = DatabaseModule.provideAddAppDao(db)
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        // The database is closed on the same thread that used it, and the executor is shut down
        // afterwards.
        io.submit { db.close() }.get()
        io.shutdown()
    }

    /** Runs off the main thread, as the view models do, while the main looper delivers the callbacks. */
    private fun <T> onIo(block: suspend () -> T): T {
        // The task runs on the io thread, while the test thread keeps idling the main looper.
        // Blocking here on get() instead could hang a task that waits on the main thread.
        val result = io.submit(Callable { runBlocking { block() } })
        while (!result.isDone) shadowOf(Looper.getMainLooper()).idle()
        // One more idle delivers callbacks posted just as the task finished.
        shadowOf(Looper.getMainLooper()).idle()
        return result.get()
    }

    private class Events : VirtualAppCallback {
        /**
         * The recorded words come from these overrides, not from the method names: a successful
         * install calls onAppStopped and then onAppRemoved, so it shows "started" and then
         * "installed".
         */
        val seen = mutableListOf<String>()
        override fun onReset() { seen += "reset" }
        override fun onUserCreated(virtualUserId: String, virtualUserId2: Int) { seen += "failed $virtualUserId $virtualUserId2" }
        override fun onEnabledChanged(enabled: Boolean) { seen += "finished $enabled" }
        override fun onAppStarted(applicationId: String) { seen += "download failed $applicationId" }
        override fun onAppPaused(applicationId: String) { seen += "download $applicationId" }
        override fun onAppStopped(applicationId: String) { seen += "started $applicationId" }
        override fun onAppLaunched(applicationId: String, virtualUserId: Int) { seen += "progress $virtualUserId" }
        override fun onAppRemoved(applicationId: String) { seen += "installed $applicationId" }
        override fun onAppCleared(applicationId: String) { seen += "cancelled $applicationId" }
    }

    /**
     * Registers the package in the shadow package manager with version 2.1 and a MAIN/LAUNCHER
     * activity, so the listing shows 2.1 and a launch resolves to $pkg.MainActivity.
     */
    private fun installOnHost(pkg: String, label: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "2.1"
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                flags = ApplicationInfo.FLAG_HAS_CODE
            }
        })
        val main = ComponentName(pkg, "$pkg.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun hostAppIsClonedTwiceListedLaunchedAndOneCloneRemoved() {
        installOnHost(PKG, "Notes")
        val events = Events()

        // AddAppViewModel.addApps: one task per selected app, its count of copies as maxAttempts
        val first = onIo { SystemInstallTask(PKG, "Notes", 1, dao).install(events) }
        val second = onIo { SystemInstallTask(PKG, "Notes", 1, dao).install(events) }
        assertTrue(first.isSuccess() && second.isSuccess())
        // Each install adds "started Notes" and then "installed Notes", in call order.
        assertEquals(listOf("started Notes", "installed Notes", "started Notes", "installed Notes"), events.seen)

        val apps = AppListManager(dao)
        val listed = onIo { apps.getAppsForDisplay(app, false) }
        // The clones are listed by user id in install order: 0 for the first, 1 for the second.
        assertEquals(listOf("Notes/0", "Notes/1"), listed.map { "${it.label}/${it.userId}" })
        assertEquals(listOf("2.1", "2.1"), listed.map { it.versionName })

        // MainViewModel.bootExtensionApp, as a tap on the home grid ends
        IpcClient.get().bootApp(listed[1].userId, PKG)
        // Booting user 1's clone leaves the host's launcher activity as the next started activity.
        assertEquals(ComponentName(PKG, "$PKG.MainActivity"), shadowOf(app).nextStartedActivity.component)

        // MainViewModel.deleteApp: the engine removes the clone, then its added-app row goes
        assertTrue(VaManager.uninstall(1, PKG))
        onIo { dao.deleteByUserAndPackage(1, PKG) }
        // After this single removal the refresh value is expected to be 1.
        assertEquals(1, VirtualApp.refreshLiveData.value)
        assertEquals(listOf(0), onIo { apps.getAppsForDisplay(app, false) }.map { it.userId })
        // Removing the same clone again returns false.
        assertFalse(VaManager.uninstall(1, PKG))
    }

    @Test
    fun aFileThatIsNotAnApkIsRefused() {
        // Plain text under an .apk name, so the install fails when it reads the archive.
        val file = File(app.filesDir, "notes.apk").apply { writeText("not an archive") }
        val events = Events()

        // AddLocalAppViewModel.addExternalApp: the file's uri, one attempt
        val result = onIo { ExternalInstallTask(PKG, "Notes", Uri.fromFile(file), 1, dao).install(events) }

        assertEquals(InstallResult.CODE_FAILED, result.code)
        // A failure is recorded through onUserCreated as "failed", followed by the label and the
        // code.
        assertEquals(listOf("started Notes", "failed Notes ${InstallResult.CODE_FAILED}"), events.seen)
        assertFalse(AppManagerService.get().isAppInstalled(PKG))
        // A failed install leaves nothing behind, neither in the engine nor in the added-app
        // table.
        assertTrue(onIo { dao.findByUserAndPackage(0, PKG) }.isEmpty())
    }

    @Test
    fun aRestoreIntoAFreshSpaceCreatesEachUserOfTheBackup() {
        installOnHost(PKG, "Notes")
        // One backup entry for each of users 0 and 1 of the same package.
        val backup = BackupInfo(listOf(BackupApp(PKG, 0), BackupApp(PKG, 1)))

        // BackupViewModel.restore, on a space that has only its first user
        val result = onIo { BackupInstallTask(PKG, backup, dao).install() }

        // A result code of 0 marks the restore as successful.
        assertEquals(0, result.code)
        // User 1 exists after the restore, so the restore created it.
        assertEquals(listOf(0, 1), (0..1).filter { EnvManager.get().getUserInfo(it) != null })
        assertEquals(listOf(0, 1), onIo { AppListManager(dao).getAppsForDisplay(app, false) }.map { it.userId })
    }

    private companion object {
        /**
         * Used both as the host package name and as the clone package name in every test.
         */
        const val PKG = "com.example.notes"
    }
}
