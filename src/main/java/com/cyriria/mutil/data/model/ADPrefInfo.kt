/*
 * Three strings describing one ad entry, nested inside ADPrefData.ad.
 */
package com.cyriria.mutil.data.model

data class ADPrefInfo(
    val name: String,
    val content: String,
    val classify: String,
)
