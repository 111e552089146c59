/*
 * Post-order splash screen data, read by Gson from same-named JSON keys; every field may be null.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class PostOrderSplashScreen(
    @SerializedName("splashScreenType")
    val splashScreenType: String?,
    @SerializedName("splashScreenLottieUrl")
    val splashScreenLottieUrl: String?,
    @SerializedName("displayText")
    val displayText: String?
)
