/*
 * Color constants for the coupon screens. Purple200, Purple500, Purple700 and Teal200 feed the
 * dark and light palettes in Theme.kt, and the rest are imported directly by the UI code.
 */
package com.syrizo.coupon.activity.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

val white = Color(0XFFFFFFFF)
val darkGreen = Color(0xFF7DA768)
val lightGreen = Color(0xFFEDF3EA)
val darkRed= Color(0xFFC5003E)
val syrizoBlack = Color(0xFF131312)
val mediumGray = Color(0xFF808387)
val ErrorBack = Color(0xFFFFF3F3)
val InputBoxBack= Color(0xFFF8F8F8)
val InputFocusBorder = Color(0xFFD8D8D8)
val cardBorder = Color(0xFFE7E7E7)
val darkGray = Color(0xFF4B4F54)
val lightGray = Color(0xFFEEEEEE)
val grayText = Color(0x994B4F54)
val unavailableCode = Color(0xFF4D4D4F)
val golden = Color(0xFFD4A658)
val bgGradientReward1 = Color(0xFF454141)
val bgGradientReward2 = Color(0xFF212020)
val bgGradientReward3 = Color(0xFF010101)
