/*
 * Wraps a mutable, non-null ArrayList of BrandingDTOS entries.
 */
package com.syrizo.productDetails.domainModel

data class  BrandingDetailsDTOS(
    val branding:ArrayList<BrandingDTOS>
)
