/*
 * Callbacks that a product widget raises to its host for view-all taps, product taps, add-to-cart,
 * quantity changes and a no-internet signal, each carrying the WidgetData it came from where one
 * exists.
 */
package com.syrizo.merchandising.widgets.product

import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetListener

interface ProductWidgetListener : WidgetListener {

    fun onProductViewAllClick(clickData: WidgetDetail?, widgetData: WidgetData?, pos: Int)
    fun onIncreaseQuantityClick(clickedProduct: Product_details?, quantity: Int, customDataHashMap:MutableMap<String, Any>, widgetData: WidgetData?)
    /**
     * Unlike increase and add-to-cart, decrease passes no custom data map.
     */
    fun onDecreaseQuantityClick(clickedProduct: Product_details?, quantity: Int, widgetData: WidgetData?)
    fun onAddToCartClick(clickedProduct: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?)
    fun onProductClick(productsData: Product_details?, impsourceinfo: String?, position: Int, hpwidgetid: String?,widgetData: WidgetData?)
    /**
     * Takes no arguments, so the host gets no product or widget with this signal.
     */
    fun onNoInternet()
}
