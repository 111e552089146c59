/*
 * Holds one home ingress banner configuration as parsed from JSON. Every field is nullable.
 */
package com.syrizo.merchandising.ingress

data class IngressData(
    val appMedia: String?,
    val mediaType: String?,
    val deeplink: String?,
    val position: Int?,
    val title: String?,
    val subTitle: String?,
    val widgetType: String?,
    val name: String?,
    val id: Int?
)
