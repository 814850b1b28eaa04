/*
 * Paging request payload giving page size, page number and a timestamp.
 */
package com.cyriria.mutil.data.model

data class PageBody(
    val size:Int,
    val page:Int,
    val timestamp:Long
)
