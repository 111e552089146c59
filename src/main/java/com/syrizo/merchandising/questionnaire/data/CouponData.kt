/*
 * Coupon and welcome-offer display fields, all nullable, carried inside the onboarding response.
 */
package com.syrizo.merchandising.questionnaire.data

data class CouponData(
    val couponTitle: String?,
    val lottieUrl: String?,
    val lottieUrl2: String?,
    val coupon: String?,
    val welcomeOfferImage: String?
)
