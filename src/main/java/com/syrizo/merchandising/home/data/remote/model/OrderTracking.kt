/*
 * Gson fills any from a JSON key named any, untyped.
 */
package com.syrizo.merchandising.home.data.remote.model

data class OrderTracking(
	val any: Any? = null
)
