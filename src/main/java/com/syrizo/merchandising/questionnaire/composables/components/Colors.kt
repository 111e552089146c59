package com.syrizo.merchandising.questionnaire.composables.components

import androidx.compose.ui.graphics.Color

val BlackText: Color = Color(0xFF0D0D0E)
val GreenText =  Color(0xFF26955D)
val ButtonRed =  Color(0xFFD11243)
val BorderGray =  Color(0xFFC0C1C3)
/**
 * Same colour value as BorderGray, so changing one does not change the other.
 */
val ChipBorderGray =  Color(0xFFC0C1C3)
val PureBlack =  Color(0xFF000000)
val CouponBlack =  Color(0xFF464646)

val Gray2 = Color(0xFFA0A0A0)
val Gray6 = Color(0xFFF8F8F8)

val GrayText = Color(0xFF808387)
