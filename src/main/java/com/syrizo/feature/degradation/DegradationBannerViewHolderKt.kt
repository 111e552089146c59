/*
 * Fills a banner layout with its text and shows at most one icon view, picked by icon type.
 */
package com.syrizo.feature.degradation

import com.syrizo.databinding.LayoutBannerBinding
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

fun LayoutBannerBinding.bind(message: String, iconUrl: String, iconType: String) {
    bannerText.text = message
    // An empty URL hides both icons, whatever the type.
    when {
        iconUrl.isNotEmpty() -> {
            // Type matching is exact and case-sensitive, so a value such as "image" falls to the
            // branch that hides both views.
            when (iconType) {
                "IMAGE" -> {
                    bannerImage.load(iconUrl)
                    // Each branch hides the other icon view, so a recycled layout never keeps both
                    // visible.
                    bannerLottie.gone()
                    bannerImage.visible()
                }

                "LOTTIE" -> {
                    bannerLottie.setAnimationFromUrl(iconUrl)
                    bannerImage.gone()
                    bannerLottie.visible()
                }

                else -> {
                    bannerImage.gone()
                    bannerLottie.gone()
                }
            }
        }

        else -> {
            bannerImage.gone()
            bannerLottie.gone()
        }
    }
}
