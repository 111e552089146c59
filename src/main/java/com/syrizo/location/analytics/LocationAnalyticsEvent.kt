/*
 * Holds the event name constants for location screen analytics, as string literals.
 */
package com.syrizo.location.analytics

object LocationAnalyticsEvent {

     const val LOCATION_SCREEN_VIEWED = "locationScreenViewed"
     const val LOCATION_SCREEN_INTERACTED = "locationScreenInteracted"

}
