/*
 * Contract the category dropdown uses to report a tapped row, with its position, data and view
 * type, and a tap on the dim background.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import android.view.View
import com.syrizo.catalog.activity.ProductsTabActivity
import com.syrizo.catalog.model.CategoryDatum

interface ToolbarListingItemClickListener {
    fun onItemClick(
        v: View,
        position: Int,
        categoryDatum: CategoryDatum,
        viewTypeEnum: ProductsTabActivity.ViewTypeEnum
    )
    fun onBackgroundClick(v: View)
}
