/*
 * Holds a starting price with its label and unit.
 */
package com.syrizo.productsdiscovery.domain.model

/**
 * All three defaults allow no-argument construction.
 */
data class StartPricingInfo
(var infoText: String = "", var price: Int = -1, var unit: String = "")
