/*
 * Holds one pay option: its type code, selection flag, label and icon.
 */
package com.cyriria.mutil.ui.auth

internal data class AuthPayItem(val type: Int, var selected: Boolean, val payType: String, val payRes: Int)
