/*
 * Groups a parent category id, a widget list and a page number.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import com.syrizo.merchandising.widgetconfig.WidgetData

/**
 * widgetList has no default, so every caller must pass it, possibly as null.
 */
data class CatwidgetDetails (
    val parentCategoryId: String = "0",
    val widgetList: List<WidgetData>?,
    val pageNo :Int = -1,
)
