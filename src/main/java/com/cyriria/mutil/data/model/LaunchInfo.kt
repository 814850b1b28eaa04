/*
 * Room entity for table LAUNCH_INFO with four integer columns, whose primary key launchMill must
 * be unique per row.
 */
package com.cyriria.mutil.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Column names are set explicitly, so renaming Kotlin properties leaves the stored schema
 * unchanged.
 */
@Entity(tableName = "LAUNCH_INFO")
data class LaunchInfo(
    @PrimaryKey
    @ColumnInfo(name = "LAUNCH_MILL") var launchMill: Long,
    @ColumnInfo(name = "LAUNCH_DAY") var launchDay: Int,
    @ColumnInfo(name = "LAUNCH_HOUR") var launchHour: Int,
    @ColumnInfo(name = "LAUNCH_APP_TIME") var launchAppTime : Int
)
