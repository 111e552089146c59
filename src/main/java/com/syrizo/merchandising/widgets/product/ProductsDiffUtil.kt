/*
 * Tells DiffUtil how an old and a new list of WidgetDetail items differ, judging each pair only by
 * the product id and base price in product_details.
 */
package com.syrizo.merchandising.widgets.product

import androidx.recyclerview.widget.DiffUtil
import com.syrizo.merchandising.widgetconfig.WidgetDetail

class ProductsDiffUtil(
    private val oldProductList:List<WidgetDetail>,
    private val newProductList:List<WidgetDetail>
    ):DiffUtil.Callback() {
    override fun getOldListSize() = oldProductList.size

    override fun getNewListSize() = newProductList.size

    /**
     * Because base_price is part of identity, a price change counts as a removal plus an insertion
     * rather than an in-place change.
     */
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldProductList[oldItemPosition].product_details.id == newProductList[newItemPosition].product_details.id &&
                oldProductList[oldItemPosition].product_details.base_price == newProductList[newItemPosition].product_details.base_price
    }

    /**
     * Uses the same test as areItemsTheSame, so a matched pair is never reported as changed, even
     * if other fields such as the name differ.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldProductList[oldItemPosition].product_details.id == newProductList[newItemPosition].product_details.id &&
                oldProductList[oldItemPosition].product_details.base_price == newProductList[newItemPosition].product_details.base_price
    }
}
