package com.syrizo.infiniti.data.remote.model

/**
 * What the Infiniti bottom-nav tab shows: the defaults (no widget, Default state) are used while
 * the widget-list response carries none.
 */
data class InfinitiBottomNavData(
    val showWidget: Boolean = false,
    val iconUrl: String = "",
    val lottieUrl: String = "",
    val state: InfinitiState = InfinitiState.Default
)
