/*
 * Groups the five notification use cases into one injectable value, so a consumer can take a
 * single dependency and call each use case through its property.
 */
package com.syrizo.global.room.domain.usecase.notifications

import javax.inject.Inject

data class NotificationsDBInteractors @Inject constructor(
    val addNotificationToDBUseCase: AddNotificationToDBUseCase,
    val getNotificationsFromDBUseCase: GetNotificationsFromDBUseCase,
    val clearNotificationsFromDBUseCase: ClearNotificationsFromDBUseCase,
    val updateNotificationStatusUseCase: UpdateNotificationStatusUseCase,
    val removeNotificationUseCase: RemoveNotificationUseCase,
)
