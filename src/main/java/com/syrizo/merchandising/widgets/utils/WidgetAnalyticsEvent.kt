/*
 * Holds the event name string sent for widget click analytics.
 */
package com.syrizo.merchandising.widgets.utils

object WidgetAnalyticsEvent {
    const val WIDGET_CLICKED = "widget_clicked"

}
