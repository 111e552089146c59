/*
 * Builds the Infiniti bottom-navigation destination from the login flag and remote
 * InfinitiBottomNavData. The companion factory is the single path that decides whether the tab
 * gets a badge and picks that badge's colors from the state subtype. Lottie and icon URLs pass
 * through unchanged.
 */
package com.syrizo.navigation.model

import androidx.compose.ui.graphics.Color
import com.syrizo.R
import com.syrizo.infiniti.data.remote.model.InfinitiBottomNavData
import com.syrizo.infiniti.data.remote.model.InfinitiState

/**
 * The drawable follows isLoggedIn. remember is false, so a tap on this tab is handed to
 * selectFragment without becoming the current destination.
 */
data class Infiniti(
    override val badge: Badge?,
    override val lottieUrl: String,
    override val iconUrl: String,
    val isLoggedIn : Boolean
) : Destination("Infiniti", 0, if (isLoggedIn) R.drawable.ic_nav_infiniti else R.drawable.ic_nav_infiniti_logged_out, badge = badge, remember = false, lottieUrl = lottieUrl, iconUrl = iconUrl) {
    companion object {
        /**
         * A badge is built only when showWidget is true, the state has at least one text and the
         * state is not Default. For example, an Expiring state with one text gives text
         * 0xFF630130, background 0xFFAD7300 and stroke 0xFFF7C855, with no shimmer.
         */
        fun from(isLoggedIn: Boolean, data: InfinitiBottomNavData) = Infiniti(
            badge = if (data.showWidget && data.state.texts.isNotEmpty() && data.state != InfinitiState.Default) {
                Badge(
                    labels = data.state.texts,
                    textColor = when (data.state) {
                        // The guard above already rules out Default, but each when here is an
                        // expression without else, so the Default branch keeps it exhaustive.
                        InfinitiState.Default -> Color.Unspecified
                        is InfinitiState.BuyNow -> Color.White
                        is InfinitiState.Active -> Color(0xFF26955D)
                        is InfinitiState.Expiring -> Color(0xFF630130)
                        is InfinitiState.Expired -> Color.White
                    },
                    backgroundColor = when (data.state) {
                        InfinitiState.Default -> Color.Unspecified
                        is InfinitiState.BuyNow -> Color(0xFF00753A)
                        is InfinitiState.Active -> Color(0xFF26955D)
                        is InfinitiState.Expiring -> Color(0xFFAD7300)
                        is InfinitiState.Expired -> Color(0xFF360010)
                    },
                    strokeColor = when (data.state) {
                        InfinitiState.Default -> Color.Unspecified
                        is InfinitiState.BuyNow -> Color(0xFF26955D)
                        is InfinitiState.Active -> Color(0xFFC5EFCC)
                        is InfinitiState.Expiring -> Color(0xFFF7C855)
                        is InfinitiState.Expired -> Color(0xFF630130)
                    },
                    shimmer = data.state is InfinitiState.BuyNow,
                )
            } else {
                // Any failed guard condition, such as showWidget false with non-empty texts, gives
                // no badge.
                null
            },
            isLoggedIn = isLoggedIn,
            lottieUrl = data.lottieUrl,
            iconUrl = data.iconUrl,
        )
    }
}
