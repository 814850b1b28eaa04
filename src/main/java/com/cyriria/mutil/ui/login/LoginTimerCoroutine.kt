package com.cyriria.mutil.ui.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Counts down from 60 to 0, reporting each second on the main thread
suspend fun loginTimerCoroutine(callback: ((Int) -> Unit)) {
    // Emits 61 ticks, from 60 down to 0. The delay also runs after 0, so the call returns after
    // about 61 seconds.
    withContext(Dispatchers.IO) {
        for (i in 60 downTo 0) {
            withContext(Dispatchers.Main) {
                callback(i)
            }
            delay(1000)
        }
    }
}
