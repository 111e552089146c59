/*
 * Holds an optional info text and options string, both null by default.
 */
package com.syrizo.productsdiscovery.domain.model

data class AvailableDetailModel(
    var infoText: String? = null,
    var options: String? = null
) {

}
