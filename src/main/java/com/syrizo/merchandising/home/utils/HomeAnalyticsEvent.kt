/*
 * Event-name constants for home analytics: landing page views, widget clicks, and accepting or
 * skipping in-app updates.
 */
package com.syrizo.merchandising.home.utils

object HomeAnalyticsEvent {
    const val LANDING_PAGE_VIEWED = "landing_page_viewed"
    const val WIDGET_CLICKED = "Widget CLicked"
    const val IN_APP_UPDATE = "update_app"
    const val SKIP_IN_APP_UPDATE = "skip_app_update"
}
