/*
 * Renders a full-width Lottie animation from the given URL for the order details screen. On first
 * composition it sends one rewards-widget impression event, using the fragment's layout binding
 * for the position. Tapping the animation opens a new campaign bottom sheet on the fragment's
 * parent fragment manager.
 */
package com.syrizo.orderTracking.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.syrizo.campaign.CampaignBottomSheet
import com.syrizo.compose.SyrizoLottieAnimation

internal class OrderDetailsLottieContent(
    private val lottieUrl: String,
    private val fragment: OrderDetailsFragment,
) {

    @Composable
    operator fun invoke() {
        // Keyed on Unit, so the impression is sent once each time this content enters composition,
        // not on every recomposition.
        LaunchedEffect(
            key1 = Unit,
            block = {
                fragment.layoutBinding.let {
                    // The position sent is the milestone Lottie view's child index inside
                    // constraintLayout, which is -1 if it is not a direct child.
                    fragment.analytics.sendWelcomeRewardsWidgetImpressionEvent(
                        "rewards",
                        it.constraintLayout.indexOfChild(it.mileStoneLottie),
                        "order_confirm",
                        "impression",
                        "NA",
                    )
                }
            },
        )
        SyrizoLottieAnimation(
            Modifier
                .fillMaxWidth()
                .clickable {
                    // A new sheet is built on each tap, with page name "ORDER" and auto pop-up
                    // turned off before show.
                    CampaignBottomSheet().apply {
                        setPageName("ORDER"); setAutoPopUp(
                        false)
                    }.show(fragment.parentFragmentManager)
                },
            lottieUrl,
        )
    }
}
