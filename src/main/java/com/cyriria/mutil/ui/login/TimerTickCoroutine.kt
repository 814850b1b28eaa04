/*
 * Passes a timer tick value to a callback on the main dispatcher.
 */
package com.cyriria.mutil.ui.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun timerTickCoroutine(
    crossinline callback: (Int) -> Unit,
    i: Int
) {
    withContext(Dispatchers.Main) {
        callback(i)
    }
}
