/*
 * Defines text styles for the address screens, each bold or medium weight at a fixed size, built
 * from the lato_bold or lato_regular font resource, alongside a default Material typography.
 */
package com.syrizo.address.presentation.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.syrizo.R

/**
 * Material's default typography, with no overrides.
 */
val Typography = Typography()

/**
 * Each style is a getter, so every read builds a new TextStyle and FontFamily instead of sharing
 * one instance.
 */
val title1
    get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 28.sp,
        fontFamily = FontFamily(Font(R.font.lato_bold))
    )

val title4
    get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.lato_bold))
    )

val title5
    get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.lato_bold))
    )

/**
 * Has the same size and weight as title4 but is built on the regular font resource, so the two
 * styles differ only in font file.
 */
val title6
    get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.lato_regular))
    )

val title8
    get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.lato_regular))
    )

val title9
    get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.lato_regular))
    )

val title10
    get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.lato_bold))
    )

val text2Default
    get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 17.sp,
        fontFamily = FontFamily(Font(R.font.lato_regular))
    )
