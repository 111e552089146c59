/*
 * Groups a payment status with its header, sub-header, CTA and icon texts and a CTA wait time;
 * every field defaults to null.
 */
package com.syrizo.infiniti.domain.model

data class InfinitiPaymentStatusData(
    val paymentStatus: String? = null,
    val displayHeader: String? = null,
    val displaySubHeader: String? = null,
    val displayCta: String? = null,
    val displayIcon: String? = null,
    val displayCtaWaitTime: Int? = null
)
