/*
 * Declares Room queries over LAUNCH_INFO: inserting a launch record, clearing all records, and
 * counting records by short app time, distinct day, exact day, or hour range.
 */
package com.cyriria.mutil.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyriria.mutil.data.model.LaunchInfo;

import org.jetbrains.annotations.NotNull;

@Dao
public interface LaunchInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLaunch(@NotNull LaunchInfo launchInfo);

    @Query("DELETE FROM LAUNCH_INFO")
    void deleteAllLaunches();

    @Query("SELECT COUNT(*) FROM LAUNCH_INFO WHERE LAUNCH_APP_TIME < 1")
    int countShortLaunches();


    @Query("SELECT COUNT(DISTINCT LAUNCH_DAY) FROM LAUNCH_INFO")
    int countDistinctDays();

    @Query("SELECT COUNT(*) FROM LAUNCH_INFO WHERE LAUNCH_DAY = :day")
    int countByDay(int day);

    /**
     * BETWEEN includes both ends, so start 9 and end 12 counts hours 9 through 12.
     */
    @Query("SELECT COUNT(*) FROM LAUNCH_INFO WHERE LAUNCH_HOUR BETWEEN :start AND :end")
    int countByHourRange(int start, int end);
}
