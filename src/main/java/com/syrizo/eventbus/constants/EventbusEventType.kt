/*
 * Enumerates the event types: page views, clicks, visits, orders, widget, nudge, popup and
 * bottom-sheet lifecycle, sign-in, sign-up, and outcome values.
 */
package com.syrizo.eventbus.constants

enum class EventbusEventType {
    PAGE_VIEWED,
    CLICKED,
    VISITED,
    ORDERED,
    WIDGET_VIEWED,
    POPUP_OPENED,
    POPUP_CLOSED,
    NUDGE_VIEWED,
    POPUP_VIEWED,
    POPUP_INTERACTED,
    SIGNEDIN,
    SIGNEDUP,
    FAILED,
    SUCCEEDED,
    BOTTOMSHEET_VIEWED,
    BOTTOMSHEET_CLOSED
}
