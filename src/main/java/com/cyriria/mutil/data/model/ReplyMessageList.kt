/*
 * Pairs a total count with a list of ReplyMessage entries, extending NetError.
 */
package com.cyriria.mutil.data.model

data class ReplyMessageList(
    val total: Int,
    val list: List<ReplyMessage>
) : NetError()
