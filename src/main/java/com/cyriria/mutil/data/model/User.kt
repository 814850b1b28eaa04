/*
 * Immutable user record; only wechatUid, qqUid and deal may be null, every other field is
 * required.
 */
package com.cyriria.mutil.data.model

data class User(
    val id: String,
    val wechatUid: String?,
    val qqUid: String?,
    val nickName: String,
    val gender: Int,
    val avatar: String,
    val imei: String,
    val type: String,
    val deal: List<Deal>?,
    val genderString: String,
    val coin: Int
)
