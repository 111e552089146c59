/*
 * Store front payload: assets, templates, and an info banner that may be absent.
 */
package com.syrizo.merchandising.model

data class StoreFrontResponseModel(
    val assets: Assets,
    val templates: Templates,
    val infoBanner: InfoBannerResponse?
) {
}
