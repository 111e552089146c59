/*
 * Defines the shared text styles for the questionnaire composables as extension properties on
 * Material Typography. Each getter builds a new TextStyle on every read. All of them use the
 * lato_regular font resource and differ in size, weight and line height.
 */
package com.syrizo.merchandising.questionnaire.composables.components

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.syrizo.R

val typography = Typography()

/**
 * The line height is 1.28 times the font size: 24 × 1.28 = 30.72.
 */
val Typography.title2: TextStyle
    get() = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight(900),
        fontFamily = FontFamily(Font(R.font.lato_regular)),
        lineHeight = (30.72).sp
    )

val Typography.title4: TextStyle
    get() = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight(700),
        fontFamily = FontFamily(Font(R.font.lato_regular))

    )


val Typography.title9: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.lato_regular))

    )

/**
 * The line height is 1.4 times the font size: 12 × 1.4 = 16.8.
 */
val Typography.text2Default: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.lato_regular)),
        lineHeight = (16.8).sp

    )


/**
 * Uses the same 1.4 ratio as text2Default: 16 × 1.4 = 22.4.
 */
val Typography.title6: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight(700),
        fontFamily = FontFamily(Font(R.font.lato_regular)),
        lineHeight = (22.4).sp

    )
