/*
 * Fixed ARGB colours for the address screens; grey1 and midToneGrey hold the same value.
 */
package com.syrizo.address.presentation.ui.theme

import androidx.compose.ui.graphics.Color

val grey5 = Color(0xFFEEEEEE)

val grey1 = Color(0xFF808387)

val grey4 = Color(0xFFE7E7E7)

val grey3 = Color(0xFFC0C1C3)

val heartyRed = Color(0xFFD11243)

val silverBlack = Color(0xFF0D0D0E)
val midToneGrey = Color(0xFF808387)
