/*
 * Adds named text styles as extension properties on Material Typography, each built from a Lato
 * font resource, a size and a weight. Each getter builds a new TextStyle and FontFamily on every
 * read rather than caching one. The typography value is a default Typography instance that callers
 * can use as the receiver for these properties.
 */
package com.syrizo.checkoutV2.composeView

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.syrizo.R

/**
 * Uses Typography's default styles, so these custom extension styles are not part of its contents.
 */
val typography = Typography()

val Typography.Title1: TextStyle
    get() = TextStyle(fontSize = 28.sp, fontFamily = FontFamily(Font(R.font.lato_bold)), fontWeight = FontWeight.Bold)
val Typography.Title4: TextStyle
    get() = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.lato_bold)), fontWeight = FontWeight.Bold)
val Typography.Title5: TextStyle
    get() = TextStyle(fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.lato_bold)), fontWeight = FontWeight.Bold)
/**
 * title6 has the same size, font and weight as Title4.
 */
val Typography.title6: TextStyle
    get() = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.lato_bold)), fontWeight = FontWeight.Bold)
val Typography.title7: TextStyle
    get() = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.lato_regular)), fontWeight = FontWeight.Medium)
val Typography.Title8: TextStyle
    get() = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.lato_regular)), fontWeight = FontWeight.Bold )
val Typography.Title10: TextStyle
    get() = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.lato_bold)), fontWeight = FontWeight.Bold)

/**
 * The 16.8sp line height is 1.4 times the 12sp font size.
 */
val Typography.text2Default: TextStyle
    get() = TextStyle(fontSize = 12.sp, lineHeight = 16.8.sp, fontFamily = FontFamily(Font(R.font.lato_regular)), fontWeight = FontWeight.Medium)

/**
 * text1Default is the 14sp regular-weight body style, with no explicit line height.
 */
val Typography.text1Default: TextStyle
    get() = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.lato_regular)), fontWeight = FontWeight.Normal)
