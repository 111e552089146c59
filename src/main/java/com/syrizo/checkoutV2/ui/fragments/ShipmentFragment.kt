/*
 * Shows one shipment's products and its delivery date and time slots inside a parent
 * MultipleShipmentBottomSheet, using the product list, slot list and ids passed in the arguments
 * bundle. onCreate reads the bundle, and onViewCreated binds the parent as the listener and builds
 * both lists. The slot adapters then call back into onSlotSelection and
 * updateSelectedSlotPosition. A slot pick becomes a ShipmentRequest that is handed to the parent,
 * and analytics events go out once per product on background coroutines. datePosition and
 * timePosition remember the last picked date row and time index, so the next pick can clear their
 * selection flags.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.syrizo.R
import com.syrizo.checkoutV2.SlotClickListener
import com.syrizo.checkoutV2.SlotUpdateRequestInterface
import com.syrizo.checkoutV2.adaptor.ShipmentProductListingAdapter
import com.syrizo.checkoutV2.adaptor.SlotDateAdapter
import com.syrizo.checkoutV2.adaptor.SlotTimeAdapter
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.events.CheckoutSlotChangedModel
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.model.ShipmentRequest
import com.syrizo.checkoutV2.model.ShipmentSlots
import com.syrizo.checkoutV2.model.Slot
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.databinding.CheckoutShipmentFragmentLayoutBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShipmentFragment : Fragment(), SlotClickListener, SlotTimeAdapter.SlotClickInterface {

    private val checkoutViewModel: CheckoutViewModel by activityViewModels()
    private var listenerDelegate: SlotUpdateRequestInterface? = null
    /**
     * Stays -1 unless the bundle has a "position" entry.
     */
    private var position: Int? = -1
    private var productsList: ArrayList<Product>? = null
    private var slots: ArrayList<ShipmentSlots>? = null
    var productListingAdapter: ShipmentProductListingAdapter? = null
    private var isExpanded: Boolean = false
    /**
     * Defaults to -1 when the bundle has no "shipmentId" entry. That -1 is still passed on to the
     * slot adapter and to requests.
     */
    private var shipmentId: Int? = -1
    private var shipmentCount: Int? = -1

    /**
     * Index of the selected date in slots, and of the selected time within that date. Both stay -1
     * until the first updateSelectedSlotPosition call.
     */
    var datePosition = -1
    var timePosition = -1
    /**
     * Previous slot and type reported in the slot-change event. They start empty, so the first
     * event reports an empty previous value.
     */
    private var currentDeliverySlot: String? = ""
    private var currentDeliveryType: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every key is optional. A missing or null entry leaves its field at the default: null for
        // the lists and -1 for the ids.
        arguments?.let {
            if (it.containsKey("PRODUCTLIST")) {
                val mList: ArrayList<Product>? = it.getParcelableArrayList("PRODUCTLIST")
                if (mList != null) {
                    this.productsList = mList
                }
            }
            if (it.containsKey("SLOTLIST")) {
                val slotList: ArrayList<ShipmentSlots>? = it.getParcelableArrayList("SLOTLIST")
                if (slotList != null) {
                    this.slots = slotList
                }
            }
            if (it.containsKey("position")) {
                position = it.getInt("position", -1)
            }
            if (it.containsKey("shipmentId")) {
                shipmentId = it.getInt("shipmentId", -1)
            }
            if (it.containsKey("shipmentCount")) {
                shipmentCount = it.getInt("shipmentCount", -1)
            }
        }
    }

    private var _layoutBinding: CheckoutShipmentFragmentLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. The !! throws if the binding is read
     * outside that window.
     */
    val binding: CheckoutShipmentFragmentLayoutBinding get() = this._layoutBinding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBinding = CheckoutShipmentFragmentLayoutBinding.inflate(inflater, container, false)
        return _layoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the parent fragment to be a MultipleShipmentBottomSheet; any other
        // parent throws ClassCastException here.
        listenerDelegate = this.parentFragment as MultipleShipmentBottomSheet
        setupProductsRecyclerView()
        setRecyclerView()
    }

    private fun setupProductsRecyclerView() {
        binding.productListView.tvShipmentProductListTitle.text =
            resources.getString(R.string.items_in_shipment)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.scrollToPosition(0)
        layoutManager.supportsPredictiveItemAnimations()
        val recyclerView = binding.productListView.rvProducts
        layoutManager.let { recyclerView.layoutManager = it }
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.context
        val products = productsList
        // Lists longer than three items start collapsed behind a "see more" toggle
        if (products != null && products.size > 3) {
            isExpanded = false
            binding.productListView.tvSeeMore.text =
                recyclerView.context.resources.getString(R.string.see_more)
            binding.productListView.tvSeeMore.visible()
        } else {
            binding.productListView.tvSeeMore.gone()
            isExpanded = true
        }
        // The adapter takes the expanded flag at construction, so the toggle below builds a new
        // adapter rather than updating this one. Example: five products start collapsed with "see
        // more"; one tap builds an expanded adapter and switches the text to "see less".
        productListingAdapter = ShipmentProductListingAdapter(products, isExpanded)
        recyclerView.adapter = productListingAdapter
        binding.productListView.tvSeeMore.setOnClickListener {
            if (isExpanded) {
                isExpanded = false
                binding.productListView.tvSeeMore.text =
                    recyclerView.context.resources.getString(R.string.see_more)
            } else {
                isExpanded = true
                binding.productListView.tvSeeMore.text =
                    recyclerView.context.resources.getString(R.string.see_less)
            }
            productListingAdapter = ShipmentProductListingAdapter(products, isExpanded)
            recyclerView.adapter = productListingAdapter
        }
    }

    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.isAutoMeasureEnabled = false
        binding.rvDateSlots.layoutManager = layoutManager
        binding.rvDateSlots.itemAnimator = DefaultItemAnimator()
        (binding.rvDateSlots.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvDateSlots.setHasFixedSize(true)
        // shipmentId is declared nullable, so the adapter is only created when it holds a value;
        // otherwise the recycler gets a null adapter.
        val slotDateAdapter = shipmentId?.let {
            SlotDateAdapter(
                slots,
                it,
                this,
                checkoutViewModel.isSuperExpressFeatureFlagEnabled()
            )
        }
        // This fragment is both the SlotClickListener passed to the constructor and the time-click
        // listener set here.
        slotDateAdapter?.setSlotClickListener(this)
        binding.rvDateSlots.adapter = slotDateAdapter
        binding.rvDateSlots.visible()
    }

    override fun onSlotSelection(date: String, slot: Slot, slotTime: String, shipmentId: Int?, position: Int?) {
        // When shipmentId is null, no request is built, no event is sent and the parent is not
        // called.
        val mRequest = shipmentId?.let {
            ShipmentRequest(
                date = date,
                slot = slotTime,
                shipment_id = it,
                customer_key = checkoutViewModel.getCustomerKey(),
                type = "dynamic_delivery"
            )
        }
        if (mRequest != null) {
            // Built before the current fields are overwritten below, so the event carries the old
            // slot and type alongside the new ones.
            val slotChangeEventModel = CheckoutSlotChangedModel(
                CheckoutFragment.isAddedMeatopia,
                currentDeliverySlot,
                slot.deliverySlot,
                currentDeliveryType,
                slot.deliveryType,
                shipmentCount,
                shipmentId
            )
            currentDeliverySlot = slot.deliverySlot
            currentDeliveryType = slot.deliveryType
            // The change event is skipped when the pick arrives during a layout pass. The request
            // is still forwarded to the parent either way.
            if (!binding.rvDateSlots.isComputingLayout) {
                sendSlotChangeEvent(slotChangeEventModel)
            }
            val shipmentEventModel = ShipmentEventModel(
                shipmentCount, shipmentId, slot.deliveryType, slot.deliverySlot, "Modify Delivery Slot"
            )
            listenerDelegate?.updateSlotSelectionRequest(mRequest, shipmentEventModel)
        }
    }

    private fun sendSlotChangeEvent(slotChangeEventModel: CheckoutSlotChangedModel) {
        // Launches one IO coroutine per product. Context is read when each coroutine runs, so
        // nothing is sent for a product whose coroutine runs after the fragment detaches.
        productsList?.let { productList ->
            for (product in productList) {
                CoroutineScope(Dispatchers.IO).launch {
                    context?.let {
                        CheckoutSegmentEvents.sendSlotChangedEvent(
                            it,
                            product = product,
                            slotChangeEventModel = slotChangeEventModel
                        )
                    }
                }
            }
        }
    }

    override fun updateSelectedSlotPosition(parentPosition: Int, childPosition: Int) {
        // The very first pick only records the positions; later picks clear the old flags first.
        // Example: with date 0 / time 2 selected, picking date 1 / time 0 clears date 0 and its
        // slot 2, sets date 1 and its slot 0, then redraws row 0.
        if (datePosition != -1){
            // Clear the previous selection and mark the new one
            slots?.get(datePosition)?.apply {
                this.isDateSelected = false
                this.slots[timePosition].isSlotSelected = false
            }
            slots?.get(parentPosition)?.apply {
                this.isDateSelected = true
                this.slots[childPosition].isSlotSelected = true
            }
            // Only the old date row is notified here. A pick that stays within the same date
            // notifies no row from this method.
            if(datePosition != parentPosition) {
                // RecyclerView rejects adapter notifications while it is computing layout, so the
                // update is posted to run afterwards. The old index is copied because datePosition
                // is overwritten before the posted block runs.
                if (binding.rvDateSlots.isComputingLayout) {
                    val previousDatePosition = datePosition
                    binding.rvDateSlots.post {
                        binding.rvDateSlots.adapter?.notifyItemChanged(previousDatePosition)
                    }
                } else {
                    binding.rvDateSlots.adapter?.notifyItemChanged(datePosition)
                }
            }
        }
        datePosition = parentPosition
        timePosition = childPosition
    }

    override fun onDestroyView() {
        // Drops the binding so the view hierarchy isn't held after the view is destroyed; binding
        // must not be read after this.
        _layoutBinding = null
        super.onDestroyView()
    }
}
