/*
 * Holds compile-time string keys for listing page arguments, such as collection, mapping type,
 * rule, kml and widget identifiers, grouped in a companion object.
 */
package com.syrizo.productsdiscovery.plp.extensions

class PLPConstants {
    companion object {
        const val PLP_VIEW_TYPE = "FRAGMENTTYPE"
        const val SEGMENT_POSITION = "segment_position"
        const val ARG_PRODUCT_COLLECTION_ID = "productCollectionId"
        const val ARG_MAPPING_TYPE = "mappingType"
        const val ARG_RULE_ID = "ruleId"
        const val ARG_RULE_DEEPLINK = "ruleDeeplink"
        const val ARG_KML_ID = "kmlId"
        const val ARG_HP_WIDGET_ID = "hpwidgetid"
    }
}
