/*
 * Wraps several InnerAppVersionBody entries together with one timestamp for the whole list.
 */
package com.cyriria.mutil.data.model

data class InnerAppVersionListBody(
    val list: List<InnerAppVersionBody>,
    val timestamp: Long
)
