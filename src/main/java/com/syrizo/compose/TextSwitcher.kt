/*
 * Shows one centered line from the list and cycles through it on a timer while it has more than
 * one entry. A remembered direction state carries both the index to show and the way the walk is
 * going; the keyed coroutine advances it, and AnimatedContent reads it for the text and the slide
 * direction.
 */
package com.syrizo.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun TextSwitcher(
    modifier: Modifier = Modifier,
    texts: List<String> = listOf(),
    style: TextStyle = LocalTextStyle.current,
    label: String = "TextSwitcher",
    delay: Long = 2500,
) {
    // Starts on the first text moving forward; the state survives recomposition and is not reset
    // when the list changes.
    var direction by remember { mutableStateOf<Direction>(Direction.Forward(0)) }
    LaunchedEffect(texts) {
        // With zero or one text the loop never starts, so index 0 stays and an empty list shows an
        // empty string.
        if (texts.size > 1) {
            withContext(Dispatchers.IO) {
                // Steps forward to the last text, then back down to the first, and repeats
                while (true) {
                    // The wait comes before each step, so the first text stays up for a full
                    // delay.
                    delay(delay)
                    val current = direction
                    // Reading the state into a local lets the smart cast to Backward hold. With
                    // three texts the indexes go 0, 1, 2 forward, then 1, 0 backward, then
                    // Backward(0) falls through to Forward(1).
                    if (current is Direction.Backward && current.index > 0) {
                        direction = Direction.Backward(current.index - 1)
                    } else if (direction.index < texts.size - 1) {
                        direction = Direction.Forward(direction.index + 1)
                    } else if (direction.index > 0) {
                        direction = Direction.Backward(direction.index - 1)
                    }
                }
            }
        }
    }
    AnimatedContent(
        targetState = direction,
        modifier = modifier,
        transitionSpec = {
            when (direction) {
                is Direction.Forward -> {
                    // Forward enters from one full height below and exits upward; the Backward
                    // branch mirrors this.
                    slideInVertically(
                        initialOffsetY = {
                            it
                        }
                    ).togetherWith(
                        slideOutVertically(targetOffsetY = {
                            -it
                        })
                    )
                }

                is Direction.Backward -> {
                    slideInVertically(
                        initialOffsetY = {
                            -it
                        }
                    ).togetherWith(
                        slideOutVertically(targetOffsetY = {
                            it
                        })
                    )
                }
            }
        },
        label = label
    ) { targetDirection ->
        Text(
            text = texts.getOrElse(targetDirection.index) { "" },
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = style
        )
    }
}
