/*
 * Declares the two suspending sends the event-bus view model uses, each taking an untyped request
 * body.
 */
package com.syrizo.eventbus.repository

import org.json.JSONException

interface IEventBusRepository {
    @Throws(JSONException::class)
    suspend fun sendEvent(eventBusRequestBody: Any?): Any?

    @Throws(JSONException::class)
    suspend fun sendEventCartPageViewed(eventBusRequestBody: Any?): Any?
}
