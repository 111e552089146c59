/*
 * Defines shared attribute keys for product interaction analytics payloads.
 */
package com.syrizo.productsdiscovery.analytics

object DiscoveryEventAttrs {
    const val RM_INTERACTION = "interaction"
    const val RM_NAME = "rmname"
    const val RM_ID = "rmid"

}
