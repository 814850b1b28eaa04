/*
 * Holds one system message as a Room row: title, content, creation time, three integer columns, a
 * link and a read flag.
 */
package com.cyriria.mutil.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by the string _id, so the table keeps one row per message id.
 */
@Entity(tableName = "SYSTEM_MESSAGE")
data class LocalSystemMessage(

    @PrimaryKey
    @ColumnInfo(name = "_id")
    var _id: String,

    @ColumnInfo(name = "title")
    var title: String,

    @ColumnInfo(name = "content")
    var content: String,

    @ColumnInfo(name = "create_time")
    var createTime: Long,

    @ColumnInfo(name = "click")
    var click: Int,

    @ColumnInfo(name = "check")
    var check: Int,

    @ColumnInfo(name = "receive")
    var receive: Int,

    @ColumnInfo(name = "link")
    var link: String,

    @ColumnInfo(name = "is_read")
    var isRead: Boolean
)
