/*
 * Stores a user record as a Room row in LOCAL_USER: WeChat and QQ ids, profile fields, a token, a
 * lock switch with its password, and a coin count.
 */
package com.cyriria.mutil.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The string id is the primary key; every other text column may be null, while gender, lockOpen
 * and coin always need a value.
 */
@Entity(tableName = "LOCAL_USER")
data class LocalUser constructor(

    @PrimaryKey
    @ColumnInfo(name = "ID")
    var id: String,

    @ColumnInfo(name = "WECHAT_UID")
    var wechatUid: String?,

    @ColumnInfo(name = "QQ_UID")
    var qqUid: String?,

    @ColumnInfo(name = "NICK_NAME")
    var nickName: String?,

    @ColumnInfo(name = "GENDER")
    var gender: Int,

    @ColumnInfo(name = "AVATAR")
    var avatar: String?,

    @ColumnInfo(name = "IMEI")
    var imei: String?,

    @ColumnInfo(name = "TYPE")
    var type: String?,

    @ColumnInfo(name = "TOKEN")
    var token: String?,

    @ColumnInfo(name = "UPDATE_TIME")
    var updateTime: String?,

    @ColumnInfo(name = "LOCK_OPEN")
    var lockOpen: Boolean,

    @ColumnInfo(name = "LOCK_PWD")
    var lockPwd: String?,

    @ColumnInfo(name = "COIN")
    var coin: Int
)
