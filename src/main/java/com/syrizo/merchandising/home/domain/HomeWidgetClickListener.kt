/*
 * Defines one listener type that combines the callbacks of the base, grid, page collection,
 * product, dynamic, information, infographic, categories and infiniti widget listeners, so one
 * object can take events from all of these widgets.
 */
package com.syrizo.merchandising.home.domain

import com.syrizo.merchandising.widgets.WidgetListener
import com.syrizo.merchandising.widgets.categories.CategoriesWidgetListener
import com.syrizo.merchandising.widgets.collection_page.PageCollectionWidgetListener
import com.syrizo.merchandising.widgets.dynamic.DynamicWidgetListener
import com.syrizo.merchandising.widgets.grid.GridWidgetListener
import com.syrizo.merchandising.widgets.infiniti.InfinitiWidgetListener
import com.syrizo.merchandising.widgets.infographic.InfographicWidgetListener
import com.syrizo.merchandising.widgets.information.InformationWidgetListener
import com.syrizo.merchandising.widgets.product.ProductWidgetListener

/**
 * Implementers must provide every abstract member of all nine parents; members with the same
 * signature in several parents need only one override.
 */
interface HomeWidgetClickListener : WidgetListener, GridWidgetListener, PageCollectionWidgetListener,
    ProductWidgetListener, DynamicWidgetListener, InformationWidgetListener, InfographicWidgetListener,
    CategoriesWidgetListener, InfinitiWidgetListener
