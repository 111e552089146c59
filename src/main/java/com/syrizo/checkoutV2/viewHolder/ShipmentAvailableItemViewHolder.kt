/*
 * Binds one shipment card in the checkout cart. It sets the header text, icon, promise-time font
 * and background gradient from the delivery type and an experiment flag, fills a nested vertical
 * list of cart products, and shows or hides an optional loyalty-plan panel. bind is the entry
 * point and resets every listener and the product adapter on each call. populateMeatopiaView fills
 * the panel from the first loyalty item and reports that plan's name and discounted price to the
 * listener. Click handlers capture the position, delivery type and item from the most recent bind.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.graphics.Paint

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.adaptor.CartProductItemAdapter
import com.syrizo.checkoutV2.model.LoyaltyItem
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.model.ShipmentLabelMeta
import com.syrizo.databinding.CartShipmentListCardBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible

/**
 * Views are looked up once from the binding and reused each time the holder is recycled, while
 * experimentUseCase decides the icon, font and gradient variants.
 */
class ShipmentAvailableItemViewHolder(
    private val binding: CartShipmentListCardBinding,
    private val experimentUseCase: ExperimentUseCase
) : RecyclerView.ViewHolder(binding.root) {

    private val tvDisplayMsg = binding.tvDeliveryMsg
    private val tvPromiseTime = binding.tvPromiseTime
    private val tvSlotChange = binding.tvSlotChange
    private val cartItemsRecyclerView = binding.rvCartItems
    private val clShipmentMeta = binding.clShipmentMeta
    private val ivCtaIcon = binding.ivCtaIcon
    private val rlChangeSlot = binding.rlChangeSlot
    private val cvInfiniti = binding.cvInfiniti
    /**
     * These fields point into the nested meatopiaAddedToCartLayout include, which sits inside the
     * cvInfiniti card.
     */
    private val tvMeatopiaText = binding.meatopiaAddedToCartLayout.tvMeatopiaText
    private val tvPrice = binding.meatopiaAddedToCartLayout.tvPrice
    private val tvDiscountedPrice = binding.meatopiaAddedToCartLayout.tvDiscountedPrice
    private val tvMeatopiaPlanDuration = binding.meatopiaAddedToCartLayout.tvMeatopiaPlanDuration
    private val tvRemoveMeatopia = binding.meatopiaAddedToCartLayout.tvRemoveMeatopia
    private val tvInfSubTitle = binding.meatopiaAddedToCartLayout.tvInfSubTitle
    private val ivMeatopiaImage = binding.meatopiaAddedToCartLayout.ivMeatopiaImage
    private val llInfinitiPlanDuration = binding.meatopiaAddedToCartLayout.llInfinitiPlanDuration


    /**
     * The nested list lays out vertically with nested scrolling turned off, so scroll gestures go
     * to the outer cart list.
     */
    init {
        cartItemsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    fun bind(
        productList: ArrayList<Product>?,
        shipmentLabelMeta: ShipmentLabelMeta?,
        position: Int,
        deliveryType: String?,
        mContext: Context,
        productListenerDelegate: ProductWidgetListener,
        shipmentWidgetListener: ShipmentWidgetListener,
        meatopiaWidgetListener: MeatopiaWidgetListener,
        infinitiData: List<LoyaltyItem>?,
        isCheckoutV3Enabled: Boolean,
        allProductsQuantityMap: Map<String, Int?>? = mutableMapOf()
    ) {
        // Only populate Meatopia view if valid data exists, otherwise gone
        if (!infinitiData.isNullOrEmpty()) {
            // The whole list is passed, but only its first entry is shown.
            populateMeatopiaView(infinitiData, meatopiaWidgetListener)
        } else {
            // The panel is hidden explicitly so a recycled card that showed a plan earlier does
            // not keep showing it.
            cvInfiniti.gone()
        }

        // A missing meta object or field gives empty text, and surrounding whitespace is trimmed.
        tvDisplayMsg.text = shipmentLabelMeta?.message?.trim() ?: ""
        tvPromiseTime.text = shipmentLabelMeta?.promiseTime?.trim() ?: ""
        // Null or empty CTA text falls back to the literal label, so "" becomes "Change Slot".
        tvSlotChange.text = shipmentLabelMeta?.ctaText.takeIf { !it.isNullOrEmpty() } ?: "Change Slot"

        // The match ignores case, and a null deliveryType gives false, so "express" counts as
        // express.
        val isExpress = deliveryType.equals("EXPRESS", true)
        
        // Only scheduled shipments with the nudge flag on get the dark icon from app assets. Every
        // other case loads iconUrl from the meta, which may be null.
        if (
            experimentUseCase.isMultiShipmentCartNudgeEnabled() &&
            deliveryType.equals("SCHEDULED", true)
        ) {
            val icon = binding.icon
            Coil.imageLoader(icon.context).enqueue(
                ImageRequest.Builder(icon.context)
                    .data(experimentUseCase.getAppAssets().darkShipmentIcon)
                    .target(icon)
                    .build()
            )
        } else {
            val icon = binding.icon
            Coil.imageLoader(icon.context).enqueue(
                ImageRequest.Builder(icon.context)
                    .data(shipmentLabelMeta?.iconUrl)
                    .target(icon)
                    .build()
            )
        }

        // The font depends only on the flag: black weight when it is on, bold when it is off.
        val typeface = if (experimentUseCase.isMultiShipmentCartNudgeEnabled()) {
            ResourcesCompat.getFont(itemView.context, R.font.lato_black)
        } else {
            ResourcesCompat.getFont(itemView.context, R.font.lato_bold)
        }
        binding.tvPromiseTime.typeface = typeface

        // Express is checked first, so an EXPRESS card gets the express gradient even with the
        // flag on. A SCHEDULED card gets the v2 gradient only when the flag is on.
        clShipmentMeta.setBackgroundResource(
            when {
                isExpress -> R.drawable.linear_gradient_shipment_express
                experimentUseCase.isMultiShipmentCartNudgeEnabled() -> {
                    R.drawable.linear_gradient_shipment_oos_v2
                }
                else -> R.drawable.linear_gradient_shipment_oos
            }
        )

        ivCtaIcon.loadImage(shipmentLabelMeta?.ctaIcon)

        // The listener is replaced on every bind, and a null deliveryType is sent as "".
        rlChangeSlot.setOnClickListener {
            shipmentWidgetListener.openShipmentBottomSheet(position, deliveryType.orEmpty())
        }

        // A new adapter is built on every bind. When the caller omits the quantity map, the
        // default is an empty mutable map.
        cartItemsRecyclerView.adapter = CartProductItemAdapter(
            context = mContext,
            productList = productList,
            productWidgetListener = productListenerDelegate,
            showAdditionalProduct = false,
            hasCheckoutV3Enabled = isCheckoutV3Enabled,
            productQuantityMap = allProductsQuantityMap
        )
    }

    private fun populateMeatopiaView(
        loyaltyItem: List<LoyaltyItem>?,
        meatopiaWidgetListener: MeatopiaWidgetListener
    ) {
        // For a null or empty list nothing is changed here, including cvInfiniti's visibility.
        val item = loyaltyItem?.getOrNull(0)
        if (item != null) {
            tvMeatopiaText.text = item.programName.orEmpty()
            // This unprefixed price is only a placeholder. It is either rewritten with the
            // currency prefix below or hidden.
            tvPrice.text = "${item.price}"
            tvDiscountedPrice.text = "${binding.root.context.resources.getString(R.string.rs)}${item.discountedPrice}"

            // The struck-through original price shows only when both prices exist and the discount
            // is strictly lower. For example, 199 and 149 show "199" struck through, while 149 and
            // 149 hide it.
            if (item.discountedPrice != null && item.price != null && (item.discountedPrice!! < item.price!!)) {
                tvPrice.text = "${binding.root.context.resources.getString(R.string.rs)}${item.price}"
                tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvPrice.visible()
            } else {
                tvPrice.gone()
            }

            tvMeatopiaPlanDuration.text = item.subprogramName.orEmpty()
            tvRemoveMeatopia.text = binding.root.context.resources.getString(R.string.remove)
            tvInfSubTitle.text = item.programSubtext.orEmpty()


            // Only an infiniti-enabled item loads its remote image. A false or null flag uses the
            // bundled drawable.
            if (item.infinitiEnabled == true) {
                ivMeatopiaImage.loadImage(item.imageUrl.orEmpty())
            } else {
                ivMeatopiaImage.setImageResource(R.drawable.meatopia_added_to_cart_checkout)
            }

            // The remove click goes to the infiniti or the meatopia callback depending on the same
            // flag. A null subprogramId is sent as "".
            tvRemoveMeatopia.setOnClickListener {
                if (item.infinitiEnabled==true) {
                    meatopiaWidgetListener.onInfinitiRemoveClick(
                        item.subprogramId.orEmpty(),
                        item.subprogramName.orEmpty()
                    )
                } else
                    meatopiaWidgetListener.onMeatopiaRemoveClick(
                        item.subprogramId.orEmpty()
                    )
            }

            // Tapping the plan duration does nothing unless the item is infiniti-enabled.
            llInfinitiPlanDuration.setOnClickListener {
                if(item.infinitiEnabled == true) {
                    meatopiaWidgetListener.onInfinitiChangePlanClick(
                        item.benefitsMessage.orEmpty(),
                        item.cta.orEmpty(),
                        true, item.subprogramId.orEmpty()
                    )
                }
            }



            cvInfiniti.visible()
            // This runs on every bind that shows a plan, so the listener can get repeated calls as
            // the card is rebound. A null discounted price is sent as "".
            meatopiaWidgetListener.onInfinitiATCDetails(
                item.subprogramName.orEmpty(),
                item.discountedPrice?.toString().orEmpty()
            )
        }
    }
}
