/*
 * Callbacks a card view holder receives from FnsProductListAdapter to hand over add-on data or
 * product details, and to report whether add-ons exist.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.merchandising.widgetconfig.Product_details

public interface IAddOnDataClickListener {
    public fun sendAddOnBasicData(addOnsBasicData: AddOnsBasicData?)

    public fun sendAddonProductDetails(productdetails: Product_details?)
    public fun showAddOn(hasAddOn: Boolean);

}
