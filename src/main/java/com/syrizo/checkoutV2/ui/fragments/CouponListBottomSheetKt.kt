/*
 * File-private argument keys for the coupon list, the applied coupon and the offers event data.
 */
package com.syrizo.checkoutV2.ui.fragments

private const val ARG_COUPON_LIST = "couponList"

private const val ARG_APPLIED_COUPON_DATA = "appliedCoupon"

private const val ARG_OFFERS_EVENT_DATA = "offersEventData"
