package com.syrizo.merchandising.home.presentation

import com.google.gson.JsonObject
import com.syrizo.reactNative.ReactNative
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Builds the React Native bottom sheet intent, either from the deep link or from the
 * bottom sheet fetched by the view model, and starts it while the fragment is visible.
 */
internal suspend fun HomeFragment.launchReactNativeBottomSheet(checkThreshold: Boolean, deepLink: String?, type: String?) = coroutineScope {
    if (checkThreshold) {
        // Refresh the campaign alongside the bottom sheet request
        launch { homeViewModel.getCampaign(true) }
    }

    val intent = if (deepLink.isNullOrEmpty()) {
        // An empty or failed fetch ends here with nothing started. coroutineScope still waits for
        // the campaign refresh launched above.
        val bottomSheet = homeViewModel.getBottomSheet(type, checkThreshold).getOrNull() ?: return@coroutineScope
        val builder = ReactNative.Builder("BottomSheet")
        builder.setBottomSheet(bottomSheet.toString())
        builder.setTransparent(true)
        builder.intent(context)
    } else {
        val builder = ReactNative.Builder("BottomSheet")
        // The deep link path skips the fetch and passes only the usage type as the sheet payload.
        builder.setBottomSheet(JsonObject().apply { addProperty("usage", type) }.toString())
        builder.setDeepLink(deepLink)
        builder.setTransparent(true)
        builder.intent(context)
    }

    // Only start the activity while the scope is active and the fragment is visible
    if (isActive && !isHidden) {
        startActivity(intent)
    }
}
