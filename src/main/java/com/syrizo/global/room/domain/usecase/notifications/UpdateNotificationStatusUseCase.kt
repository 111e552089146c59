/*
 * Sets a notification's seen status by forwarding the integer id and status value unchanged to the
 * notifications repository and returning its result.
 */
package com.syrizo.global.room.domain.usecase.notifications

import com.syrizo.global.room.data.NotificationsDBRepository
import javax.inject.Inject

class UpdateNotificationStatusUseCase @Inject constructor(private val notificationsDBRepository: NotificationsDBRepository) {
    operator fun invoke(id: Int, status: Int) = notificationsDBRepository.updateNotificationSeenStatus(id, status)
}
