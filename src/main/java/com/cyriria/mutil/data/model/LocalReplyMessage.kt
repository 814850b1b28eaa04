/*
 * Room entity for table REPLY_MESSAGE, keyed by the string id, with every property mapped to an
 * explicitly named column so that renaming a property keeps the schema.
 */
package com.cyriria.mutil.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room cannot store the List<String> tag column directly, so the database needs a registered
 * TypeConverter for it.
 */
@Entity(tableName = "REPLY_MESSAGE")
data class LocalReplyMessage(
    @PrimaryKey
    @ColumnInfo(name = "id") var id: String,

    @ColumnInfo(name = "user_id") var user: String,

    @ColumnInfo(name = "reply") var reply: String,

    @ColumnInfo(name = "create_time") var createTime: Long,

    @ColumnInfo(name = "phone") var phone: String,
    @ColumnInfo(name = "qq") var qq: String,
    @ColumnInfo(name = "channel") var channel: String,

    @ColumnInfo(name = "app_version") var appVersion: String,
    @ColumnInfo(name = "phone_system") var phoneSystem: String,
    @ColumnInfo(name = "phone_model") var phoneModel: String,
    @ColumnInfo(name = "detail") var detail: String,
    @ColumnInfo(name = "tag") var tag: List<String>,

    @ColumnInfo(name = "is_read") var isRead: Boolean
)
