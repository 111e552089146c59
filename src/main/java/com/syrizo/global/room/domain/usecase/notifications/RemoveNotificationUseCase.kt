/*
 * Deletes one notification by its integer id, forwarding the id unchanged to the notifications
 * repository's remove call.
 */
package com.syrizo.global.room.domain.usecase.notifications

import com.syrizo.global.room.data.NotificationsDBRepository
import javax.inject.Inject

class RemoveNotificationUseCase @Inject constructor(private val notificationsDBRepository: NotificationsDBRepository) {
    operator fun invoke(id : Int) = notificationsDBRepository.removeNotificationById(id)
}
