package com.syrizo.merchandising.questionnaire.composables.components

import androidx.compose.ui.graphics.Color

val blackText: Color = Color(0xFF0D0D0E)
val greenText =  Color(0xFF26955D)
val ButtonRed =  Color(0xFFD11243)
val borderGray =  Color(0xFFC0C1C3)
/**
 * Same colour value as borderGray, so changing one does not change the other.
 */
val ChipBorderGray =  Color(0xFFC0C1C3)
val PureBlack =  Color(0xFF000000)
val couponBlack =  Color(0xFF464646)

val gray2 = Color(0xFFA0A0A0)
val gray6 = Color(0xFFF8F8F8)

val grayText = Color(0xFF808387)
