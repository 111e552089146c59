/*
 * Enumerates four event names: click-stream user events, order-modification user events, product
 * impressions and device events.
 */
package com.syrizo.eventbus.constants

enum class EventbusEventName {
    CLICK_STREAM_USER_EVENTS_ANDROID,
    ORDER_MODIFICATION_USER_EVENTS_ANDROID,
    PRODUCT_IMPRESSION_MADE_ANDROID,
    DEVICE_EVENTS_ANDROID
}
