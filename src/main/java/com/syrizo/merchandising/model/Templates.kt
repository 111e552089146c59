/*
 * Template section holding ETA details and an optional info banner.
 */
package com.syrizo.merchandising.model

data class Templates(
    val etaDetails: EtaDetailsResponse,
    val infoBanner: InfoBannerResponse?
)
