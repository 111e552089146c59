/*
 * Mutable call-to-action pair of a link and its display text.
 */
package com.syrizo.merchandising.home.domain.model

data class GiveawayCtaDetailsModel(
    var ctaLink: String = "",
    var ctaText: String = ""
)
