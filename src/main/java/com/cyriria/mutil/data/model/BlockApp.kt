/*
 * Immutable pair of a package name and a display name.
 */
package com.cyriria.mutil.data.model

data class BlockApp(val packageName: String,val name: String)
