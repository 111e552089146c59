/*
 * Wraps any composable content in a box whose vertical offset animates from 0 to -220 dp over 2.5
 * seconds, so the content slides up once when it first appears.
 */
package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun OffsetAnimation(childComponent: @Composable () -> Unit) {

    // Starting at zero makes the first frame draw the content unshifted, giving the slide its
    // starting point.
    val stateOffset = remember { mutableStateOf(0.dp) }
    val offset = (-220).dp
    // Moves the target once on first composition so the content slides up
    LaunchedEffect(Unit) {
        stateOffset.value = offset
    }
    // Animates the raw float of the Dp target, running 0f to -220f, which is turned back into dp
    // for the offset below.
    val animatedOffset by animateFloatAsState(
        targetValue = stateOffset.value.value,
        animationSpec = tween(2500)
    )

    Box(
        modifier = Modifier
            .offset(0.dp, animatedOffset.dp),
        contentAlignment = Alignment.TopStart
    ) {
        childComponent.invoke()
    }
}
