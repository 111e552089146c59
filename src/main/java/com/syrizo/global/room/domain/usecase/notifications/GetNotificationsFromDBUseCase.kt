/*
 * Returns the stored notification entities as the repository provides them, typed explicitly as a
 * list of NotificationsEntity, with no filtering or mapping applied.
 */
package com.syrizo.global.room.domain.usecase.notifications

import com.syrizo.global.room.data.NotificationsDBRepository
import com.syrizo.global.room.data.notifications.NotificationsEntity
import javax.inject.Inject

class GetNotificationsFromDBUseCase @Inject constructor(private val notificationsDBRepository: NotificationsDBRepository) {
    operator fun invoke(): List<NotificationsEntity> = notificationsDBRepository.getNotifications()
}
