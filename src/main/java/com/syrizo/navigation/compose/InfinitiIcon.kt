/*
 * Draws a destination's icon from one of three sources, chosen by which URL fields are non-empty.
 * isSelected only reaches the local fallback.
 */
package com.syrizo.navigation.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrizo.navigation.model.Destination

@Composable
public fun InfinitiIcon(
    modifier: Modifier = Modifier,
    destination: Destination,
    isSelected: Boolean,
) {
    // Prefers the Lottie animation, then the remote icon, then the local icon
    if (destination.lottieUrl.isNotEmpty()) {
        // The composition loads asynchronously from the URL. Until it arrives, value is null and
        // nothing is drawn; after that the animation loops forever.
        val lottieComposition =
            rememberLottieComposition(LottieCompositionSpec.Url(destination.lottieUrl))
        LottieAnimation(
            composition = lottieComposition.value,
            modifier = modifier,
            iterations = LottieConstants.IterateForever,
        )

    } else if (destination.iconUrl.isNotEmpty()) {
        // Used only when lottieUrl is empty; Coil loads the image asynchronously, and it has no
        // content description.
        Image(
            painter = rememberAsyncImagePainter(destination.iconUrl),
            contentDescription = null,
            modifier = modifier
        )
    } else {
        // Both URLs are empty here, so the local icon decides how selection looks.
        NavigationDestinationIcon(
            modifier,
            destination,
            isSelected
        )
    }
}
