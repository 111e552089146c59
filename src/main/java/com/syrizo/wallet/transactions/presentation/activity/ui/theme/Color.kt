package com.syrizo.wallet.transactions.presentation.activity.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the wallet transaction screens, ARGB with an opaque FF alpha.
 */
val black700 = Color(0xFF131312)
val gray500 = Color(0xFF808387)
val lightGray500 = Color(0xFFA0A0A0)
val lightGray700 = Color(0xFFC0C1C3)
val borderGray = Color(0xFFE7E7E7)
val UnselectedTab = Color(0xFFF8F8F8)
val green700 = Color(0xFF26955D)
val heartyRed = Color(0xFFD11243)
