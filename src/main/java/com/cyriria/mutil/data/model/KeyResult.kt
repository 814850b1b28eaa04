/*
 * Subclass of NetError that adds a KeyData payload, which may be null.
 */
package com.cyriria.mutil.data.model

class KeyResult(val data: KeyData?) : NetError()
