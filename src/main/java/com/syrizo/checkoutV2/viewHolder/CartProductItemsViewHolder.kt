/*
 * Fills the checkout review-items widget: a title, an optional shipment count, the list of
 * products in the cart, separate lists for out-of-stock and out-of-slot products, and a loyalty
 * row. `bind` reorders `data.products` in place by putting promotion products and any giveaway at
 * the front, then hands that same list to `CartProductItemAdapter`. The out-of-stock and
 * out-of-slot lists go to `CartOssProductItemAdapter`, are reported through
 * `OutOfStockSlotInterface`, and set the static `CheckoutFragment.deliveryslot`.
 * `populateMeatopiaView` fills the loyalty row from the first loyalty item and sends its taps to
 * `MeatopiaWidgetListener`.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.CheckoutConstants
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.adaptor.CartOssProductItemAdapter
import com.syrizo.checkoutV2.adaptor.CartProductItemAdapter
import com.syrizo.checkoutV2.model.CartProductsData
import com.syrizo.checkoutV2.model.LoyaltyItem
import com.syrizo.checkoutV2.model.MeatopiaErrorDialogMessage
import com.syrizo.checkoutV2.model.OutOfStockSlotMessages
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.ui.fragments.CheckoutFragment
import com.syrizo.databinding.CartMeatopiaAddedToCartBinding
import com.syrizo.databinding.CheckoutWidgetCartItemsBinding
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible

/**
 * The listeners receive all user actions and status callbacks, and the two flags are passed
 * straight through to the product adapters.
 */
class CartProductItemsViewHolder(
    private val binding: CheckoutWidgetCartItemsBinding,
    val meatopiaWidgetListener: MeatopiaWidgetListener?,
    val productListenerDelegate: ProductWidgetListener,
    val outOfStockSlot: OutOfStockSlotInterface,
    val mContext : Context,
    val isGrossWeightExpEnabled: Boolean,
    val isCheckoutV3Enabled: Boolean = false
) :
    RecyclerView.ViewHolder(binding.root) {
    var cartItemsRecyclerView: RecyclerView = binding.rvCartItems
    var rvOutOfStockCartItems: RecyclerView = binding.rvOutOfStockCartItems
    var rvOutOfSlotCartItems: RecyclerView = binding.rvOutOfSlotCartItems
    var productSeparatorOoStock: View = binding.productSeparatorOoStock
    var productSeparatorOoSlot: View = binding.productSeparatorOoSlot
    var widgetTitle: TextView = binding.tvTitle
    var tvShipmentCount: TextView = binding.tvShipmentCount
    var meatopiaView: CartMeatopiaAddedToCartBinding = binding.meatopiaAddedToCartLayout
    var meatopiaSeparator : View = binding.meatopiaSeparator

    /**
     * Each of the three lists is a vertical list with nested scrolling off, so it sizes itself
     * inside the outer checkout list, which does the scrolling.
     */
    init {
        cartItemsRecyclerView.layoutManager =
            LinearLayoutManager(cartItemsRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        cartItemsRecyclerView.isNestedScrollingEnabled = false
        cartItemsRecyclerView.setHasFixedSize(true)

        rvOutOfStockCartItems.layoutManager =
            LinearLayoutManager(rvOutOfStockCartItems.context, LinearLayoutManager.VERTICAL, false)
        rvOutOfStockCartItems.isNestedScrollingEnabled = false
        rvOutOfStockCartItems.setHasFixedSize(true)

        rvOutOfSlotCartItems.layoutManager =
            LinearLayoutManager(rvOutOfSlotCartItems.context, LinearLayoutManager.VERTICAL, false)
        rvOutOfSlotCartItems.isNestedScrollingEnabled = false
        rvOutOfSlotCartItems.setHasFixedSize(true)
    }

    /**
     * `meatopiaBinding` and `meatopiaView` hold the same included layout binding, so either one
     * reaches the same views.
     */
    val meatopiaBinding: CartMeatopiaAddedToCartBinding = binding.meatopiaAddedToCartLayout
    var ivMeatopiaImage: ImageView = meatopiaBinding.ivMeatopiaImage
    var tvMeatopiaText: TextView = meatopiaBinding.tvMeatopiaText
    var tvMeatopiaPlanDuration: TextView = meatopiaBinding.tvMeatopiaPlanDuration
    var llInfinitiPlanDuration: LinearLayout = meatopiaBinding.llInfinitiPlanDuration
    var tvRemoveMeatopia: TextView = meatopiaBinding.tvRemoveMeatopia
    var tvDiscountedPrice: TextView = meatopiaBinding.tvDiscountedPrice
    var tvPrice: TextView = meatopiaBinding.tvPrice
    var tvInfSubTitle: TextView = meatopiaBinding.tvInfSubTitle

    /**
     * This method is used to bind the dynamic data with the custom views defined in the layout file
     * @param data  Contains the model data to display in the view
     * @param multipleShipmentSizeString This is used to inform customer about the number of shipments
     *
     */
    fun bind(data: CartProductsData?, multipleShipmentSizeString: String) {
        widgetTitle.text = widgetTitle.resources.getString(R.string.txt_review_items)
        // An empty string hides the shipment count, so a single shipment shows no count row.
        if (multipleShipmentSizeString.isNotEmpty()) {
            tvShipmentCount.text = multipleShipmentSizeString
            tvShipmentCount.visible()
        } else {
            tvShipmentCount.gone()
        }
        if (data != null && data.products != null && data.products.isNotEmpty()) {
            cartItemsRecyclerView.visible()
            // A 12dp bottom gap is added only when there are at least two items and the last is
            // not a plain product view, for example three items ending in a non-PRODUCT row;
            // otherwise the padding is reset to zero because the view may be recycled.
            if (data.products.size > 1 && data.products.last().viewType != CheckoutConstants.ProductView.PRODUCT) {
                cartItemsRecyclerView.setPadding(0, 0, 0, Utils.dpToPx(12))
            } else {
                cartItemsRecyclerView.setPadding(0, 0, 0, 0)
            }
            // Each MCV error product not already in the list (by `equals`) is tagged and inserted
            // at index 0, so [a, b] ends up as b, a ahead of the cart items. The `contains` check
            // stops a rebind of the same data from adding them again.
            data.promotionMcvErrorProducts?.let {
                for (product in it) {
                    if (data.products.contains(product).not()) {
                        product.productClass = "PROMOTION_MCV_ERROR_PRODUCTS"
                        data.products.add(0, product)
                    }
                }
            }
            // Promotion out-of-stock products are tagged `PROMOTION_OOS_PRODUCTS` and placed at
            // the front of the list.
            data.promotionOosProducts?.let { it ->
                for (product in it) {
                    if (data.products.contains(product).not()) {
                        product.productClass = "PROMOTION_OOS_PRODUCTS"
                        data.products.addAll(0, data.promotionOosProducts)
                    }
                }
            }
            data.products?.let {
                // Giveaway product is always shown first
                if (it.isNotEmpty()) {
                    // Only the first product whose subclass exactly matches "GIVEAWAY"
                    // (case-sensitive) is moved. Because this runs after the promotion inserts,
                    // the giveaway ends up ahead of them.
                    it.firstOrNull { it.productSubClass.equals("GIVEAWAY", false) }?.let { product ->
                        data.products.remove(product)
                        data.products.add(0, product)
                    }
                }
                // The adapter receives the same mutable list that was just reordered, not a copy
                // made here.
                val cartProductAdapter = CartProductItemAdapter(
                    context = mContext,
                    listProducts = data.products,
                    productListener = productListenerDelegate,
                    isGrossWeightEnabled = isGrossWeightExpEnabled,
                    isCheckoutV3Enabled = isCheckoutV3Enabled
                )
                cartItemsRecyclerView.adapter = cartProductAdapter
            }
            // The in-progress subscription message is checked only when in-cart products exist. It
            // fires only when the status exactly equals "INPROGRESS" and both messages are
            // non-empty.
            data.isLoyaltyCustomer?.let {
                it.meatopiaSubscriptionStatus?.let {
                    if (it.equals("INPROGRESS", ignoreCase = false)) {
                        if (!TextUtils.isEmpty(data.isLoyaltyCustomer.subscriptionInprogressTotalbillSubMessage) && !TextUtils.isEmpty(data.isLoyaltyCustomer.subscriptionInprogressEnjoyMessage)) {
                            val incompleteMeatopiaMessagesModel =
                                MeatopiaErrorDialogMessage(
                                    meatopiaSubscriptionStatus = "",
                                    subscriptionInprogressTotalbillSubMessage = data.isLoyaltyCustomer.subscriptionInprogressTotalbillSubMessage,
                                    subscriptionInprogressEnjoyMessage = data.isLoyaltyCustomer.subscriptionInprogressEnjoyMessage,
                                    status = false,
                                    isLoyaltyAddedToCart = false
                                )

                            outOfStockSlot.onMeatopiaInProgressMessage(incompleteMeatopiaMessagesModel)
                        }
                    }
                }
            }
        } else {
            cartItemsRecyclerView.gone()
        }
        // Only `ossProducts` is checked here, so `data.products` passed as `dataList` may be null
        // or empty. The adapter gets both the out-of-stock list and the in-cart list.
        if (data != null && data.ossProducts != null && data.ossProducts.isNotEmpty()) {
            rvOutOfStockCartItems.visible()
            val adapterOosProduct = CartOssProductItemAdapter(
                cartProductList = data.ossProducts,
                oostockMessage = data.oostockMessages?.productLevelMessage,
                dataList = data.products,
                isGrossWeightExpEnabled = isGrossWeightExpEnabled
            )
            rvOutOfStockCartItems.adapter = adapterOosProduct
            // This sets a static field on the fragment, so the last bind decides its value for all
            // readers.
            CheckoutFragment.deliveryslot = "outofstock"
            outOfStockSlot.onReviewItemVisible(data.ossProducts, "outofstock")
        } else {
            rvOutOfStockCartItems.gone()
        }

        // This block runs after the out-of-stock block. When both lists are non-empty,
        // `deliveryslot` ends as "noslot" and the listener is called twice, once for each type.
        if (data != null && data.ooslotProducts != null && data.ooslotProducts.isNotEmpty()) {
            rvOutOfSlotCartItems.visible()
            val adapterOoSlotProduct = CartOssProductItemAdapter(
                cartProductList = data.ooslotProducts,
                oostockMessage = data.ooslotMessages?.productLevelMessage,
                dataList = data.products,
                isGrossWeightExpEnabled = isGrossWeightExpEnabled
            )
            rvOutOfSlotCartItems.adapter = adapterOoSlotProduct
            CheckoutFragment.deliveryslot = "noslot"
            outOfStockSlot.onReviewItemVisible(data.ooslotProducts, "noslot")
        } else {
            rvOutOfSlotCartItems.gone()
        }

        if (data != null && data.loyaltyItem != null && data.loyaltyItem.isNotEmpty()) {
            populateMeatopiaView(data.loyaltyItem)
            meatopiaSeparator.visible()
        } else {
            // Only the info row inside the loyalty layout is hidden, together with the separator.
            meatopiaView.clMeatopiaInfoRow.gone()
            meatopiaSeparator.gone()
        }
    }

    /**
     * Only the first loyalty item is shown. `bind` calls this only with a non-empty list, and a
     * null first element leaves the row as it was.
     */
    private fun populateMeatopiaView(loyaltyItems: List<LoyaltyItem?>?) {
        loyaltyItems?.let { itenLoyaltyItems ->
            val item = itenLoyaltyItems[0]
            item?.let { loyaltyItem ->
                tvMeatopiaText.text = loyaltyItem.programName ?: ""
                // The plain price text is replaced below when a discount applies. For example,
                // price 499 and discounted price 399 shows the currency string plus 499, struck
                // through, next to 399. Equal prices, a higher discounted price or either value
                // null hides the original price.
                tvPrice.text = loyaltyItem.price.toString()
                tvDiscountedPrice.text = binding.root.context.resources.getString(R.string.rs) + loyaltyItem.discountedPrice
                if (loyaltyItem.price != null && loyaltyItem.discountedPrice != null) {
                    if (loyaltyItem.discountedPrice < loyaltyItem.price) {
                        tvPrice.text =
                            binding.root.context.resources.getString(R.string.rs) + loyaltyItem.price
                        tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvPrice.visible()
                    } else {
                        tvPrice.gone()
                    }
                } else {
                    tvPrice.gone()
                }
                tvMeatopiaPlanDuration.text = loyaltyItem.subprogramName ?: ""
                tvRemoveMeatopia.text =
                    binding.root.context.resources.getString(R.string.remove)
                tvInfSubTitle.text = loyaltyItem.programSubtext ?: ""
                // A remote image is loaded only when `infinitiEnabled` is true. False or null uses
                // the bundled drawable.
                if (loyaltyItem.infinitiEnabled == true) {
                    ivMeatopiaImage.loadImage(loyaltyItem.imageUrl ?: "")
                } else {
                    ivMeatopiaImage.setImageResource(R.drawable.meatopia_added_to_cart_checkout)
                }
                // The click handlers capture this `loyaltyItem`, and each bind replaces them. Null
                // ids and names are sent as empty strings.
                tvRemoveMeatopia.setOnClickListener() {
                    if (loyaltyItem.infinitiEnabled == true) {
                        meatopiaWidgetListener?.onInfinitiRemoveClick(loyaltyItem.subprogramId ?: "", loyaltyItem.subprogramName ?: "")
                    } else {
                        meatopiaWidgetListener?.onMeatopiaRemoveClick(loyaltyItem.subprogramId ?: "")
                    }
                }
                // The plan-duration row responds only for infiniti-enabled items, passing the
                // benefits message, the CTA, `true` and the subprogram id. For other items the tap
                // does nothing.
                llInfinitiPlanDuration.setOnClickListener() {
                    if (loyaltyItem.infinitiEnabled == true) {
                        meatopiaWidgetListener?.onInfinitiChangePlanClick(loyaltyItem.benefitsMessage ?: "", loyaltyItem.cta ?: "", true, loyaltyItem.subprogramId ?: "")
                    }
                }
                meatopiaView.clMeatopiaInfoRow.visible()

                // This is sent on every bind that shows the row, with a null discounted price sent
                // as an empty string.
                meatopiaWidgetListener?.onInfinitiATCDetails(
                    loyaltyItem.subprogramName ?: "",
                    (loyaltyItem.discountedPrice ?: "").toString()
                )
            }
        }
    }

    /**
     * Implemented by the host screen. In this class `onReviewItemVisible` receives the type
     * "outofstock" or "noslot" with the matching list, and `onMeatopiaInProgressMessage` receives
     * the in-progress subscription messages.
     */
    interface OutOfStockSlotInterface {
        fun onOutOfStockSlotMessage(oosMessage: OutOfStockSlotMessages)
        fun onReviewItemVisible(products: List<Product>, type: String)
        fun onMeatopiaInProgressMessage(oosMessage: MeatopiaErrorDialogMessage)
    }
}
