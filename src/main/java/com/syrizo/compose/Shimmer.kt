package com.syrizo.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/*
*   This function uses LocalShimmer to get the reference of view
*   It observes the view size and updates the LinearGradient coordinates with view size
*   When width is not updated, start and end is of 0 width. Thus, it doesn't change.
*   Once size is obtained, modifier is recomposed and brush is updated with full width.
* */
fun Modifier.whiteShimmer(
    vararg colorStops: Pair<Float, Color>,
    enabled: Boolean = true,
): Modifier {
    // composed gives each use its own composition, which remember and the CompositionLocal reads
    // below require.
    return composed {
        if (!enabled) {
            // When disabled, the receiver is returned unchanged, so no size is tracked and shimmer
            // is never updated.
            return@composed this
        }
        val shimmer = LocalShimmer.current
        val animatedValue = LocalShimmerAnimation.current
        // local variable to observe state change of view size
        val viewSize = remember { mutableStateOf(IntSize.Zero) }
        // The gradient spans one view width from the animated offset. For example, offset 100 and
        // width 300 give x from 100 to 400.
        this
            .background(
                brush = Brush.linearGradient(
                    *colorStops,
                    start = Offset(animatedValue.value, 0f),
                    end = Offset(animatedValue.value + viewSize.value.width, 0f)
                )
            )
            .onGloballyPositioned { layoutCoordinates ->
                // view size is observed in local variable for state change
                viewSize.value = layoutCoordinates.size
                // view is mutated in shimmer variable
                shimmer.size = layoutCoordinates.size
            }
    }
}

/**
 * Transparent edges with a 33% white band between stops 0.33 and 0.66.
 */
fun Modifier.whiteShimmer(
    enabled: Boolean = true
): Modifier = this.whiteShimmer(
    0f to Color.Unspecified,
    0.33f to Color.White.copy(alpha = 0.33f),
    0.66f to Color.White.copy(alpha = 0.33f),
    1f to Color.Unspecified,
    enabled = enabled
)

/**
 * One shimmer shared through LocalShimmer: whiteShimmer writes the size of the view it draws on,
 * and animation() sweeps the gradient's start from one width before the view to its right edge.
 */
class Shimmer {

    var size by mutableStateOf(IntSize.Zero)

    @Composable
    fun animation(): State<Float> {
        val width = size.width.toFloat()
        return rememberInfiniteTransition(label = "shimmer").animateFloat(
            initialValue = -width,
            targetValue = width,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing)),
            label = "shimmer"
        )
    }

    companion object {
        @Composable
        fun shimmer(): Shimmer = remember { Shimmer() }
    }
}
