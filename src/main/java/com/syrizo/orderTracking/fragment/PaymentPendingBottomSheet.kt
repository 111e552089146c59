package com.syrizo.orderTracking.fragment

/**
 * The same key text as the other screens, but private to this file.
 */
private const val ARG_PARENT_ORDER_ID = "parentOrderId"
