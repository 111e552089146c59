/*
 * Holds the Segment event name used when reporting product page interactions.
 */
package com.syrizo.productsdiscovery.analytics

object DiscoveryAnalyticsEvent {
    const val PRODUCT_PAGE_INTERACTED = "productpage_interacted"
}
