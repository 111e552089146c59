/*
 * Plain holder for a customer care email and helpline number, each defaulting to an empty string
 * rather than null.
 */
package com.syrizo.orderTracking.model

data class CustomerCareConfigData(
    val email_id: String = "",
    val helpline_number: String = "",
)
