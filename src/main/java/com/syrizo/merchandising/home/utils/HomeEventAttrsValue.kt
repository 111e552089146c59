/*
 * Attribute values naming the home and landing page screens in analytics.
 */
package com.syrizo.merchandising.home.utils

object HomeEventAttrsValue {
    const val HOME_PAGE = "homepage"
    const val LANDING_PAGE = "landing_page"
}
