package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows childComponent only after delayMillis has passed, then fades it in over 500 ms.
 */
@Composable
fun AutoVisibleComponent(childComponent: @Composable () -> Unit, delayMillis : Long) {

    // Starts hidden on every entry into composition, because remember state is lost when the
    // component leaves it.
    val isVisible = remember { mutableStateOf(false) }

    // Launching a coroutine to handle delay and visibility change
    LaunchedEffect(isVisible.value) {
        // Flips visibility once after the delay. The effect is keyed on isVisible, so it runs
        // again when that turns true, but setting true again changes nothing.
        launch {
            delay(delayMillis) //msec delay
            isVisible.value = true
        }

    }

    // Animating the alpha value for smooth fade effect
    val alpha = animateFloatAsState(
        targetValue = if (isVisible.value) 1f else 0f,
        animationSpec = tween(durationMillis = 500) // Duration for fade-in and fade-out
    )

    Box(
        modifier = Modifier
            .alpha(alpha.value), // Apply the alpha modifier to fade in and out
        contentAlignment = Alignment.TopStart
    ) {
        // The child is not composed at all while hidden. The visible fade comes from the Box alpha
        // animating 0 to 1.
        if (isVisible.value) {
            AnimatedVisibility(
                visible = isVisible.value,
            ){
                childComponent()
            }
        }
    }
}
