/*
 * App entry whose hasSelected and type fields are JVM-transient, defaulting to false and 0.
 */
package com.cyriria.mutil.data.model

data class MaskApp(
    val name: String,
    var icon: String,
    val count: Int,
    val id: String,
    @Transient
    var hasSelected: Boolean = false,
    @Transient
    val type: Int = 0
)
