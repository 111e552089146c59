/*
 * Merges the base visibility listener with the collection_page page-collection, product and
 * dynamic widget listeners, so one implementing object can serve callbacks from all four
 * contracts.
 */
package com.syrizo.merchandising.widgets

import com.syrizo.merchandising.widgets.collection_page.PageCollectionWidgetListener
import com.syrizo.merchandising.widgets.dynamic.DynamicWidgetListener
import com.syrizo.merchandising.widgets.product.ProductWidgetListener

interface WidgetClickListener : WidgetListener, PageCollectionWidgetListener, ProductWidgetListener, DynamicWidgetListener
