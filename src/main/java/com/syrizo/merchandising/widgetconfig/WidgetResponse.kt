/*
 * Holds one widget response whose mutable data payload may be null.
 */
package com.syrizo.merchandising.widgetconfig

data class WidgetResponse(
    var data: WidgetData?
)
