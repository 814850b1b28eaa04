/*
 * Backs the per-clone settings screen by moving blocking IPC, network and repository calls onto
 * the IO dispatcher inside viewModelScope and reporting results only through LiveData the screen
 * observes. Clone details load into appData, and mask-app results land in maskApps or
 * maskAppCount. Saving details also signals the user storage's status LiveData. openApp is the
 * only call that runs directly on the caller's thread.
 */
package com.cyriria.mutil.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyriria.mutil.core.custom.ipc.AppIpcManager
import com.cyriria.mutil.core.custom.ipc.IpcClient
import com.cyriria.mutil.data.model.MaskApp
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.model2.AppDetail
import app.apps.AppListManager as AppRepository
import api.AppApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AppSettingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val currentUser: UserStorage,
    val appRepository: AppRepository,
    val appApi: AppApi
) : ViewModel() {
    /**
     * Filled by getAppInfo with postValue, because the value is produced on an IO thread.
     */
    val appData = MutableLiveData<AppDetail>()
    val maskApps = MutableLiveData<List<MaskApp>>()
    /**
     * Only a failed fetch sets this, to 0, and a successful fetch leaves it unchanged.
     */
    val maskAppCount = MutableLiveData<Int>()


    fun enableAppNotification(pkg: String, userId: Int, enable: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Exceptions are printed and swallowed, and no LiveData is updated either way.
                    AppIpcManager.get().enableNotification(pkg, enable, userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun fetchMaskApp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The request body carries only the current time in milliseconds.
                val result = appApi.getMaskApps(TimeStampBody(System.currentTimeMillis()))
                if (result is NetworkResult.Success) {
                    maskApps.postValue(result.body.list)
                } else if (result is NetworkResult.Error) {
                    maskAppCount.postValue(0)
                }
            }
        }
    }

    fun getAppInfo(pkg: String, userId: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val packageAppData = appRepository.getAddedPackageData(context, pkg, userId)
                appData.postValue(packageAppData)
            }
        }
    }


    /**
     * The settings screen's "open" row: boots the clone for its user through the engine. running is
     * the row's state; a running clone is booted the same way, which brings it to the front.
     */
    fun openApp(pkg: String, userId: Int, running: Boolean) {
        IpcClient.get().bootApp(userId, pkg)
    }

    fun savePackageAppData(packageAppData: AppDetail, showInstallIcon: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appRepository.updateAddedAppInfo(packageAppData)
                // Posted only after the update returns, so statusLiveData observers reload against
                // the saved data, and the value posted is the storage's version.
                currentUser.statusLiveData.postValue(currentUser.version)
            }
        }
    }
}
