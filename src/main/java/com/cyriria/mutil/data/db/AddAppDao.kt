/*
 * Room data access for the ADD_APP_INFO table, whose rows are addressed by user id plus package
 * name. updateOrders writes a whole list of order values inside one transaction.
 */
package com.cyriria.mutil.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.cyriria.mutil.data.model.AddAppInfo
import app.model2.AppDetail

@Dao
interface AddAppDao {

    /**
     * A row that conflicts with an existing one replaces it instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appInfo: AddAppInfo)

    @Update
    fun updateAppInfo(appInfo: AddAppInfo)

    @Query("SELECT * FROM ADD_APP_INFO WHERE APP_USER_ID = :userId AND PACKAGE_NAME = :packageName")
    fun findByUserAndPackage(userId: Int, packageName: String): List<AddAppInfo>

    @Query("SELECT * FROM ADD_APP_INFO WHERE IS_FROM_LOCAL = :isFromLocal")
    fun getFromLocal(isFromLocal: Boolean): List<AddAppInfo>

    @Query("Delete FROM ADD_APP_INFO WHERE APP_USER_ID = :userId AND PACKAGE_NAME = :packageName")
    fun deleteByUserAndPackage(userId: Int, packageName: String)

    /**
     * 按包名更新install_version字段
     */
    @Query("UPDATE ADD_APP_INFO SET INSTALL_VERSION = :version WHERE PACKAGE_NAME = :pkg")
    fun updateInstallVersion(pkg: String, version: Int)

    /**
     * ORDER is an SQL keyword, so the column name needs backticks. Unlike the install-version
     * update, this one is narrowed to a single user.
     */
    @Query("UPDATE ADD_APP_INFO SET `ORDER` = :order WHERE PACKAGE_NAME = :pkg AND APP_USER_ID = :userId")
    fun updateOrder(pkg: String, userId: Int, order: Long)

    /**
     * Either every order update is written or none is. A null packageName is sent as an empty
     * string.
     */
    @Transaction
    fun updateOrders(appDetails: List<AppDetail>) {
        for (detail in appDetails) {
            updateOrder(
                detail.packageName ?: "",
                detail.userId,
                detail.order
            )
        }
    }
}
