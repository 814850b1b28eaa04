/*
 * Backs the main screen as a Hilt view model, exposing LiveData that the UI observes for app
 * lists, launch state, permission prompts, update offers and message signals. Long work runs in
 * viewModelScope coroutines that switch to Dispatchers.IO for repository, network and database
 * calls, then reports back through postValue or callbacks. Launching an app goes through reward
 * gating, launch counting and permission checks, and ends in bootExtensionApp, which hands off to
 * the IPC client. fetchAppUpdateInfo runs one sequence: reload the user or refresh the token,
 * check for an update or a backup reminder, then pull new system and reply messages into the local
 * database.
 */
package com.cyriria.mutil.ui.main

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.core.assistant.compat.CompatUtils
import com.cyriria.mutil.core.assistant.compat.PermissionCompat
import com.cyriria.mutil.core.custom.core.VirtualCore
import com.cyriria.mutil.core.custom.ipc.IpcClient
import com.cyriria.mutil.core.custom.ipc.PermissionClient
import com.cyriria.mutil.core.provider.extension.ExtensionProvider
import com.cyriria.mutil.data.db.AddAppDao
import com.cyriria.mutil.data.db.MessageDao
import com.cyriria.mutil.data.model.AppResult
import com.cyriria.mutil.data.model.AppUpdateBody
import com.cyriria.mutil.data.model.LocalReplyMessage
import com.cyriria.mutil.data.model.LocalSystemMessage
import com.cyriria.mutil.data.model.LocalUser
import com.cyriria.mutil.data.model.ReplyMessageList
import com.cyriria.mutil.data.model.RewardConsume
import com.cyriria.mutil.data.model.RewardType
import com.cyriria.mutil.data.model.SystemMessageBody
import com.cyriria.mutil.data.model.SystemMessageList
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.ApkStorage
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.task.DownloadFileTask as ApkDownloader
import com.cyriria.mutil.task.InstallExtTask as ExtensionInstaller
import com.cyriria.mutil.task.TaskListener as TaskCallback
import com.cyriria.mutil.task.virtualapp.InstallTaskFactory as VaInstallAppFactory
import com.cyriria.mutil.utils.AppEnv
import com.cyriria.mutil.utils.UserConverter
import com.cyriria.mutil.va.VaManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.AppDetail
import okhttp3.OkHttpClient
import app.apps.AppListManager as AppRepository

@dagger.hilt.android.lifecycle.HiltViewModel
class MainViewModel @javax.inject.Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    val appApi: AppApi,
    val currentUser: UserStorage,
    val appPropertyStorage: AppPreferences,
    val vaInstallAppFactory: VaInstallAppFactory,
    val okHttpClient: OkHttpClient,
    val addAppInfoDao: AddAppDao,
    val systemMessageDao: MessageDao,
    val appRepository: AppRepository
) : ViewModel() {

    companion object {
        /**
         * One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000.
         */
        private const val REFRESH_INTERVAL = 1000L * 60L * 60L * 24L
        /**
         * One minute, 60,000 ms; used as the app list refresh interval in debug builds.
         */
        private const val MINUTE_INTERVAL = 1000 * 60L
        /**
         * Despite its name, this value 1 is posted to both extensionPermissionLiveData and
         * overlayPermissionLiveData by checkOverlayPermission.
         */
        private const val REQUEST_CODE_INSTALL_EXTENSION = 1
    }

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val selectedAppLiveData: MutableLiveData<AppDetail> = MutableLiveData()

    val appsLiveData: MutableLiveData<List<AppDetail>> = MutableLiveData()

    val appResultLiveData: MutableLiveData<AppResult> = MutableLiveData()

    /**
     * Set to true just before a boot is attempted, and posted false when both boot attempts in
     * bootExtensionApp throw.
     */
    val launchingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val extensionPermissionLiveData: MutableLiveData<Int> = MutableLiveData()

    val overlayPermissionLiveData: MutableLiveData<Int> = MutableLiveData()

    val systemMessageCountLiveData: MutableLiveData<Int> = MutableLiveData()

    var permissionCodeLiveData: MutableLiveData<Int> = MutableLiveData()

    val replyMessageCountLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Reads through to the user storage on every access, so observers attach to that storage's own
     * LiveData rather than one owned here.
     */
    val appStatusLiveData: MutableLiveData<Int>
        get() = currentUser.statusLiveData


    /**
     * Has a side effect: when it returns true it also stores the current time, so the next call
     * returns false until another interval passes. For example, a last refresh 23 hours ago in a
     * release build gives false, and one 25 hours ago gives true and resets the clock.
     */
    private fun shouldRefreshAppList(): Boolean {
        val lastRefreshTime = appPropertyStorage.refreshState().lastRefreshTime()
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastRefreshTime > if (com.cyriria.mutil.utils.AppEnv.isDebug()) MINUTE_INTERVAL else REFRESH_INTERVAL) {
            val appProperties = appPropertyStorage.refreshState()
            appProperties.saveRefreshTime(System.currentTimeMillis())
            return true
        }
        return false
    }

    /**
     * Maps server messages to database rows; each starts unread, and a createTime that
     * UserConverter cannot parse becomes 0.
     */
    private fun toLocalSystemMessages(systemMessages: SystemMessageList): List<LocalSystemMessage> {
        val newMessages = systemMessages.list
        if (newMessages.isEmpty()) {
            return emptyList()
        }
        return newMessages.map {
            LocalSystemMessage(
                _id = it._id,
                title = it.title,
                content = it.content,
                createTime = UserConverter.parseTime(it.createTime)?.time ?: 0L,
                click = it.click,
                check = it.check,
                receive = it.receive,
                link = it.link,
                isRead = false
            )
        }
    }

    /**
     * Same mapping as for system messages: every reply is stored unread, and an unparseable time
     * becomes 0.
     */
    private fun toLocalReplyMessages(replyMessageList: ReplyMessageList): List<LocalReplyMessage> {
        if (replyMessageList.list.isEmpty()) {
            return emptyList()
        }
        return replyMessageList.list.map {
            LocalReplyMessage(
                id = it.id,
                user = it.user,
                reply = it.reply,
                createTime = UserConverter.parseTime(it.createTime)?.time ?: 0L,
                phone = it.phone,
                qq = it.qq,
                channel = it.channel,
                appVersion = it.appVersion,
                phoneSystem = it.phoneSystem,
                phoneModel = it.phoneModel,
                detail = it.detail,
                tag = it.tag,
                isRead = false
            )
        }
    }

    /**
     * viewModelScope runs on the main thread, so loadingLiveData is set directly, while the list
     * comes from the IO block through postValue.
     */
    fun getVirtualApps(context: Context, isFromLocal: Boolean) {
        viewModelScope.launch {
            loadingLiveData.value = true
            withContext(Dispatchers.IO) {
                appsLiveData.postValue(appRepository.getAppsForDisplay(context, isFromLocal))
            }
            loadingLiveData.value = false
        }
    }

    /**
     * Same load as getVirtualApps but without toggling loadingLiveData, for quiet refreshes.
     */
    fun getVirtualAppsWithoutProgress(context: Context, isFromLocal: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appsLiveData.postValue(appRepository.getAppsForDisplay(context, isFromLocal))
            }
        }
    }

    /**
     * The data argument is not read; any result other than SUCCESS shows a failure toast on the
     * main thread.
     */
    fun installExt(data: AppDetail) {
        viewModelScope.launch {
            val installer = ExtensionInstaller(context)
            val result = installer.installApp()
            if (result == ExtensionInstaller.SUCCESS) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                ToastUtils.showShort("安装插件包失败")
            }
        }
    }

    fun isUserLoggedIn(): Boolean {
        return currentUser.isLoggedIn()
    }

    /**
     * Returns the stored user's VIP state; no token is examined here.
     */
    fun isTokenValid(): Boolean {
        return currentUser.isVip()
    }

    fun bootExtensionApp(userId: Int, packageName: String) {
        // The installed and granted checks apply only to extension packages; any other package
        // goes straight to the boot attempts.
        if (VirtualCore.get().isExtensionApp(packageName)) {
            if (!VirtualCore.get().isExtensionInstalled()) {
                Toast.makeText(context, "Please install Extension Package.", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            if (!ExtensionProvider.isGranted()) {
                Toast.makeText(context, "No Permission to boot extension package.", Toast.LENGTH_SHORT)
                    .show()
                return
            }
        }
        // A failed first attempt is retried once.
        try {
            IpcClient.get().bootApp(userId, packageName)
        } catch (e: Exception) {
            // The second failure is printed and not rethrown; it clears launchingLiveData so
            // callers can tell the boot did not happen.
            try {
                IpcClient.get().bootApp(userId, packageName)
            } catch (ex: Exception) {
                ex.printStackTrace()
                launchingLiveData.postValue(false)
            }
        }
    }

    fun launchApp(data: AppDetail) {
        // Any exception thrown in the launch flow is caught by the outer Throwable handler and
        // printed, so callers never see it.
        try {
            // Gating applies only to non-VIP users while the reward system is on. Logged
            // out without free coins left posts 2, and logged in without enough coins posts 1; both
            // stop the launch. Logged out with free coins left falls through and launches.
            if (!currentUser.isVip() && currentUser.isRewardSplash()) {
                if (!currentUser.isLoggedIn()) {
                    if (!currentUser.hasRemainingIntegral()) {
                        permissionCodeLiveData.postValue(2)
                        return
                    }
                } else if (!currentUser.hasEnoughCoinForLaunch()) {
                    permissionCodeLiveData.postValue(1)
                    return
                } else {
                    // The coin charge runs in its own coroutine and the launch continues without
                    // waiting for it; on an error the stored balance is left unchanged, and on
                    // success it takes the server's new coin count.
                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            val rewardResult = appApi.consumeReward(
                                RewardType(timestamp = System.currentTimeMillis())
                            )
                            if (rewardResult is NetworkResult.Error) {
                                return@withContext
                            }
                            if (rewardResult is NetworkResult.Success) {
                                val updatedCoins = (rewardResult.body as RewardConsume).userCoin
                                currentUser.updateCoin(updatedCoins)
                            }
                        }
                    }
                }
            }
            // The launch is counted before the userId and package checks, so a launch that stops
            // later is still recorded.
            currentUser.recordAppLaunch()
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    currentUser.incrementLaunchAppTime()
                }
            }
            val userId = data.userId
            val packageName = data.packageName
            // A userId of -1 or an empty package name ends the method here, once the launch has
            // been counted.
            if (userId != -1 && !packageName.isNullOrEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The lookup is retried once by repeating the same call; a second failure
                    // falls to the outer catch.
                    val installedAppInfo = try {
                        VirtualCore.get().getInstalledAppInfo(packageName, userId)
                    } catch (e: Exception) {
                        VirtualCore.get().getInstalledAppInfo(packageName, userId)
                    }
                    val applicationInfo = try {
                        installedAppInfo.getApplicationInfo(userId)
                    } catch (e: Exception) {
                        installedAppInfo.getApplicationInfo(userId)
                    }
                    val isExtension = VirtualCore.get().isExtensionApp(packageName)
                    if (isExtension && !VirtualCore.get().isExtensionInstalled()) {
                        // An extension app whose extension package is not installed is handed to
                        // the UI through selectedAppLiveData instead of being booted.
                        selectedAppLiveData.postValue(data)
                        return
                    }
                    if (PermissionCompat.needsPermission(applicationInfo)) {
                        val permissions = PermissionClient.get().getPermissions(installedAppInfo.packageName)
                        // When the app needs permissions that are not yet held, the request
                        // activity is started and the boot is left to that flow; below API 23 this
                        // whole check is skipped.
                        if (!PermissionCompat.hasPermissions(permissions, isExtension)) {
                            PermissionRequestActivity.start(
                                context as Activity,
                                permissions!!,
                                data.label ?: "",
                                userId,
                                packageName,
                                6
                            )
                            return
                        }
                    }
                }
                data.isLaunching = false
                launchingLiveData.value = true
                bootExtensionApp(userId, packageName)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    @RequiresApi(api = 23)
    fun checkOverlayPermission(): Boolean {
        // Returns true only after posting a prompt request. Because the extension grant is checked
        // first, a single call sets at most one of the two LiveData; without the extension
        // installed it always returns false.
        if (VirtualCore.get().isExtensionInstalled()) {
            if (!ExtensionProvider.isGranted()) {
                extensionPermissionLiveData.value = REQUEST_CODE_INSTALL_EXTENSION
                return true
            }
            if (CompatUtils.isOverlayCheckNeeded() &&
                !Settings.canDrawOverlays(context)
            ) {
                overlayPermissionLiveData.value = REQUEST_CODE_INSTALL_EXTENSION
                return true
            }
        }
        return false
    }

    fun deleteApp(data: AppDetail, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            var isSuccess = false
            withContext(Dispatchers.IO) {
                try {
                    // The database row is deleted only when the uninstall reports success. If the
                    // uninstall succeeds but the delete throws, isSuccess stays true and the
                    // callback still receives true.
                    isSuccess = VaManager.uninstall(data.userId, data.packageName)
                    if (isSuccess) {
                        addAppInfoDao.deleteByUserAndPackage(data.userId, data.packageName)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            callback.invoke(isSuccess)
        }
    }

    fun downloadApk(app: AppResult, callback: TaskCallback) {
        viewModelScope.launch {
            // onReset runs on the main thread before the download starts; the progress lambda is
            // passed to the downloader inside the IO block.
            callback.onReset()
            val result = withContext(Dispatchers.IO) {
                val apkDownloader = ApkDownloader(
                    okHttpClient,
                    app.downloadUrl,
                    ApkStorage.updateApkFile,
                    ApkStorage.updateApkTmpFile,
                    true
                )
                apkDownloader.download {
                    callback.onProgress(it)
                }
            }
            withContext(Dispatchers.Main) {
                // A non-null target means the file is complete; otherwise any stored error is
                // printed and the callback gets a message instead of a file.
                if (result.target != null) {
                    callback.onFileReady(result.target!!)
                } else {
                    result.error?.printStackTrace()
                    callback.onMessage("下载更新包失败!")
                }
            }
        }
    }

    fun fetchAppUpdateInfo() {
        viewModelScope.launch {
            AppLogger.log("Start fetch data")
            withContext(Dispatchers.IO) {
                // Time since the user was last checked, measured before AppEnv.refresh so both
                // branches below use the same value.
                val timeDiff = System.currentTimeMillis() - currentUser.lastCheckedTime()
                AppEnv.refresh()
                // After 25 days the token is refreshed instead of only reloading the user.
                if (!currentUser.isLoggedIn() || timeDiff <= 1000L * 60 * 60 * 24 * 25) {
                    // Within the 25-day window a logged-in user is only reloaded, and the stored
                    // token is kept. A server reply without a user posts 2 and an error posts 3 to
                    // replyMessageCountLiveData, the same codes the token branch posts.
                    if (currentUser.isLoggedIn()) {
                        val tokenResult = appApi.fetchUser(TimeStampBody(System.currentTimeMillis()))
                        when (tokenResult) {
                            is NetworkResult.Success -> {
                                val remoteUser = tokenResult.body.user
                                if (remoteUser != null) {
                                    val localUser: LocalUser = UserConverter.toLocalUser(remoteUser, currentUser.getToken())
                                    currentUser.saveUser(localUser, false)
                                } else {
                                    replyMessageCountLiveData.postValue(2)
                                }
                            }
                            is NetworkResult.Error -> {
                                AppLogger.log("fetch user info failed")
                                replyMessageCountLiveData.postValue(3)
                            }
                        }
                    }
                } else {
                    // Reached only when logged in and more than 25 days have passed; 25 days is
                    // 2,160,000,000 ms, so 26 days (2,246,400,000 ms) lands here. A missing token
                    // is saved as an empty string.
                    val tokenResult = appApi.refreshToken(TimeStampBody(System.currentTimeMillis()))
                    when (tokenResult) {
                        is NetworkResult.Success -> {
                            val remoteUser = tokenResult.body.user
                            if (remoteUser != null) {
                                val token = tokenResult.body.token
                                val localUser: LocalUser = UserConverter.toLocalUser(remoteUser, token ?: "")
                                currentUser.saveUser(localUser, true)
                            } else {
                                AppLogger.log("token timeout postvalue 2")
                                replyMessageCountLiveData.postValue(2)
                            }
                        }
                        is NetworkResult.Error -> {
                            AppLogger.log("token timeout postvalue 3")
                            replyMessageCountLiveData.postValue(3)
                        }
                    }
                }

                // Calling shouldRefreshAppList also stamps the refresh time, so the update check
                // runs at most once per interval. On the other runs the backup reminder is checked
                // instead.
                if (!shouldRefreshAppList()) {
                    val promptDays = appPropertyStorage.backupTintInterval.get()
                    // The Long literal keeps the product in Long arithmetic; with promptDays = 7
                    // the threshold is 604,800,000 ms. A promptDays of 0 or less turns the
                    // reminder off, and a due reminder posts 0 to systemMessageCountLiveData.
                    if (promptDays > 0 && System.currentTimeMillis() - appPropertyStorage.backupState().lastBackupTime > 1000L * 60 * 60 * 24 * promptDays) {
                        systemMessageCountLiveData.postValue(0)
                    }
                } else {
                    val packageName = AppUtils.getAppPackageName()
                    val versionCode = AppUtils.getAppVersionCode()
                    val channel = AppEnv.channel()
                    val deviceId = appPropertyStorage.thisVersionInstallTime
                    val updateResult = appApi.checkAppUpdate(
                        AppUpdateBody(packageName, versionCode, channel, deviceId, System.currentTimeMillis())
                    )
                    if (updateResult is NetworkResult.Success) {
                        val newVersion = updateResult.body.app
                        if (newVersion != null) {
                            // An update offer is posted only when the server returns a non-null
                            // app; an error is only logged.
                            appResultLiveData.postValue(newVersion)
                        }
                    } else if (updateResult is NetworkResult.Error) {
                        AppLogger.log("ApiError " + updateResult.error)
                    }
                }

                try {
                    // Messages are fetched incrementally from the newest stored time, or from 0
                    // when the table is empty. Any exception in this block is swallowed, so a
                    // failure here ends the fetch without a signal.
                    val systemMsgResult = appApi.fetchSystemMessages(
                        SystemMessageBody(
                            System.currentTimeMillis(),
                            systemMessageDao.getLatestSystemMessageTime() ?: 0L
                        )
                    )
                    if (systemMsgResult is NetworkResult.Success) {
                        val localMessages = toLocalSystemMessages(systemMsgResult.body)
                        systemMessageDao.insertSystemMessages(localMessages)
                    }
                    if (!currentUser.isLoggedIn()) {
                        // Logged-out users get system messages only; returning here skips the
                        // reply fetch, and the end-of-fetch log line still runs.
                        return@withContext
                    }
                    // Reply messages are tracked per user, so the cursor is that user's newest
                    // stored reply time.
                    val messageTime = systemMessageDao.getLatestReplyMessageTime(currentUser.userId()) ?: 0L
                    val replyResult = appApi.fetchReplyMessages(
                        SystemMessageBody(System.currentTimeMillis(), messageTime)
                    )
                    if (replyResult is NetworkResult.Success) {
                        val localReplies = toLocalReplyMessages(replyResult.body)
                        systemMessageDao.insertReplyMessages(localReplies)
                    }
                } catch (e: Exception) {
                }
            }
            AppLogger.log("end fetch data")
        }
    }

    fun updateAppOrder(
        packageAppDatas: List<AppDetail>
    ) {
        viewModelScope.launch { 
            withContext(Dispatchers.IO) {
                // Orders are assigned from 1 in list position, so three apps get orders 1, 2 and
                // 3. The passed objects themselves are changed on the IO thread before a single
                // batch update writes them.
                var counter = 0
                for (obj in packageAppDatas) {
                    counter++
                    obj.order= counter.toLong()
                }
                addAppInfoDao.updateOrders(packageAppDatas)
            }
        }
    }
}
