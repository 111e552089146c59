/*
 * Clears stored notifications with a single parameterless repository call; nothing is filtered or
 * confirmed in this class.
 */
package com.syrizo.global.room.domain.usecase.notifications

import com.syrizo.global.room.data.NotificationsDBRepository
import javax.inject.Inject

class ClearNotificationsFromDBUseCase @Inject constructor(private val notificationsDBRepository: NotificationsDBRepository) {
    operator fun invoke() = notificationsDBRepository.clearNotifications()
}
