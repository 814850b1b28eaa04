package com.cyriria.mutil.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored column names come from the ColumnInfo annotations rather than the property names, so
 * renaming a property keeps the schema, but changing a column name changes the table.
 */
@Entity(tableName = "ADD_APP_INFO")
data class AddAppInfo(
    @PrimaryKey(autoGenerate = true)  @ColumnInfo(name = "_id") var id: Long?,
    @ColumnInfo(name = "PACKAGE_NAME") var packageName: String,
    @ColumnInfo(name = "APP_USER_ID") var appUserId:Int,
    @ColumnInfo(name = "CUSTOM_APP_NAME") var customAppName: String?,
    @ColumnInfo(name = "OPEN_NUMBER") var openNumber :Int,
    @ColumnInfo(name = "FAKE_APP_ENABLE") var fakeAppEnable: Boolean,
    @ColumnInfo(name = "FAKE_APP_ICON_RES") var fakeAppIconRes: Int?,
    @ColumnInfo(name = "FAKE_APP_ICON_URL") var fakeAppIconUrl: String?,
    @ColumnInfo(name = "INSTALL_VERSION") var installVersion:Int,
    @ColumnInfo(name="ORDER") var order :Long,
    @ColumnInfo(name = "IS_FROM_LOCAL") var isFromLocal:Boolean
    )
