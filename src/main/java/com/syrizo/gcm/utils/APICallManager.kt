package com.syrizo.gcm.utils

import com.syrizo.gcm.service.FCMViewModel
import javax.inject.Inject

/**
 * Reports what happened to a push notification (for example "RECEIVED" or "CLICKED") to the
 * notification callback service.
 */
class APICallManager @Inject constructor(private val fcmViewModel: FCMViewModel) {

    fun getNotificationCallback(messageId: String, status: String) {
        fcmViewModel.getNotificationCallback(messageId, status)
    }
}
