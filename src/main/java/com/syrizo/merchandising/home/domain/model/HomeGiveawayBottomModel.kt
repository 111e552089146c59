/*
 * Mutable giveaway prompt data: images, texts, styling, auto pop-up with delay, a required primary
 * call-to-action and an optional secondary one.
 */
package com.syrizo.merchandising.home.domain.model

data class HomeGiveawayBottomModel(
    var autoPopUp: Boolean,
    var bgImage: String,
    var delay: Int = 0,
    var iconImage: String,
    var layout: String?,
    var leverId: String?,
    var primaryCta: GiveawayCtaDetailsModel,
    var secondaryCta: GiveawayCtaDetailsModel?,
    var subTitle: String?,
    var theme: String?,
    var title: String?,
    var backgroundColor: String
)
