/*
 * Callback type that LocalBroadcastManager.notifyShareReceiver calls with a success flag.
 */
package com.cyriria.social

interface ShareReceiver {
  fun onResult(succ : Boolean)
}
