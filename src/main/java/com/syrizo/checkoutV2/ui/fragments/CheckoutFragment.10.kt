package com.syrizo.checkoutV2.ui.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.Listeners.CouponPersuasionListener
import com.syrizo.checkoutV2.Listeners.CouponTraySheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiAutoAddSheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiBottomsheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.Listeners.ShipmentItemListener
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.merchandising.home.utils.gone
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(),
    MeatopiaWidgetListener,
    ProductWidgetListener,
    SwipeRefreshLayout.OnRefreshListener,
    ShipmentItemListener,
    SingleShipmentBottomSheet.SlotUpdateInterface,
    ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface,
    CheckoutWidgetListener,
    CouponPersuasionListener,
    OffersWidgetClickListener,
    InfinitiBottomsheetListener,
    InfinitiAutoAddSheetListener,
    InfinitiPlanSectorListener,
    CouponTraySheetListener,
    ShipmentWidgetListener {

    /**
     * Nullable until shipments are known; its size is interpolated into the callout text, so a
     * null list would print as "null" there.
     */
    private var shipmentList: Array<ShipmentSummeryList>? = null

    /**
     * Hides the shipment-count container before refreshing the count, so the count updates even
     * while the callout is not shown.
     */
    private fun hideMultipleShipmentCallOut() {
        binding.bottomLayout.control.clNumberOfShipments.gone()
        updateTheShipmentCount()
    }

    private fun showMultipleShipmentCallOut() {
        // Text is set here so it reflects the current list size.
        binding.bottomLayout.control.tvNumberOfShipmentsCallOut.text =
            "Items will arrive in ${shipmentList?.size} shipments"
        updateTheShipmentCount()
        binding.bottomLayout.control.clNumberOfShipments.gone()
    }

    /**
     * Reads the view model on every call rather than caching, so callers always get its current
     * policies widget.
     */
    private fun getPoliciesWidget(): CheckoutData = checkoutViewModel.policiesWidget
}
