package com.syrizo.merchandising.widgets.collection_page

import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetListener

/**
 * Receives clicks on collection widget items, with the clicked WidgetDetail and its WidgetData.
 */
interface CollectionWidgetListener: WidgetListener {
    /**
     * Both clickData and widgetData may be null, so implementations must handle either.
     */
    fun onCollectionItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?)
}
