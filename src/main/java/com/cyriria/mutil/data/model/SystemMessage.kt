package com.cyriria.mutil.data.model

/**
 * Message record with an _id, title, content, createTime string, link and three integer counters.
 */
data class SystemMessage(
    val _id: String,
    val title: String,
    val content: String,
    val createTime: String,
    val link: String,
    val click: Int,
    val check: Int,
    val receive: Int
)
