/*
 * Shows a checkout widget that groups cart items by shipment. bind counts the shipments that are
 * available and fully in stock, and uses that count with experiment flags to set the deliveries
 * header. It then hands the whole shipment list to a nested CartShipmentWiseAdapter. The nested
 * list's layout is set once in init, while the header state, click handlers and adapter are
 * rebuilt on every bind.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.adaptor.CartShipmentWiseAdapter
import com.syrizo.checkoutV2.model.CartNudge
import com.syrizo.checkoutV2.model.CartShipmentWiseData
import com.syrizo.checkoutV2.model.ShipmentList
import com.syrizo.databinding.CheckoutWidgetShipmentItemBinding
import com.syrizo.global.util.DebouncedOnClickListener
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class ShipmentListViewHolder(
    val mContext: Context,
    binding: CheckoutWidgetShipmentItemBinding,
    private val productListenerDelegate: ProductWidgetListener,
    private val shipmentWidgetListener: ShipmentWidgetListener,
    private val meatopiaWidgetListener: MeatopiaWidgetListener,
    private val experimentUseCase: ExperimentUseCase
) : RecyclerView.ViewHolder(binding.root) {

    private val deliveryTitle = binding.tvDeliveries
    private val ivInfoDelivery = binding.ivInfoDelivery
    private val cartShipmentRecyclerView = binding.rvShipmentItems
    private val llTitle = binding.llTitle

    init {
        // The inner list is vertical with nested scrolling off, so it moves with the outer
        // checkout list instead of scrolling on its own.
        cartShipmentRecyclerView.layoutManager = LinearLayoutManager(
            cartShipmentRecyclerView.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        cartShipmentRecyclerView.isNestedScrollingEnabled = false
        cartShipmentRecyclerView.setHasFixedSize(true)
    }

    /**
     * Builds a new adapter on every call and passes an empty loyalty list when the cart is null.
     */
    fun bind(data: CartShipmentWiseData) {
        val availableShipmentCount = getAvailableShipmentCount(data.shipmentList)

        // Handle UI visibility for delivery title and info icon
        if (availableShipmentCount > 1 && !experimentUseCase.isMultiShipmentCartNudgeEnabled()) {
            llTitle.visible()
            ivInfoDelivery.visible()
            deliveryTitle.text = "Items will arrive in $availableShipmentCount Deliveries"
        } else {
            llTitle.gone()
            ivInfoDelivery.gone()
        }

        // This check runs after the one above and decides the icon's final visibility. With
        // multiHubDeliveryEnabled true the icon shows even when the header was hidden, and with
        // false or null it is hidden even when there are several deliveries.
        if (data.multiHubDeliveryEnabled == true) {
            ivInfoDelivery.visible()
        }
        else {
            ivInfoDelivery.gone()
        }

        // Handlers are set again on each bind because the holder is recycled. Both open the same
        // info sheet with the Top nudge type, and the 1000 ms debounce ignores repeat taps.
        ivInfoDelivery.setOnClickListener(object : DebouncedOnClickListener(1000) {
            override fun onDebouncedClick(v: View) {
                shipmentWidgetListener.openMultiShipmentInfoBottomSheet(v, CartNudge.Type.Top)
            }
        })

        deliveryTitle.setOnClickListener(object : DebouncedOnClickListener(1000) {
            override fun onDebouncedClick(v: View) {
                shipmentWidgetListener.openMultiShipmentInfoBottomSheet(v, CartNudge.Type.Top)
            }
        })

        // Bind data to the shipment RecyclerView
        cartShipmentRecyclerView.adapter = CartShipmentWiseAdapter(
            mContext,
            data.shipmentList,
            productListenerDelegate,
            shipmentWidgetListener,
            meatopiaWidgetListener,
            experimentUseCase.isCheckoutV3Enabled(),
            data.cart?.loyaltyItem ?: emptyList(),
            experimentUseCase
        )
    }


    // Counts shipments that are available and have no pending out-of-stock products
    private fun getAvailableShipmentCount(cartShipmentList: ArrayList<ShipmentList>?): Int {
        // Example: three shipments, two of type available with no OOS products and one available
        // whose OOS list holds two products, give 1. A shipment whose oosProductList exists but
        // has a null productList is not counted, and a null shipment list gives 0.
        return cartShipmentList?.count {
            it.availableProductList?.shipmentType == "available" &&
                    (it.oosProductList == null || it.oosProductList?.productList?.isEmpty() == true)
        } ?: 0
    }
}
