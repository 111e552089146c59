package com.syrizo.checkoutV2.Listeners

import android.view.View

import com.syrizo.checkoutV2.events.WidgetClickedModel

/**
 * Checkout widget callbacks for view analytics, item clicks and tooltips. infoObject may be null;
 * widgetName identifies the widget whose view was detached.
 */
interface CheckoutWidgetListener {


    /*
    * Method to set analytics views
    * @param infoObject : Object
    * @param position : Integer
    * */
    fun onItemVisible(infoObject: Any?, position: Int)


    /*
    * Method to set widget analytics when view gets detached
    * @param widgetName : String
    * */
    fun onItemDetachedFromWindow(widgetName: String)

    /*
    * Method to accept clicks on widget items
    * @param widgetClickedData: WidgetClickedModel
    * */
    fun onWidgetClick(widgetClickedData: WidgetClickedModel)

    /*
    * Method to open tooltip when it is clicked
    * @param toolTipMessage : String
    * @param ivView : View
    * */
    fun onInfoIconClick(toolTipMessage: String, ivView: View)
}
