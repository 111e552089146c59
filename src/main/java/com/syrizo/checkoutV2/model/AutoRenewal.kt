/*
 * Groups auto-renewal flags and messages; the fields typed Any need a cast before any typed use.
 */
package com.syrizo.checkoutV2.model

data class AutoRenewal(
    val cancelReasons: Any,
    val enabled: Boolean,
    val enabledForCustomer: Boolean,
    val meatopiaPageMessage: String,
    val previouslySubscribed: Boolean,
    val subProgramId: Any,
    val updatePaymentDetailsBody: Any,
    val updatePaymentDetailsHeading: Any
)
