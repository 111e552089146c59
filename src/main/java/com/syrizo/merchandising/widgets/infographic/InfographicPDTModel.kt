/*
 * Holds the display settings for one infographic widget in a single mutable value object:
 * background color, the container card's shape and size, image size, anchors and margins, title
 * and subtext styling, and spacing, ratio and background drawable values. Every property has a
 * default, so an instance can be built with no arguments and then changed field by field.
 */
package com.syrizo.merchandising.widgets.infographic

import android.view.ViewGroup

/**
 * Container height and width default to the ViewGroup.LayoutParams flags WRAP_CONTENT (-2) and
 * MATCH_PARENT (-1), not pixel sizes, and most fields below default to zero; equals, hashCode and
 * copy cover every property.
 */
data class InfographicPDTModel(
    var backgroundColor: String = "#FFFFFF",
    /*Container properties*/
    var cornerRadius: Float = 12f,
    var cardElevation: Float = 4f,
    var containerHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var containerWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    /*Image properties*/
    var imageHeight: Int = 0,
    var imageWidget: Int = 0,
    var imageTopToTop: Int = 0,
    var imageBottomtoBottom: Int = 0,
    var imageStartToStart: Int = 0,
    var imageEndToEnd: Int = 0,
    var imageMarginStart: Float = 0f,
    var imageMarginEnd: Float = 0f,
    var imageMarginTop: Float = 0f,
    var imageMarginBottom: Float = 0f,
    /*Title properties*/
    var titleMaxSize: Int = 0,
    var titleStyle: Int = 0,
    /*Subtext properties*/
    var textStyle: Int = 0,
    var textMaxSize: Int = 0,
    var spaceBetweenItem: Int = 0,
    var mediaWidthPercentage: Float = 0f,
    var imageRadius: Float = 0f,
    var informationChildPadding: Float = 0f,
    var textSubTextAlpha: Float = 0f,
    var leanGravity: Int = 0,
    var ratio: Int = 0,
    var textAlignment: Int = 0,
    var imageHeightRatio: Float = 0f,
    var bgDrawable: Int = 0,
    var bgStartDrawable: Int = 0,
    var bgEndDrawable: Int = 0,
)
