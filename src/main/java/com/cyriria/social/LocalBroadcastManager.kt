/*
 * Keeps process-wide lists of auth and share callbacks and passes results out to each one. Every
 * add, remove and notify is launched as a coroutine on the main dispatcher, so list access stays
 * on the main thread and callers return before the change or delivery happens.
 */
package com.cyriria.social

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LocalBroadcastManager {

  val scope = CoroutineScope(Dispatchers.Main)
  val wxAuthReceiver = ArrayList<AuthReceiver>()
  val wxShareReceiver = ArrayList<ShareReceiver>()
  fun addAuthReceiver(receiver: AuthReceiver) {
    scope.launch {
      wxAuthReceiver.add(receiver)
    }
  }

  fun addShareReceiver(receiver: ShareReceiver) {
    scope.launch {
      wxShareReceiver.add(receiver)
    }
  }

  fun notifyAuthReceiver(code: String) {
    scope.launch {
      wxAuthReceiver.forEach { it.onResqCode(code) }
    }
  }

  fun notifyShareReceiver(success: Boolean) {
    scope.launch {
      wxShareReceiver.forEach { it.onResult(success) }
    }
  }

  fun removeAuthReceiver(receiver: AuthReceiver) {
    scope.launch {
      // ArrayList.remove drops only the first equal entry, so a receiver added twice is still
      // called once afterwards.
      wxAuthReceiver.remove(receiver)
    }
  }

  fun removeShareReceiver(receiver: ShareReceiver) {
    scope.launch {
      wxShareReceiver.remove(receiver)
    }
  }
}
