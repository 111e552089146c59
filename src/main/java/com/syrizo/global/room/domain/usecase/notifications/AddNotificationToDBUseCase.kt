/*
 * Stores one notification entity by passing it unchanged to the notifications repository; the
 * repository's result, with its inferred type, becomes the invoke result.
 */
package com.syrizo.global.room.domain.usecase.notifications

import com.syrizo.global.room.data.NotificationsDBRepository
import com.syrizo.global.room.data.notifications.NotificationsEntity
import javax.inject.Inject

class AddNotificationToDBUseCase @Inject constructor(private val notificationsDBRepository: NotificationsDBRepository) {
    operator fun invoke(notificationsEntity: NotificationsEntity) = notificationsDBRepository.addNotification(notificationsEntity)
}
