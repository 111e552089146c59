/*
 * Shows a checkout cart as a list of shipment cards, one per ShipmentList entry. getItemViewType
 * picks the card kind for each position, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes the entry's product lists, label and delivery data to the holder along
 * with the constructor's listeners. While binding, the adapter writes the showInfinitiCard flag on
 * the shared list's entries, so the loyalty items reach just one available card. A null list
 * behaves like an empty one.
 */
package com.syrizo.checkoutV2.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.CheckoutConstants
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.model.LoyaltyItem
import com.syrizo.checkoutV2.model.ShipmentList
import com.syrizo.checkoutV2.viewHolder.ShipmentAvailableItemViewHolder
import com.syrizo.checkoutV2.viewHolder.ShipmentOOSItemViewHolder
import com.syrizo.databinding.CartShipmentListCardBinding
import com.syrizo.databinding.CartShipmentListOosCardBinding
import com.syrizo.databinding.WidgetDefaultViewHolderBinding
import com.syrizo.merchandising.widgets.defaults.DefaultViewHolder

/**
 * Every read of cartShipmentList is null-safe, and the item count is zero when it is null;
 * infinitiItem goes to at most one available card in each bind pass.
 */
class CartShipmentWiseAdapter(private val mContext: Context,
                              private val cartShipmentList: ArrayList<ShipmentList>?,
                              private val productListenerDelegate: ProductWidgetListener,
                              private val shipmentWidgetListener: ShipmentWidgetListener,
                              private val meatopiaWidgetListener: MeatopiaWidgetListener,
                              private val isCheckoutV3Enabled:Boolean,
                              private val infinitiItem: List<LoyaltyItem>?,
                              private val experimentUseCase:ExperimentUseCase) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return cartShipmentList?.size ?: 0
    }

    override fun getItemId(position: Int): Long
    {
        // Ids equal positions, so an id stays with the slot rather than the shipment when entries
        // move.
        return position.toLong()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The code from getItemViewType chooses the holder, and only the available card receives
        // experimentUseCase.
        return when (viewType) {
            CheckoutConstants.ShipmentViewType.SHIPMENT_AVAILABLE_VIEW       ->
            {
                ShipmentAvailableItemViewHolder(CartShipmentListCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false),experimentUseCase)
            }
            CheckoutConstants.ShipmentViewType.SHIPMENT_AVAILABLE_OOS_VIEW       ->
            {
                ShipmentOOSItemViewHolder(CartShipmentListOosCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            }
            else    ->
            {
                DefaultViewHolder(WidgetDefaultViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ShipmentAvailableItemViewHolder) {
            val availableProductList = cartShipmentList?.get(position)?.availableProductList
            val allProductsQuantityMap = cartShipmentList?.get(position)?.allProductsQuantityMap

            // The loyalty card is shown only on the last shipment that has available products
            cartShipmentList?.forEach { it.showInfinitiCard = false }
            // Because every flag was cleared just above, a flag set in an earlier bind cannot
            // survive a change to the list. For example, view types [available, OOS, available]
            // give index 2, so position 2 gets infinitiItem and position 0 gets null.
            val shipmentList = cartShipmentList?.get(position)
            // The index is -1 when no shipment gets an available card. In that case no
            // shipment is flagged and no loyalty card is shown.
            val index = cartShipmentList?.indices?.lastOrNull { getItemViewType(it) == CheckoutConstants.ShipmentViewType.SHIPMENT_AVAILABLE_VIEW } ?: -1
            if(index >= 0)
                cartShipmentList?.get(index)?.showInfinitiCard = true
            // Binding is skipped when the entry has no available list; for this view type the list
            // is already known to be non-empty.
            availableProductList?.let {
                viewHolder.bind(it.productList,
                        cartShipmentList?.get(position)?.shipmentLabelMeta,
                        position,
                        cartShipmentList?.get(position)?.deliveryType,
                        mContext,
                        productListenerDelegate,
                        shipmentWidgetListener,
                        meatopiaWidgetListener,
                        if(shipmentList?.showInfinitiCard == true)infinitiItem else null,
                        isCheckoutV3Enabled, allProductsQuantityMap)
            }
        }
        else if (viewHolder is ShipmentOOSItemViewHolder)
        {
            // A missing message or title falls back to an empty string, and the same shipment's
            // available products are passed along too. Without an OOS product list, nothing is
            // bound.
            val outOfStockProductList = cartShipmentList?.get(position)?.oosProductList?.productList
            val outOfStockMessage = cartShipmentList?.get(position)?.oosProductLevelMessage ?: ""
            val oosCardTitle = cartShipmentList?.get(position)?.oosCardTitle ?: ""
            val notifyClicked = cartShipmentList?.get(position)?.oosProductList?.isNotifyClicked
            val availableList=cartShipmentList?.get(position)?.availableProductList?.productList
            outOfStockProductList?.let {
                viewHolder.bind(it, outOfStockMessage,availableList,oosCardTitle, shipmentWidgetListener,isCheckoutV3Enabled)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val availableProductList = cartShipmentList?.get(position)?.availableProductList
        val oosProductList = cartShipmentList?.get(position)?.oosProductList

        // OOS is checked first, so a shipment with a non-empty OOS list tagged "oos" gets the OOS
        // card even when it also has available products.
        if (oosProductList != null && oosProductList.productList.isNullOrEmpty().not() && oosProductList.shipmentType == "oos") {
            return CheckoutConstants.ShipmentViewType.SHIPMENT_AVAILABLE_OOS_VIEW
        }

        // The shipmentType tag must match the list it belongs to; a non-empty available list with
        // any other tag does not count.
        if (availableProductList != null && availableProductList.productList.isNullOrEmpty().not() && availableProductList.shipmentType == "available")
            return CheckoutConstants.ShipmentViewType.SHIPMENT_AVAILABLE_VIEW

        // When neither list qualifies, 20 is returned. Unless it equals one of the two shipment
        // codes, onCreateViewHolder's else branch builds a DefaultViewHolder, and onBindViewHolder
        // binds nothing for it.
        return 20
    }

}
