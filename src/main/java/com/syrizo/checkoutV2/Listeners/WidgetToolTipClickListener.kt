package com.syrizo.checkoutV2.Listeners

import com.syrizo.checkoutV2.events.WidgetClickedModel

/**
 * Click-only callback for widgets that open a tooltip.
 */
interface WidgetToolTipClickListener {

    /*
    * Method to open tooltip when it is clicked
    * @param widgetClickedData: WidgetClickedModel
    * */
    fun onWidgetClick(widgetClickedData: WidgetClickedModel)
}
