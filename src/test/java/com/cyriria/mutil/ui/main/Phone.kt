package com.cyriria.mutil.ui.main

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PermissionInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.task.virtualapp.VirtualAppCallback
import com.cyriria.mutil.testing.idleUntil
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The phone the screen tests run on: host apps with a launcher activity, clones made by
 * the app's own install tasks, and the main looper turned until views and dialogs have settled.
 */
object Phone {
    val app get() = RuntimeEnvironment.getApplication()

    /** A user app on the host (uid in the app range, an APK file, a launcher activity). */
    fun installOnHost(pkg: String, label: String, vararg permissions: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "1.0"
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                flags = ApplicationInfo.FLAG_HAS_CODE
                uid = 10000 + pkg.length
                targetSdkVersion = 30
                sourceDir = File(app.filesDir, "$pkg.apk").apply { writeText("apk of $label") }.path
            }
        })
        val main = ComponentName(pkg, "$pkg.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        for (permission in permissions) {
            pm.addPermissionInfo(PermissionInfo().apply { name = permission; protectionLevel = PermissionInfo.PROTECTION_DANGEROUS })
        }
    }

    /**
     * FileProvider keeps the roots it read in a static cache, which outlives Robolectric's
     * per-test application (and its data dir); a test that hands out content uris starts it afresh.
     */
    fun forgetFileProviderRoots() {
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** The home screen as the splash opens it, settled. */
    fun home(): MainTabActivity = Robolectric.buildActivity(MainTabActivity::class.java).setup().visible().get().also { settle() }

    /** The home screen's clone page (0: clones, 1: local apps). */
    fun clonePage(home: MainTabActivity, page: Int = 0): MainFragment =
        (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainFragment>().first { it.fromLocal == (page == 1) }

    /**
     * Clones [pkg] [copies] times with the install task the add-app screen runs, then posts the user
     * state as AddAppViewModel does when it is done, which reloads the home grid.
     */
    fun clone(page: MainFragment, pkg: String, label: String, copies: Int = 1) {
        val task = page.mainViewModel.vaInstallAppFactory.createTask(pkg, label, copies)
        val worker = Thread { runBlocking { task.install(Quiet) } }.apply { start() }
        idleUntil { !worker.isAlive }
        val shown = cells(page).size
        page.currentUser.statusLiveData.postValue(page.currentUser.version)
        idleUntil { cells(page).size == shown + copies }
        settle()
    }

    /** Runs [block] off the main thread (the stores refuse the main thread), turning the looper meanwhile. */
    fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        val worker = Thread { result = runCatching(block) }.apply { start() }
        idleUntil { !worker.isAlive }
        return result!!.getOrThrow()
    }

    /** Turns the main looper (animations included) while the app's IO work answers. */
    fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** The cells of the home grid, in order. */
    fun cells(page: MainFragment): List<View> = page.requireView().findViewById<RecyclerView>(R.id.fd).let { grid ->
        (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    fun labels(page: MainFragment) = cells(page).map { it.findViewById<TextView>(R.id.f7).text.toString() }

    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps entry [position] of the bottom-sheet menu that is showing. */
    fun pickMenu(position: Int) {
        val list = dialog!!.findViewById<RecyclerView>(com.cyriria.mjfs.R.id.rv_list)
        list.scrollToPosition(position)
        settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    fun menuEntries(): List<String> = dialog!!.findViewById<RecyclerView>(com.cyriria.mjfs.R.id.rv_list).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.E2).text.toString() }
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    val toast: String?
        get() = ShadowToast.getLatestToast()?.let { t ->
            ShadowToast.getTextOfLatestToast() ?: (t.view as? TextView)?.text?.toString()
                ?: t.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        }

    object Quiet : VirtualAppCallback {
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
}
