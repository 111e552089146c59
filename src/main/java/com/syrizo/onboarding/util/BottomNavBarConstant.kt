/*
 * Process-wide mutable settings for the bottom navigation bar experiment and its media, shared by
 * any code that reads or assigns them.
 */
package com.syrizo.onboarding.util

object BottomNavBarConstant {

    var bottomNavBarVariant = "bottomNavExperiment"
    var bottomNavBarExperimentName = "" //  experiment name

    var bottomAppBarVariantName = "" // variant name
    var bottomAppBarTitle: String = ""

    var bottomBarMediaType = ""
    var bottomAppBarMediaUrl = ""
    var bottomAppBarMediaDeeplink = ""

    var isDefaultBottomVariant = false

    /**
     * Fixed media kind tags; const val inlines them at compile time, unlike the mutable fields
     * above.
     */
    const val MEDIA_TYPE_LOTTIE = "lottie"
    const val MEDIA_TYPE_IMAGE = "image"

}
