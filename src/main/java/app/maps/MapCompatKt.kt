/*
 * Two private inline Map helpers cast the receiver to call getOrDefault or remove(key, value); the
 * suppression allows using the internal InlineOnly annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.maps

import kotlin.internal.InlineOnly

@SinceKotlin("1.2")
@InlineOnly
private inline fun <K, V> Map<out K, V>.getOrDefaultCompat(key: K, defaultValue: V): V {
    return (this as Map<K, V>).getOrDefault(key, defaultValue)
}

@SinceKotlin("1.2")
@InlineOnly
private inline fun <K, V> Map<out K, V>.removeEntry(key: K, value: V): Boolean {
    return (this as MutableMap<K, V>).remove(key, value)
}
