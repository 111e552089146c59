/*
 * Shows a cart's products in a RecyclerView, each as one of four row kinds. The list is filtered
 * into rows once, when the adapter is built. getItemViewType sorts each row into a kind,
 * onCreateViewHolder inflates the layout for that kind, and onBindViewHolder hands the row to the
 * matching holder's bind. Holders never change rows: a tap only calls the listener with the
 * product id, the hub id read from shared preferences and the wanted change, so a new quantity
 * shows only after the caller binds fresh data.
 */
package com.syrizo.checkoutV2.adaptor

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.CheckoutConstants
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.model.Product
import com.syrizo.databinding.CartGiveawayProductCardAddedBinding
import com.syrizo.databinding.CartProductInfoCardBinding
import com.syrizo.databinding.CartProductInfoCardV2Binding
import com.syrizo.databinding.CartSampleProductCardAddedBinding
import com.syrizo.databinding.CartSampleProductCardRemovedBinding
import com.syrizo.databinding.LayoutUpdateQuantityButtonBinding
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible

/**
 * The product rows of the checkout cart (and of one shipment): name, image, weight, price and a
 * quantity stepper for products; add or remove for free samples; remove or change for a gift.
 * Every change goes to the checkout through its ProductWidgetListener.
 */
class CartProductItemAdapter(
    private val context: Context,
    private val productList: List<Product>?,
    private val productWidgetListener: ProductWidgetListener,
    private val showAdditionalProduct: Boolean = true,
    private val hasCheckoutV3Enabled: Boolean = false,
    private val productQuantityMap: Map<String, Int?>? = null,
    private val isGrossWeightEnabled: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The cart page's form: every row of the cart, with gross weights when that test is on. */
    constructor(
        context: Context,
        listProducts: List<Product>?,
        productListener: ProductWidgetListener,
        isGrossWeightEnabled: Boolean,
        isCheckoutV3Enabled: Boolean
    ) : this(
        context = context,
        productList = listProducts,
        productWidgetListener = productListener,
        hasCheckoutV3Enabled = isCheckoutV3Enabled,
        isGrossWeightEnabled = isGrossWeightEnabled
    )

    /**
     * Built once from productList, and a null list gives no rows. With showAdditionalProduct
     * false, only rows whose viewType is null or PRODUCT stay. filter makes a new list, so later
     * changes to the caller's list are not seen.
     */
    private val rows: List<Product> = productList.orEmpty().filter {
        showAdditionalProduct || it.viewType == null || it.viewType == CheckoutConstants.ProductView.PRODUCT
    }

    /**
     * Read from shared preferences on every access, so each click sends the current hub; a stored
     * value that is not a whole number gives 0.
     */
    private val hubId: Int get() = SharedPrefsGetSet.getHubId(context).toIntOrNull() ?: 0

    /**
     * The giveaway test comes first and ignores case, so a product whose sub class is "giveaway"
     * renders as a gift even if its viewType marks a sample. Anything not matched, including a
     * null viewType, is a plain product.
     */
    override fun getItemViewType(position: Int): Int {
        val product = rows[position]
        return when {
            product.productSubClass.equals(GIVEAWAY, true) -> VIEW_GIFT
            product.viewType == CheckoutConstants.ProductView.SAMPLING_ADDED -> VIEW_SAMPLE_ADDED
            product.viewType == CheckoutConstants.ProductView.SAMPLING_NON_ADDED -> VIEW_SAMPLE_NOT_ADDED
            else -> VIEW_PRODUCT
        }
    }

    /**
     * Plain products use the V2 layout when hasCheckoutV3Enabled is set and the older layout
     * otherwise; both bindings expose the same view names, so one ProductViewHolder serves either.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_GIFT -> GiftViewHolder(CartGiveawayProductCardAddedBinding.inflate(inflater, parent, false))
            VIEW_SAMPLE_ADDED -> SampleAddedViewHolder(CartSampleProductCardAddedBinding.inflate(inflater, parent, false))
            VIEW_SAMPLE_NOT_ADDED -> SampleViewHolder(CartSampleProductCardRemovedBinding.inflate(inflater, parent, false))
            else -> if (hasCheckoutV3Enabled) {
                val binding = CartProductInfoCardV2Binding.inflate(inflater, parent, false)
                ProductViewHolder(
                    binding.root, binding.ivProductImage, binding.tvProductName, binding.tvProductWeight,
                    binding.tvProductGrossWeight, binding.tvWeightDetailsMsg, binding.tvProductPrice,
                    binding.tvDiscountedPrice, binding.productSeparator, binding.llUpdateQuantity
                )
            } else {
                val binding = CartProductInfoCardBinding.inflate(inflater, parent, false)
                ProductViewHolder(
                    binding.root, binding.ivProductImage, binding.tvProductName, binding.tvProductWeight,
                    binding.tvProductGrossWeight, binding.tvWeightDetailsMsg, binding.tvProductPrice,
                    binding.tvDiscountedPrice, binding.productSeparator, binding.llUpdateQuantity
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = rows[position]
        when (holder) {
            is ProductViewHolder -> holder.bind(product)
            is SampleAddedViewHolder -> holder.bind(product)
            is SampleViewHolder -> holder.bind(product)
            is GiftViewHolder -> holder.bind(product)
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Fires on every attach, so scrolling a row away and back reports it again; the range check
     * skips a holder whose adapter position is no longer valid, such as NO_POSITION (-1).
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        if (position in rows.indices) productWidgetListener.onProductItemVisible(rows[position], position)
    }

    /**
     * A uom of exactly "Kg" (case-sensitive) shows value and unit, e.g. " 500 " and "g" give "500
     * g". Any other uom shows the value with "Pieces", e.g. "6 Pieces". A product with no details
     * gives an empty string.
     */
    private fun weightText(product: Product): String {
        val weight = product.weightAndPieceDetails ?: return ""
        return if (weight.uom.equals("Kg")) "${weight.value.trim()} ${weight.unit.trim()}" else "${weight.value.trim()} Pieces"
    }

    /**
     * Appends the number's own text to the rs string, so a null price shows as 0.
     */
    private fun price(value: Number?): String = context.resources.getString(R.string.rs) + (value ?: 0)

    /**
     * Giveaways report the fixed upper-case GIVEAWAY whatever the case of their sub class; other
     * products send their class, or an empty string when it is null.
     */
    private fun productType(product: Product): String =
        if (product.productSubClass.equals(GIVEAWAY, true)) GIVEAWAY else product.productClass.orEmpty()

    inner class ProductViewHolder(
        root: View,
        private val ivProductImage: ImageView,
        private val tvProductName: TextView,
        private val tvProductWeight: TextView,
        private val tvProductGrossWeight: TextView,
        private val tvWeightDetailsMsg: TextView,
        private val tvProductPrice: TextView,
        private val tvDiscountedPrice: TextView,
        private val productSeparator: View,
        private val quantity: LayoutUpdateQuantityButtonBinding
    ) : RecyclerView.ViewHolder(root) {

        fun bind(product: Product) {
            tvProductName.text = product.productName
            ivProductImage.loadImage(product.image, R.drawable.ic_gray_placeholder, R.drawable.ic_gray_placeholder)
            tvProductWeight.text = weightText(product)
            val displayWeight = product.displayWeight
            // The gross weight line and its note show only when the flag is on and the product
            // carries a display weight; otherwise both are hidden, so a recycled row drops the
            // previous product's values.
            if (isGrossWeightEnabled && displayWeight != null) {
                tvProductGrossWeight.text = "${displayWeight.value?.trim()} ${displayWeight.unit?.trim()}"
                tvWeightDetailsMsg.text = displayWeight.message.orEmpty()
                tvProductGrossWeight.visible()
                tvWeightDetailsMsg.visible()
            } else {
                tvProductGrossWeight.gone()
                tvWeightDetailsMsg.gone()
            }
            // The price to pay, with the price before discount struck through when it is higher.
            tvDiscountedPrice.text = price(product.finalPrice)
            // Missing prices count as 0. For example, an actual price of 150 and a final price of
            // 120 show 120 with 150 struck through, while equal prices hide the old price.
            if ((product.actualPrice ?: 0) > (product.finalPrice ?: 0)) {
                tvProductPrice.text = price(product.actualPrice)
                tvProductPrice.paintFlags = tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvProductPrice.visible()
            } else {
                tvProductPrice.gone()
            }
            if (product.showDivider) productSeparator.visible() else productSeparator.gone()

            // In a shipment the stepper shows the product's quantity over all shipments.
            val count = productQuantityMap?.get(product.productId) ?: product.quantity ?: 0
            // A map entry for the id wins; a missing or null entry falls back to product.quantity
            // and then to 0. For example, a map of {id: 5} with quantity 2 shows 5.
            quantity.tvQuantity.text = count.toString()
            // Each bind hides the spinner a click turned on, so it stays up until the row is bound
            // again with fresh data.
            quantity.pbLoading.gone()
            // count is captured at bind time, so each tap asks for one more than the bound value
            // (3 sends 4) until a rebind brings the new count.
            quantity.ivIncreaseQuantity.setOnClickListener {
                quantity.pbLoading.visible()
                productWidgetListener.onUpdateQuantity(product.productId, count + 1, hubId, "INCREASE")
            }
            quantity.ivReduceQuantity.setOnClickListener {
                quantity.pbLoading.visible()
                // At 1 or less the decrease becomes a removal that passes the product's shipment,
                // instead of asking for quantity 0. For example, 2 sends DECREASE with 1, while 1
                // removes the product.
                if (count <= 1) {
                    productWidgetListener.onRemoveProduct(product.productId, hubId, shipmentId = product.shipmentId)
                } else {
                    productWidgetListener.onUpdateQuantity(product.productId, count - 1, hubId, "DECREASE")
                }
            }
        }
    }

    inner class SampleAddedViewHolder(private val binding: CartSampleProductCardAddedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {
            binding.tvProductName.text = product.productName
            binding.ivProductImage.loadImage(product.image, R.drawable.ic_gray_placeholder, R.drawable.ic_gray_placeholder)
            binding.tvProductWeight.text = weightText(product)
            binding.tvProductPrice.text = price(product.finalPrice)
            // Removing an added sample sends productType, which is the product class unless the
            // product is a giveaway.
            binding.tvRemoveCTA.setOnClickListener {
                productWidgetListener.onRemoveSampleProduct(product.productId, hubId, productType(product), product)
            }
        }
    }

    inner class SampleViewHolder(private val binding: CartSampleProductCardRemovedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {
            binding.tvProductName.text = product.productName
            binding.ivProductImage.loadImage(product.image, R.drawable.ic_gray_placeholder, R.drawable.ic_gray_placeholder)
            binding.tvProductWeight.text = weightText(product)
            binding.tvDiscountedPrice.text = price(product.finalPrice)
            // Shows the discounted and the actual price side by side; unlike product rows, nothing
            // here strikes through or hides the actual price.
            binding.tvProductPrice.text = price(product.actualPrice)
            binding.cvAddCTA.setOnClickListener {
                productWidgetListener.onAddingSampleProduct(product.productId, hubId, productType(product), product)
            }
        }
    }

    inner class GiftViewHolder(private val binding: CartGiveawayProductCardAddedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {
            binding.tvProductName.text = product.productName
            binding.ivProductImage.loadImage(product.image, R.drawable.ic_gray_placeholder, R.drawable.ic_gray_placeholder)
            binding.tvProductWeight.text = weightText(product)
            binding.tvProductPrice.text = price(product.actualPrice)
            // A gift always shows its actual price struck through.
            binding.tvProductPrice.paintFlags = binding.tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // A gift that misses the cart value says why; its CTA then changes the gift.
            if (product.guidanceMessage.isNullOrEmpty()) {
                binding.tvMcvMessage.gone()
                binding.viewMcvMessageDivider.gone()
                // With no guidance message the CTA removes the gift, passing GIVEAWAY as its type
                // directly.
                binding.tvRemoveCTA.setOnClickListener {
                    productWidgetListener.onRemoveSampleProduct(product.productId, hubId, GIVEAWAY, product)
                }
            } else {
                binding.tvMcvMessage.text = product.guidanceMessage
                binding.tvMcvMessage.visible()
                binding.viewMcvMessageDivider.visible()
                // With a guidance message, the same CTA instead asks the listener to change the
                // gift, and the message and its divider are shown.
                binding.tvRemoveCTA.setOnClickListener { productWidgetListener.onChangeGift(product) }
            }
        }
    }

    /**
     * The view type ids only need to differ from each other, since getItemViewType and
     * onCreateViewHolder are the only places that compare them.
     */
    private companion object {
        const val GIVEAWAY = "GIVEAWAY"
        const val VIEW_PRODUCT = 0
        const val VIEW_SAMPLE_ADDED = 1
        const val VIEW_SAMPLE_NOT_ADDED = 2
        const val VIEW_GIFT = 3
    }
}
