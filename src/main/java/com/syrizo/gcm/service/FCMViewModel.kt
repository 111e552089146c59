package com.syrizo.gcm.service

import com.syrizo.gcm.domain.FCMRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports the status of a received push notification
 *
 */
class FCMViewModel @Inject constructor(private val fcmRepository: FCMRepository) {

    fun getNotificationCallback(messageId: String, status: String) {
        // Only map building and launching are guarded; exceptions thrown inside the coroutine
        // escape this catch.
        try {
            val map = HashMap<String, Any>()
            // Epoch milliseconds at the moment of reporting.
            map["timestamp"] = System.currentTimeMillis()
            map["messageId"] = messageId
            map["status"] = status

            // A fresh scope per call outlives the caller. The empty collect is what triggers the
            // request.
            CoroutineScope(Dispatchers.IO).launch {
                // the response is not used
                fcmRepository.getNotificationCallback(map = map).collect { }

            }

        } catch (e: Exception) {
            // failures of the callback are ignored
        }
    }
}
