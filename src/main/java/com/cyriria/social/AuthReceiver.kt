/*
 * Callback type that LocalBroadcastManager.notifyAuthReceiver calls with a code string.
 */
package com.cyriria.social

interface AuthReceiver {
  fun onResqCode(code: String)
}
