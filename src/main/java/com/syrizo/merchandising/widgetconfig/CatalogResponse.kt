/*
 * Wraps a nullable CatalogData under a response's top-level data key.
 */
package com.syrizo.merchandising.widgetconfig

data class CatalogResponse(
    var data: CatalogData? = null
)
