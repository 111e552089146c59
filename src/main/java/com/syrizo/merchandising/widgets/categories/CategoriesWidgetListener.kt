/*
 * Click callback for category tiles that passes the tapped position, the full category list and
 * the source widget data, and inherits item-visibility reporting.
 */
package com.syrizo.merchandising.widgets.categories

import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.WidgetListener

interface CategoriesWidgetListener: WidgetListener {
    fun onCategoriesItemClick(position: Int, categories: List<CategoryDatum?>?, widgetData: WidgetData?)
}
