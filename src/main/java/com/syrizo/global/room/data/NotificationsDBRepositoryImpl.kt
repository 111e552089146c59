/*
 * Forwards each notification operation straight to the injected NotificationsDao, with no caching,
 * checks or thread switching. Each call therefore runs synchronously on the caller's thread, which
 * works on the main thread only because DatabaseInst enables allowMainThreadQueries. Hilt supplies
 * the DAO from DatabaseInst.provideNotificationsDao.
 */
package com.syrizo.global.room.data

import com.syrizo.global.room.data.notifications.NotificationsDao
import com.syrizo.global.room.data.notifications.NotificationsEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsDBRepositoryImpl @Inject constructor(private val notificationsDao: NotificationsDao) :
    NotificationsDBRepository {

    override fun addNotification(notificationsEntity: NotificationsEntity) {
        notificationsDao.addNotification(notificationsEntity)
    }

    override fun getNotifications(): List<NotificationsEntity> {
        return notificationsDao.getNotifications()
    }

    override fun clearNotifications() {
        notificationsDao.clearNotifications()
    }

    /**
     * The id and status are passed through unchanged, so their meaning is whatever
     * NotificationsDao gives them.
     */
    override fun updateNotificationSeenStatus(id: Int, status: Int) {
        notificationsDao.updateNotificationSeenStatus(id, status)
    }

    override fun removeNotificationById(id: Int) {
        notificationsDao.removeNotificationById(id)
    }

}
