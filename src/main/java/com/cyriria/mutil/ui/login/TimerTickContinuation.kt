/*
 * Holds a remaining-time value and, when invoked, passes it to the stored callback.
 */
package com.cyriria.mutil.ui.login

class TimerTickContinuation(
    private val callback: (leftTime: Int) -> Unit,
    private val leftTime: Int
) {
    operator fun invoke() {
        callback.invoke(leftTime)
    }
}
