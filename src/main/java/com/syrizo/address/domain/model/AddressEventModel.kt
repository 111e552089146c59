/*
 * Records an address event's click source, address count and id, with optional page name,
 * recent-search count and id list.
 */
package com.syrizo.address.domain.model

data class AddressEventModel(
    val clickSource: String,
    val clickSourceInfo: String,
    val addressCount: Int,
    val addressId: Long,
    val pageName : String? = "",
    val recentSearchCount : Int? = 0,
    val addressIdList : List<Long>? = null
)
