/*
 * Room access to the notifications table: add a row, list every row, delete one row by id or all
 * rows, and set a row's seen value by id.
 */
package com.syrizo.global.room.data.notifications

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationsDao {

    /**
     * A new row whose id matches an existing row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNotification(notificationsEntity: NotificationsEntity)

    @Query("SELECT * FROM notifications notifications")
    fun getNotifications(): List<NotificationsEntity>

    @Query("DELETE FROM notifications")
    fun clearNotifications()

    @Query("DELETE FROM notifications WHERE id=:id")
    fun removeNotificationById(id: Int)

    @Query("UPDATE notifications SET seen =:status WHERE id=:id")
    fun updateNotificationSeenStatus(id: Int, status: Int)
}
