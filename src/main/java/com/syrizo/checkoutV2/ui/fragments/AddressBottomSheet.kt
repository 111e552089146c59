package com.syrizo.checkoutV2.ui.fragments

/**
 * Bundle argument keys; whatever writes and reads them must use these exact strings.
 */
private const val ARG_ADDRESS_ID = "addressId"
private const val ARG_COUPON_CODE = "couponCode"
private const val ARG_CLICK_SOURCE_INFO = "clicksourceinfo"
private const val ARG_SHIPMENT_COUNT = "shipmentCount"
