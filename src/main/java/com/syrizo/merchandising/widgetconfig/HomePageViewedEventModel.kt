/*
 * Event data whose fields are all nullable with defaults, mostly empty strings, while addressId
 * defaults to -1 instead of zero.
 */
package com.syrizo.merchandising.widgetconfig

data class HomePageViewedEventModel(
    val locationTitle: String? = "",
    val locationSubTitle: String? = "",
    val locationType: String? = "",
    val pageName: String? = "",
    val addressCount: Int? = 0,
    val addressId: Long? = -1L,
    val deliveryType: String? = "",
    val availability: String? = "",
    val deliverySlot: String? = ""
)
