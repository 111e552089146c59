package com.syrizo.productsdiscovery.plp.viewmodel

import org.json.JSONObject

/**
 * Parses a JSON object string into a map of strings; nested objects and arrays become their JSON
 * text. Null or empty input gives an empty map. Whitespace-only or invalid JSON throws
 * JSONException.
 */
internal fun getQueryKeyValueMap(deeplinkApiParams: String?): HashMap<String, Any?> {
    val queryValueMap = HashMap<String, Any?>()
    if (deeplinkApiParams == null || deeplinkApiParams.isEmpty()) {
        return queryValueMap
    }
    val params = deeplinkApiParams.trim()
    val jsonObject = JSONObject(params)

    val keys: MutableIterator<String> = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = jsonObject.get(key)
        queryValueMap[key] = value.toString()
    }
    return queryValueMap
}
