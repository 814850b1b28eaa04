/*
 * Runs the countdown from 60 to 0 on the Default dispatcher, while each callback still runs on
 * Main.
 */
package com.cyriria.mutil.ui.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 倒计时总协程
 */
class TimerCoroutine(private val callback: (Int) -> Unit) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            val coroutine = CountdownCoroutine(callback)
            coroutine.run()
        }
    }
}
