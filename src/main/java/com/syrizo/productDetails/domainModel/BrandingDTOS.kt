/*
 * Holds one branding block as an immutable record; every field may be null except proscons, which
 * defaults to a new empty list.
 */
package com.syrizo.productDetails.domainModel

import com.syrizo.productDetails.mapper.BrandingType

data class BrandingDTOS(
    val brandingType: BrandingType?,
    val content: Any?,
    val image_url: String?,
    val mobile_image_url: String?,
    val order: Int?,
    val proscons: List<ProsconsDTSO> = arrayListOf(),
    val status: Int?,
    val subtitle: String?,
    val title: String?,
)
