/*
 * Loads app lists for the UI and publishes them through LiveData, running each job on the IO
 * dispatcher inside viewModelScope so that clearing the ViewModel cancels it. fetchMaskApp asks
 * the remote API for mask apps, getFakeApp reads app details from the repository, and
 * savePackageAppData writes one app back and then signals status observers. Values are posted
 * rather than set because they are produced off the main thread.
 */
package com.cyriria.mutil.ui.app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.cyriria.mutil.data.model.MaskApp
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.model2.AppDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.apps.AppListManager as AppRepository
import javax.inject.Inject

@HiltViewModel
class FakeAppViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val currentUser: UserStorage,
    val appRepository: AppRepository,
    val appApi: AppApi
) : ViewModel() {
    val fakeApps = MutableLiveData<List<AppDetail>>()
    val maskApps = MutableLiveData<List<MaskApp>>()
    val resultCode = MutableLiveData<Int>()

    fun fetchMaskApp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The request body carries the current time in milliseconds, so each call sends a
                // fresh timestamp.
                when (val result = appApi.getMaskApps(TimeStampBody(System.currentTimeMillis()))) {
                    is NetworkResult.Success -> {
                        maskApps.postValue(result.body.list)
                    }
                    is NetworkResult.Error -> {
                        // Any error is reported only as code 0, and maskApps keeps its previous
                        // list.
                        resultCode.postValue(0)
                    }
                }
            }
        }
    }

    fun getFakeApp(isFromLocal: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val data = appRepository.getApps(context, isFromLocal)
                fakeApps.postValue(data)
            }
        }
    }

    fun savePackageAppData(packageAppData: AppDetail, isFake: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appRepository.updateAddedAppInfo(packageAppData)
                // This runs after the update call returns, so observers hear of the stored version
                // only once the write has been issued.
                currentUser.statusLiveData.postValue(currentUser.version)
            }
        }
    }
}
