/*
 * Holds the styling values a theme supplies for an information widget. Its fields are mutable so
 * theme builders can assign values after construction.
 */
package com.syrizo.merchandising.widgets.information

/**
 * Style fields default to 0 when a theme sets no style resource.
 */
data class InformationPDTModel(
    var backgroundColor: String = "#FFFFFF",
    var cornerRadius: Float = 0f,
    var cardElevation: Float = 0f,
    var cardShadowColor: String = "#000000",
    var marginStart: Float = 0f,
    var marginEnd: Float = 0f,
    var paddingStart: Int = 0,
    var paddingEnd: Int = 0,
    var paddingTop: Int = 0,
    var paddingBottom: Int = 0,
    var titleStyle: Int = 0,
    var textStyle: Int = 0,
    var spaceBetweenItem: Int = 0,
    var titleMaxSize: Int = 0
)
