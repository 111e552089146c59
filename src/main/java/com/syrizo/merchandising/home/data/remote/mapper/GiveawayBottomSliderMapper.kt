/*
 * Maps the giveaway bottom-slider API response to domain models, filling most missing fields with
 * defaults. The list mapper hands each slider item to the item mapper, which maps its primary
 * call-to-action through the CTA mapper.
 */
package com.syrizo.merchandising.home.data.remote.mapper

import com.syrizo.merchandising.home.data.remote.model.CtaDetailsApiModel
import com.syrizo.merchandising.home.data.remote.model.GiveAwayBottomApiModel
import com.syrizo.merchandising.home.data.remote.model.GiveawayBottomSlider
import com.syrizo.merchandising.home.domain.model.GiveawayCtaDetailsModel
import com.syrizo.merchandising.home.domain.model.HomeGiveawayBottomModel

/**
 * A missing data block or slider list yields an empty list, and present items map one-to-one in
 * order.
 */
fun GiveAwayBottomApiModel.toDomain(): List<HomeGiveawayBottomModel> {
    return this.data?.bottomSlider?.map { it.toDomain() } ?: emptyList()
}

/**
 * layout, leverId and subTitle pass through unchanged, while a missing primaryCta becomes a
 * default GiveawayCtaDetailsModel.
 */
fun GiveawayBottomSlider.toDomain(): HomeGiveawayBottomModel {
    return HomeGiveawayBottomModel(
        autoPopUp = this.autoPopUp ?: false,
        bgImage = this.bgImage ?: "",
        delay = this.delay ?: 0,
        iconImage = this.iconImage ?: "",
        layout = this.layout,
        leverId = this.leverId,
        primaryCta = this.primaryCta?.toDomain() ?: GiveawayCtaDetailsModel(),
        // the eighth constructor argument is always passed as null
        null,
        subTitle = this.subTitle,
        theme = this.theme ?: "",
        title = this.title ?: "",
        backgroundColor = this.backgroundColor ?: "#FFFFFF"
    )
}

/**
 * A missing link or text becomes an empty string.
 */
fun CtaDetailsApiModel.toDomain(): GiveawayCtaDetailsModel {
    return GiveawayCtaDetailsModel(
        ctaLink = this.ctaLink ?: "",
        ctaText = this.ctaText ?: "",
    )
}
