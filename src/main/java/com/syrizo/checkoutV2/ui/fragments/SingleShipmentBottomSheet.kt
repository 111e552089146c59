package com.syrizo.checkoutV2.ui.fragments

/**
 * Argument keys for the sheet's Bundle; whoever builds the arguments must use these exact strings.
 */
private const val ARG_DELIVERY_TYPE = "deliveryType"
private const val ARG_IS_EXPRESS_SELECTED = "isExpressSelected"
private const val ARG_POSITION = "position"
private const val ARG_SHIPMENT_ID = "shipmentId"
private const val ARG_IS_SUPER_EXPRESS = "isSuperExpress"
private const val CHECKOUT_V3 = "isCheckoutV3Enabled"
