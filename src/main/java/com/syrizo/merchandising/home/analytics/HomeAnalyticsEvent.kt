/*
 * Holds the event name that HomeAnalyticsUtils writes into cName for giveaway events.
 */
package com.syrizo.merchandising.home.analytics

object HomeAnalyticsEvent {
    const val GIVEAWAY_FREE_GIFT = "freegift"
}
