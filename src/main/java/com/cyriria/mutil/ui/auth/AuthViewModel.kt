/*
 * Hilt-injected view model that requests a plan from the app API and exposes login and ad-switch
 * state to the screen. fetchPlan shows a dialog on the main thread, runs the request on the IO
 * dispatcher, then hops back to Main to dismiss it. Observers of planResult get only successful
 * bodies.
 */
package com.cyriria.mutil.ui.auth

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.AppSettings
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.PlanResult
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.AdConfigStore
import com.cyriria.mutil.storage.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuthViewModel @Inject constructor(
    @ApplicationContext
    val context: Context,
    val currentUser: UserStorage,
    val appApi: AppApi,
    val adPropertyStorage: AdConfigStore
) : ViewModel() {

    /**
     * Written only by fetchPlan on success, so after a failed request observers keep the previous
     * value and get no new emission.
     */
    val planResult = MutableLiveData<PlanResult>()

    // Shows a non-cancelable progress dialog while the plan is requested off the main thread.
    fun fetchPlan() {
        viewModelScope.launch {
            val dialog = MaterialDialog(context)
            dialog.message(R.string.ga)
            dialog.cancelable(false)
            dialog.show()
            withContext(Dispatchers.IO) {
                // The request body carries the current wall-clock time in milliseconds.
                when (val result = appApi.fetchPlan(TimeStampBody(System.currentTimeMillis()))) {
                    is NetworkResult.Success -> {
                        // postValue is used because this runs on an IO thread, where setValue
                        // would throw.
                        planResult.postValue(result.body)
                        withContext(Dispatchers.Main) { dialog.dismiss() }
                    }
                    is NetworkResult.Error -> {
                        // Dialog and toast touch UI, so both run back on the main dispatcher.
                        withContext(Dispatchers.Main) {
                            dialog.dismiss()
                            ToastUtils.showShort(R.string.fa)
                        }
                    }
                }
            }
        }
    }

    /** The ad switch (AppSettings' ad flag): the ad-free benefit panel is shown only while ads are on. */
    fun isAdSwitchOn() = AppSettings.INSTANCE.isAdEnabled()

    fun isLoggedIn() = currentUser.isLoggedIn()
}
