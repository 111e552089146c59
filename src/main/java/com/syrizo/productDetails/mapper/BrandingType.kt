/*
 * Five branding categories; EMPTY is a real constant of its own, distinct from a null value.
 */
package com.syrizo.productDetails.mapper

enum class BrandingType {
    PACKAGING,
    SOURCING_COOKING,
    INGREDIENTS,
    NUTRITION,
    EMPTY
}
