/*
 * String keys for location fields: locality, premise, five numbered sub-locality levels, a
 * search-suggestion entry, and latitude and longitude.
 */
package com.syrizo.location.util

object LocationConst {
    const val KEY_LOCATION_LOCALITY                   = "locality"
    const val KEY_LOCATION_PREMISE                    = "premise"
    /**
     * Each sub-locality level from 1 to 5 has its own key, and they differ only in the trailing
     * digit.
     */
    const val KEY_LOCATION_SUB_LOCALITY_LEVEL_1       = "sublocality_level_1"
    const val KEY_LOCATION_SUB_LOCALITY_LEVEL_2       = "sublocality_level_2"
    const val KEY_LOCATION_SUB_LOCALITY_LEVEL_3       = "sublocality_level_3"
    const val KEY_LOCATION_SUB_LOCALITY_LEVEL_4       = "sublocality_level_4"
    const val KEY_LOCATION_SUB_LOCALITY_LEVEL_5       = "sublocality_level_5"
    const val KEY_LOCATION_SEARCH_SUGGESTION          = "search_suggestion"
    const val KEY_LATITUDE                            = "latitude"
    const val KEY_LONGITUDE                           = "longitude"
}
