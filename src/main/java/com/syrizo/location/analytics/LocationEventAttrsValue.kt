/*
 * Holds string attribute values for location analytics: the location type, the page name, and the
 * serviceable flags YES or NO.
 */
package com.syrizo.location.analytics

object LocationEventAttrsValue {

    const  val LOCATION_TYPE_APP_TRACKING ="App_tracking"
    const  val LOCATION_TYPE_MANUAL ="Manual"


    const  val EVENTBUS_LOCATION_PAGE_NAME ="locationscreen"

    const  val LOCATION_SERVICABLE_YES ="YES"
    const  val LOCATION_SERVICABLE_NO ="NO"
}
