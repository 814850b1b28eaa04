/*
 * Groups one brand string with its list of Phone entries.
 */
package com.cyriria.mutil.data.model

data class Brand(
    val brand: String,
    val list: List<Phone>
)
