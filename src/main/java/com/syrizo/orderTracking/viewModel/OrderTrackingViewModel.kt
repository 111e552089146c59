package com.syrizo.orderTracking.viewModel

/**
 * Top-level constant whose value equals its own name.
 */
const val SYRIZO_WALLET = "SYRIZO_WALLET"
