/*
 * Holds a navigation badge's label texts, three colors and a shimmer flag.
 */
package com.syrizo.navigation.model

import androidx.compose.ui.graphics.Color

data class Badge(
    val labels: List<String>,
    val textColor: Color,
    val backgroundColor: Color,
    val strokeColor: Color,
    val shimmer: Boolean
)
