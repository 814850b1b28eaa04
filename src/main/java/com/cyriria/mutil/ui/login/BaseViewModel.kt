package com.cyriria.mutil.ui.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.cyriria.mutil.storage.UserStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of LoginViewModel: the screen's context, the server API and the user store, the login
 * result callers observe as loading, and makeCoroutine, which runs its block off the main thread
 * (the user store refuses to save on it).
 */
open class BaseViewModel(val context: Context, val appApi: AppApi, val currentUser: UserStorage) : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    fun makeCoroutine(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)
}
