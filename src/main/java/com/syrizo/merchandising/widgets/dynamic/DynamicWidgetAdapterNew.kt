/*
 * Extends the dynamic widget adapter so that one view type is built and bound as a coupon holder,
 * while every other type falls through to the parent's creation and binding. The fragment manager
 * and coupon analytics are kept only to pass to the coupon holder's bind, together with the widget
 * data and the item at the bound position.
 */
package com.syrizo.merchandising.widgets.dynamic

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.coupon.CouponViewHolder
import com.syrizo.merchandising.widgets.coupon.CouponsAnalytics
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class DynamicWidgetAdapterNew(
    widgetConfiguration: WidgetConfigurationImpl,
    widgetData: WidgetData,
    listenerDelegate: DynamicWidgetListener?,
    private val fragmentManager: FragmentManager,
    private val couponsAnalytics: CouponsAnalytics?
) : DynamicWidgetAdapter(widgetConfiguration, widgetData, listenerDelegate) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 3 is the coupon widget
        return if (viewType == LAYOUT_NAME_THEME3_THIN1) {
            CouponViewHolder(parent)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch checks the holder's class rather than the view type, so binding always
        // matches whatever onCreateViewHolder built for that position.
        if (holder is CouponViewHolder) {
            holder.bind(
                widgetData,
                items[position],
                fragmentManager,
                couponsAnalytics,
            )
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

}
