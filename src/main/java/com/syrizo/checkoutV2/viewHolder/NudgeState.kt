/*
 * Names the nudge kinds for checkout: coupon, loyalty and benefits states.
 */
package com.syrizo.checkoutV2.viewHolder

enum class NudgeState {
    COUPON_APPLICABLE,
    COUPON_NOT_APPLICABLE,
    LOYALTY,
    BENEFITS_APPLICABLE,
    COUPON_APPLIED;
}
