package com.syrizo.orderTracking.activity

/**
 * Top-level constant, so the whole package can refer to it as TAG.
 */
const val TAG = "PAYMENT_WEB_VIEW"
