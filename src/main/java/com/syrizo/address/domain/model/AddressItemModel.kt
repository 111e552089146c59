/*
 * Full address record with coordinates held as strings; completeAddress turns the address fields
 * into one line of text.
 */
package com.syrizo.address.domain.model

data class AddressItemModel(
    val addressId: Long,
    val city: String,
    val contact: String,
    val hubId: Int,
    val kmlId: String,
    val label: String,
    val labelType: String,
    val landmark: String,
    val lat: String,
    val line1: String,
    val line2: String,
    val lng: String,
    val pincode: String,
    val state: String,
    val showSuspectAddressNudge : Boolean = false,
    val addressMeta : String? = null
) {
    /**
     * Fixes the order of the joined text: line1, line2, city, state, pincode.
     */
    private val addressData: List<String> = listOf(line1, line2, city, state, pincode)

    // Non-empty address parts joined with ", "
    val completeAddress by lazy {
        // Computed on first access; for example, only line1 "A" and city "B" set gives "A, B".
        addressData.filter { it.isNotEmpty() }.joinToString(", ")
    }
}
