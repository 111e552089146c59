package com.syrizo.orderTracking.fragment

private const val ARG_PREVIOUS_PAGE_SOURCE = "previousPageSource"
private const val ARG_SHIPMENT_ID = "shipmentId"
private const val ARG_PARENT_ORDER_ID = "parentOrderId"
/**
 * A fixed value for this screen, unlike the argument keys above it.
 */
private const val PAGE_INGRESS = "order_tracking"
