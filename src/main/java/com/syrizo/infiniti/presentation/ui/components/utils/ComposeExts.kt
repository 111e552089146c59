/*
 * Turns an integer into an sp size that ignores the user's font-scale setting, so the text keeps
 * the same on-screen size.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Suppress("NOTHING_TO_INLINE")
inline val Int.nonScaledSp: TextUnit
    /**
     * Dividing by fontScale cancels the later scaling: at scale 1.3, 13 becomes 10sp, which
     * renders at 13.
     */
    @Composable get() = (this / LocalDensity.current.fontScale).sp

/**
 * Function form of [nonScaledSp] that the Infiniti components call.
 */
@Composable
@JvmName("nonScaledSpOf")
fun getNonScaledSp(value: Int): TextUnit = value.nonScaledSp
