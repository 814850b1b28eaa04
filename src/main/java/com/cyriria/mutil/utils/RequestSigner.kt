package com.cyriria.mutil.utils

import android.content.Context
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a request's timestamp for the "sign" header: HMAC-SHA256 of the decimal timestamp, in
 * lower-case hex, keyed with the manifest meta-data "request_sign_key". With no key set it
 * returns null, and requests go out unsigned.
 */
class RequestSigner(private val context: Context) {

    private val key: String? by lazy {
        ChannelHolder.metaData(context)?.getString(KEY_META_DATA)
            ?.takeIf { it.isNotEmpty() }
    }

    fun signTimestamp(timestamp: Long): String? {
        val secret = key ?: return null
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), ALGORITHM))
        return mac.doFinal(timestamp.toString().toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    companion object {
        const val KEY_META_DATA = "request_sign_key"
        private const val ALGORITHM = "HmacSHA256"
    }
}
