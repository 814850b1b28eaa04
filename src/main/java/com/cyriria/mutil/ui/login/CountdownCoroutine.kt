package com.cyriria.mutil.ui.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 倒计时协程
 */
class CountdownCoroutine(private val callback: (Int) -> Unit) {
    suspend fun run() {

        // Reports 61 ticks, 60 down to 0; a delay also follows 0, so about 61 seconds in total.
        for (i in 60 downTo 0) {
            // report each remaining second on the main thread
            withContext(Dispatchers.Main) {
                callback(i)
            }
            delay(1000)
        }
    }

}
