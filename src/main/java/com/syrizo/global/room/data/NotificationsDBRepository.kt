/*
 * Notification storage operations, kept apart from the DAO so callers can depend on this interface
 * and receive the injected implementation.
 */
package com.syrizo.global.room.data

import com.syrizo.global.room.data.notifications.NotificationsEntity
import javax.inject.Singleton

@Singleton
interface NotificationsDBRepository {
    fun addNotification(notificationsEntity: NotificationsEntity)

    fun getNotifications(): List<NotificationsEntity>

    fun clearNotifications()
    fun updateNotificationSeenStatus(id: Int, status: Int)
    fun removeNotificationById(id: Int)

}
