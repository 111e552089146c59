/*
 * Defines the Room row for a notification and converts between it and NotificationData in both
 * directions. Stored rows are read into an existing NotificationData object. NotificationData is
 * written back as a new entity built field by field. The entity's column names use underscores
 * where NotificationData uses camel case, so each field is mapped by hand.
 */
package com.syrizo.global.room.data.notifications

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syrizo.notifications.model.NotificationData

/**
 * Master table for storing all Notifications
 */
@Entity(tableName = NotificationsEntity.TABLE_NAME)
data class NotificationsEntity(

    @PrimaryKey
    val id: Int? = null,
    val title: String? = null,
    val message: String? = null,
    val image: String? = null,
    val deeplink: String? = null,
    val seen: Int? = null,
    val receivedDate: String? = null,
    val pn_icon: String? = null,
    val created_at: String? = null,
    val ends_at: String? = null,
) {
    companion object {

        const val TABLE_NAME = "notifications"

        /**
         * This fills and returns the receiver rather than a copy; a row without an id gives 0.
         */
        fun NotificationData.toNotificationData(
            notificationEntity: NotificationsEntity
        ): NotificationData {
            val notificationData = this
            notificationData.id = notificationEntity.id ?: 0
            notificationData.title = notificationEntity.title
            notificationData.message = notificationEntity.message
            notificationData.image = notificationEntity.image
            notificationData.deepLink = notificationEntity.deeplink
            // A row with a null seen value throws here, so rows must be stored with seen set
            // before they are read back.
            notificationData.seen = notificationEntity.seen!!
            notificationData.receivedDate = notificationEntity.receivedDate
            notificationData.pnIcon = notificationEntity.pn_icon
            notificationData.createdAt = notificationEntity.created_at
            notificationData.endsAt = notificationEntity.ends_at
            return notificationData
        }

        /**
         * The id from NotificationData is not copied, so the new entity's id stays null.
         */
        fun fromNotificationData(notificationData: NotificationData): NotificationsEntity {
            return NotificationsEntity(
                title = notificationData.title,
                message = notificationData.message,
                image = notificationData.image,
                deeplink = notificationData.deepLink,
                seen = notificationData.seen,
                receivedDate = notificationData.receivedDate,
                pn_icon = notificationData.pnIcon,
                created_at = notificationData.createdAt,
                ends_at = notificationData.endsAt
            )
        }
    }
}
