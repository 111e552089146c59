/*
 * Carries ETA message lines and delivery strings; every field may be null.
 */
package com.syrizo.merchandising.model

data class EtaDetailsResponse (
    val messageLine: List<MessageLine>?,
    val etaType: String?,
    val expiry: String?,
    val deliveryType: String?,
    val deliverySlot: String?
)
