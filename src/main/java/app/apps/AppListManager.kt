/*
 * Builds the lists of apps added to the engine and of device apps that could be added. Engine
 * records from AppManagerService are merged with saved rows from AddAppDao. buildPackageData is
 * the shared step: it looks up the engine record, reads ApplicationInfo and PackageInfo for the
 * record's first user id, and takes label and icon from InstalledInfoCache or PackageManager.
 * getMjApps and getAddedPackageData then copy the saved row's custom name, order, row id and mask
 * onto that AppDetail, and the list is sorted with compareByOrder. updateAddedAppInfo writes
 * edited name and mask fields back to the first matching row.
 */
package app.apps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import com.cyriria.mutil.core.CoreUtils
import com.cyriria.mutil.core.assistant.InstalledInfoCache
import com.cyriria.mutil.core.assistant.utils.AppLogger
import com.cyriria.mutil.core.communication.InstalledAppInfo
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.core.custom.ipc.AppServiceClient
import com.cyriria.mutil.core.custom.ipc.IpcFactory
import com.cyriria.mutil.core.custom.stub.StubChecker
import com.cyriria.mutil.data.db.AddAppDao
import com.cyriria.mutil.data.model.AddAppInfo
import com.cyriria.mutil.startup.AppInstaller
import app.model2.AppDetail
import app.model2.AppInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppListManager @Inject constructor(val addAppInfoDao: AddAppDao) {

    /**
     * A single stateless comparator is reused for every sort in getMjApps.
     */
    private val comparator = Comparator<AppDetail> { o1, o2 -> compareByOrder(o1, o2) }

    /**
     * 构建 AppDetail 数据
     */
    private fun buildPackageData(context: Context, pkg: String, userId: Int): AppDetail? {
        var pkgInfo: InstalledAppInfo
        // The engine lookup is tried twice; if the second call also throws, the package counts as
        // unavailable and null is returned.
        try {
            pkgInfo = AppManagerService.get().getInstalledAppInfo(pkg, 0)

        }  catch (e: Exception) {
            e.printStackTrace()
            try {
                pkgInfo = AppManagerService.get().getInstalledAppInfo(pkg, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        try {
            var appInfo: ApplicationInfo
            var pInfo: PackageInfo
            try {
                // Application and package info come from the first user id the engine reports, not
                // from the userId argument, which is used only for the enabled flag and the
                // result's userId.
                appInfo = pkgInfo.getApplicationInfo(pkgInfo.getUserIds()[0])
            } catch (e: Exception) {
                e.printStackTrace()
                appInfo = pkgInfo.getApplicationInfo(pkgInfo.getUserIds()[0])
            }

            try {
                pInfo = pkgInfo.getPackageInfo(pkgInfo.getUserIds()[0])
            } catch (e: Exception) {
                e.printStackTrace()
                pInfo = pkgInfo.getPackageInfo(pkgInfo.getUserIds()[0])
            }

            // This runs on every build, so getMjApps calls it once per saved row.
            AppManagerService.get().refreshPackage(pkgInfo.packageName)
            var name: String? = null
            var icon: Drawable? = null
            try {
                val pm = context.packageManager
                // The cached label and icon are used when present, and PackageManager loads them
                // only on a miss; any failure leaves both null but still returns the AppDetail.
                val cache = InstalledInfoCache.get(appInfo.packageName)
                if (cache == null) {
                    name = appInfo.loadLabel(pm).toString()
                    icon = appInfo.loadIcon(pm)
                } else {
                    name = cache.label
                    icon = cache.icon
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // A null versionName becomes "", and PackageInfoCompat supplies the long version code.
            return AppDetail(
                packageName = pkg,
                label = name,
                userId = userId,
                icon = icon,
                enabled = !pkgInfo.isDisabled(userId),
                versionName = pInfo.versionName ?: "",
                versionCode = PackageInfoCompat.getLongVersionCode(pInfo)
            )
        } catch (e: Exception) {
            // Any exception in the info lookups, including reading index 0 of an empty user-id
            // array, ends in the null return below.
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取已安装到引擎中的全部 app，每个用户一条
     */
    private fun listInstalledApps(context: Context): MutableList<AppDetail> {
        // The engine listing is retried once; unlike buildPackageData, a second failure propagates
        // to the caller.
        val clonedApps = try {
            AppManagerService.get().getInstalledApps(0)
        } catch (e: Exception) {
            Log.e("MJEngine", e.stackTraceToString())
            AppManagerService.get().getInstalledApps(0)
        }

        val list = mutableListOf<AppDetail>()
        val pm = context.packageManager
        // Packages the engine lists but reports as not installed are skipped.
        for (installedInfo in clonedApps) {
            val isInstalled = try {
                AppManagerService.get().isAppInstalled(installedInfo.packageName)
            } catch (e: Exception) {
                Log.e("MJEngine", e.stackTraceToString())
                AppManagerService.get().isAppInstalled(installedInfo.packageName)
            }
            if (!isInstalled) {
                continue
            }
            val pkg = installedInfo.packageName
            val appInfo = try {
                installedInfo.getApplicationInfo(installedInfo.getUserIds()[0])
            } catch (e: Exception) {
                installedInfo.getApplicationInfo(installedInfo.getUserIds()[0])
            }
            val pkgInfo = try {
                installedInfo.getPackageInfo(installedInfo.getUserIds()[0])
            } catch (e: Exception) {
                installedInfo.getPackageInfo(installedInfo.getUserIds()[0])
            }
            var icon: Drawable? = null
            var name: String? = null
            // Label and icon are resolved once per package and shared by all of its user rows.
            try {
                val cache = InstalledInfoCache.get(appInfo.packageName)
                if (cache == null) {
                    name = appInfo.loadLabel(pm).toString()
                    icon = appInfo.loadIcon(pm)
                } else {
                    name = cache.label
                    icon = cache.icon
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // One AppDetail is made per user id; a package with user ids 0 and 2 gives two rows
            // that share label, icon and version but each get their own enabled flag.
            for (userId in installedInfo.getUserIds()) {
                list.add(
                    AppDetail(
                        packageName = pkg,
                        label = name,
                        userId = userId,
                        icon = icon,
                        enabled = !installedInfo.isDisabled(userId),
                        versionName = pkgInfo.versionName ?: "",
                        versionCode = PackageInfoCompat.getLongVersionCode(pkgInfo)
                    )
                )
            }
        }
        return list
    }

    /**
     * 两者 order 均为 0 时按 rowId 比较
     * @return 负数 前面的排前面
     */
    private fun compareByOrder(o1: AppDetail, o2: AppDetail): Int {
        // rowId decides only when both order are 0. Example: rowId 5 and 3 gives 2,
        // so o2 sorts first.
        val f1 = if (o1.order == 0L && o2.order == 0L) {
            o1.rowId
        } else {
            o1.order
        }
        // Equal keys give 0, and sortedWith is stable, so such rows keep the order the DAO
        // returned.
        return (f1 - if (o1.order == 0L && o2.order == 0L) {
            o2.rowId
        } else {
            o2.order
        }).toInt()
    }

    /** The added-app row's name, position, row id and mask, as the list and a single app show them. */
    private fun copyAddedInfo(add: AddAppInfo, data: AppDetail) {
        data.customAppName = add.customAppName
        // A row without an id gets rowId 0, which then sorts against other rows' ids when both
        // orders are 0.
        data.rowId = add.id ?: 0L
        data.order = add.order
        data.fakeAppEnable = add.fakeAppEnable
        data.fakeAppIconRes = add.fakeAppIconRes
        data.fakeAppIconUrl = add.fakeAppIconUrl
    }

    /**
     * 单个app 数据
     */
    fun getAddedPackageData(context: Context, pkg: String, userId: Int): AppDetail? {
        // Returns null when the engine lookup fails or no saved row exists for this user and
        // package; if several rows match, the first is used.
        val data = buildPackageData(context, pkg, userId)
        if (data != null) {
            val info = addAppInfoDao.findByUserAndPackage(userId, pkg)
            if (info.isNullOrEmpty()) {
                // 不在已添加的app中，查询不到数据
                return null
            }
            val add = info[0]
            copyAddedInfo(add, data)
            // Device config and running state are best-effort: on failure, data keeps its prior
            // values and is still returned.
            try {
                data.deviceConfig = IpcFactory.get().getDeviceConfig(data.userId, data.packageName)
                data.running = AppServiceClient.get().isAppRunning(data.packageName, data.userId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return data
        }
        return null
    }

    /**
     * 附带运行状态
     */
    fun loadAppsWithStats(context: Context, ignoreReviewable: Boolean): List<AppDetail> {
        val list = getMjApps(context, ignoreReviewable)
        list.forEach {
            // Running state is queried per row after the sorted list is built, and exceptions here
            // are not caught.
            it.running = AppServiceClient.get().isAppRunning(it.packageName, it.userId)
        }
        return list
    }

    /**
     * 获取app列表
     */
    fun getApps(context: Context, isBlocking: Boolean): List<AppDetail> {
        // Delegates unchanged to getMjApps, as getAppsForDisplay does.
        return getMjApps(context, isBlocking)
    }

    /**
     * 获取已添加的app列表
     */
    fun getMjApps(context: Context, isBlocking: Boolean): List<AppDetail> {
        val list = arrayListOf<AppDetail>()
        // The flag is passed straight to getFromLocal, which decides which saved rows are
        // returned.
        val appList = addAppInfoDao.getFromLocal(isBlocking).toList()

        AppLogger.log("MJAppList", "get mjapplist: ${appList}")

        for (add in appList) {
            // Saved rows whose package the engine cannot resolve are dropped from the list.
            val data = buildPackageData(context, add.packageName, add.appUserId) ?: continue
            // Only rows whose package and user match the built detail are kept.
            if (data.userId != add.appUserId || data.packageName != add.packageName) {
                continue
            }
            copyAddedInfo(add, data)
            // installVersion is copied here but not in getAddedPackageData.
            data.installVersion = add.installVersion
            list.add(data)
        }
        // The result is a new sorted list, ordered by compareByOrder.
        return list.sortedWith(comparator)
    }

    /**
     * 当前设备中所有可安装的apk
     * @param context 设备上下文
     */
    fun getInstallableApps(context: Context): List<AppInfo> {
        val pm = context.packageManager
        // GET_PERMISSIONS is requested so that each AppInfo can carry requestedPermissions.
        val installedPackages = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        val list = mutableListOf<AppInfo>()
        // Packages are skipped in turn if they are stubs, excluded, reported as user apps by
        // AppInstaller, have no code, are blocked, or have no source path.
        for (pkg in installedPackages) {
            if (StubChecker.isStubPackage(pkg.packageName)) {
                continue
            }

            if (CoreUtils.isExcludedPackage(pkg.packageName)) {
                continue
            }

            if (AppInstaller.isUserApp(pkg)) {
                continue
            }

            // 无代码的应用跳过
            if ((pkg.applicationInfo.flags and ApplicationInfo.FLAG_HAS_CODE) == 0) {
                continue
            }

            // 被阻塞的app跳过
            var blocked = false
            // Blocked apps are matched by package name in a linear scan.
            for (blockApp in AppInstaller.blockedApps) {
                if (pkg.packageName == blockApp.packageName) {
                    blocked = true
                    break
                }
            }
            if (blocked) {
                continue
            }
            // publicSourceDir is preferred and sourceDir is the fallback; a package with neither
            // is skipped.
            var path = if (pkg.applicationInfo.publicSourceDir != null) {
                pkg.applicationInfo.publicSourceDir
            } else {
                pkg.applicationInfo.sourceDir
            }
            if (path == null) {
                continue
            }
            // Retried once, and a second failure propagates; a null result keeps the device path
            // and gives cloneCount 0.
            val appInfo: InstalledAppInfo? = try {
                AppManagerService.get().getInstalledAppInfo(pkg.packageName, 0)
            } catch (e: Exception) {
                AppManagerService.get().getInstalledAppInfo(pkg.packageName, 0)
            }
            val installedPath = appInfo?.getApkPath()
            // 当前应用安装到了虚拟环境中
            if (installedPath != null) {
                path = installedPath
            }
            list.add(
                AppInfo(
                    packageName = pkg.packageName,
                    path = path,
                    cloneMode = true,
                    icon = pkg.applicationInfo.loadIcon(pm),
                    name = pkg.applicationInfo.loadLabel(pm),
                    // 克隆的数量
                    cloneCount = appInfo?.getUserIds()?.size ?: 0,
                    targetSdkVersion = pkg.applicationInfo.targetSdkVersion,
                    requestedPermissions = pkg.requestedPermissions
                )
            )
        }
        return list
    }

    /**
     * 获取需要展示的应用
     * @param context 上下文
     */
    fun getAppsForDisplay(context: Context, ignoreReviewable: Boolean): List<AppDetail> {
        return getMjApps(context, ignoreReviewable)
    }

    /**
     * 更新已添加app详述内容
     * @param pkgData
     */
    fun updateAddedAppInfo(pkgData: AppDetail) {
        // Only name and mask fields are changed on the first matching row, so its order and id
        // stay as stored; with no match nothing is written.
        val list = addAppInfoDao.findByUserAndPackage(pkgData.userId, pkgData.packageName)
        if (list != null && list.isNotEmpty()) {
            val add = list[0]
            add.customAppName = pkgData.customAppName
            add.fakeAppEnable = pkgData.fakeAppEnable
            add.fakeAppIconRes = pkgData.fakeAppIconRes
            add.fakeAppIconUrl = pkgData.fakeAppIconUrl
            addAppInfoDao.updateAppInfo(add)
        }
    }

}
