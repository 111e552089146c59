/*
 * Three archetypes, each carrying a text value in archeType, such as "Small Fish".
 */
package com.syrizo.productsdiscovery.utils

enum class RMArcheType(val archeType: String) {
    SMALL_FISH("Small Fish"),
    MEDIUM_FISH("Medium Fish"),
    LARGE_FISH("Large Fish")


}
