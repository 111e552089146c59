/*
 * Renders a list of cross-sell product cards in a RecyclerView and reports card visibility and
 * add-to-cart taps to a ProductWidgetListener. onCreateViewHolder inflates a card binding,
 * onBindViewHolder passes the product at each position to ItemViewHolder.bind, and
 * onViewAttachedToWindow reports the product at the holder's current adapter position. bind fills
 * the price, availability, weight and serves views, then chooses a card layout from experiment
 * data. getInfinitiVariant picks that layout from a shared-preferences flag and the experiment
 * type, and getInfinitiTextsConfig can reset it to BASE. Only VAR_1 with an eligible product shows
 * the price layout; otherwise showDefaultVariant runs, except that a null item under VAR_1 leaves
 * the layout blocks as they were.
 */
package com.syrizo.checkoutV2.adaptor

import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.model.CrossSellProduct
import com.syrizo.databinding.CheckoutCrossSellProductCardBinding
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant

/**
 * isSuperExpressFlagEnabled gates the super-express icon, isGrossWeightExpEnabled makes
 * displayWeight win over weightAndPieceDetails, experimentDetailsPlp supplies the experiment type
 * and variant name, and infinitiDetailsPlp supplies the icon list for the price layout.
 */
class CrossSellProductItemAdapter(
    private val checkoutCrossSellProductList: List<CrossSellProduct>?,
    val productListenerDelegate: ProductWidgetListener,
    private val isSuperExpressFlagEnabled: Boolean,
    private val isGrossWeightExpEnabled: Boolean,
    private val infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null,
    private val experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null
) : RecyclerView.Adapter<CrossSellProductItemAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CheckoutCrossSellProductCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null list never gets here, because getItemCount reports zero rows for it.
        holder.bind(checkoutCrossSellProductList?.get(position),position)
    }

    override fun getItemCount(): Int {
        return checkoutCrossSellProductList?.size ?: 0
    }

    /**
     * RecyclerView calls this on every attach, so a card scrolled away and back into view is
     * reported again.
     */
    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        checkoutCrossSellProductList?.let {
            // The guard keeps an empty list from being indexed; the listener gets the product and
            // its zero-based adapter position.
            if (it.isEmpty().not()) {
                productListenerDelegate.onProductItemVisible(
                    it[holder.bindingAdapterPosition],
                    holder.bindingAdapterPosition
                )
            }
        }
    }

    /**
     * Each card has two availability blocks, one below and one above ("Above"). Each holds its own
     * text and bolt icon, and bind keeps both in step so either block can be shown.
     */
    inner class ItemViewHolder(private val binding: CheckoutCrossSellProductCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var ivProductImage: ImageView
        var tvProductName: TextView
        var tvProductWeight: TextView
        var tvProductPrice: AppCompatTextView
        var tvRsSymbol2: AppCompatTextView
        var tvDiscountedPrice: AppCompatTextView
        var tvDiscountPercentage: AppCompatTextView
        var ivAddToCart: RelativeLayout
        var tvAvailability: TextView
        var ivBoltFlashIcon: ImageView
        var tvAvailabilityAbove: TextView
        var ivBoltFlashIconAbove: ImageView
        var tvServes:TextView
        val loader: ProgressBar
        private var infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant? = null
        private var infinitiVariant: PLPInfinitiVariant? = null

        init {
            ivProductImage = binding.ivProductImage
            tvProductName = binding.tvProductName
            tvProductWeight = binding.tvProductGrossWt
            tvProductPrice = binding.tvProductPrice
            tvRsSymbol2 = binding.tvRsSymbol2
            tvDiscountedPrice = binding.tvDiscountPrice
            tvDiscountPercentage = binding.tvDiscountPercentage
            ivAddToCart = binding.layoutAddToCart
            tvAvailability = binding.rlAvailabilityMessageBlock.tvAvailability
            ivBoltFlashIcon = binding.rlAvailabilityMessageBlock.ivBoltFlashIcon
            tvAvailabilityAbove = binding.AvailabilityMessageBlockAbove.tvAvailability
            ivBoltFlashIconAbove = binding.AvailabilityMessageBlockAbove.ivBoltFlashIcon
            tvServes = binding.tvServes
            loader = binding.pbLoading
        }

        fun bind(item: CrossSellProduct?,position: Int) {
            item?.let {
                // Order matters: getInfinitiTextsConfig may overwrite infinitiVariant with BASE,
                // so it must run after getInfinitiVariant. With no experiment details, the variant
                // name becomes an empty string.
                infinitiVariant = getInfinitiVariant(experimentDetailsPlp?.experimentType)
                infinitiCardTextData = getInfinitiTextsConfig(experimentDetailsPlp?.variant ?: "")
                // Holders are recycled, so the loader and add-to-cart button are reset on every
                // bind.
                loader.gone()
                ivAddToCart.visible()
                ivProductImage.loadImage(
                    it.prImage, R.drawable.ic_gray_placeholder,
                    R.drawable.ic_gray_placeholder
                )
                // Clips the loaded image to the view's outline shape.
                ivProductImage.clipToOutline = true
                tvProductName.text = it.prName
                tvDiscountedPrice.text = it.discountedPrice.toString()
                // The base price is struck through only when the discounted price is lower; equal
                // prices show no strike-through or discount label.
                if (it.basePrice != null && it.discountedPrice != null && (it.discountedPrice < it.basePrice)) {
                    tvProductPrice.text = it.basePrice.toString()
                    tvProductPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvRsSymbol2.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvProductPrice.visible()
                    tvRsSymbol2.visible()
                    // A discountPercentage of 20 gives "20% off".
                    tvDiscountPercentage.text = it.discountPercentage.toString() + "% " + "off"
                    tvDiscountPercentage.visible()
                } else {
                    tvProductPrice.gone()
                    tvRsSymbol2.gone()
                    tvDiscountPercentage.gone()
                }
                // Both availability views get the same HTML-rendered text. With no text, both are
                // cleared and the bolt icons are hidden.
                if (it.nextAvailableBy != null && it.nextAvailableBy!!.isNotEmpty()) {
                    tvAvailability.text = Html.fromHtml(it.nextAvailableBy)
                    tvAvailabilityAbove.text = Html.fromHtml(it.nextAvailableBy)

                    // The checks run on the raw nextAvailableBy string, case-insensitively, before
                    // any HTML is rendered. For example, "Today in 30 mins" gets the bolt icon.
                    if (it.productDeliveryType.equals("express delivery", ignoreCase = true) ||
                        it.nextAvailableBy.startsWith("today in", ignoreCase = true) ||
                        it.nextAvailableBy.startsWith("delivery in", ignoreCase = true)
                    ) {
                        // A null isSuperExpress counts as false, which selects the ordinary bolt
                        // icon.
                        setAvailabilityIcon(it.isSuperExpress ?: false)
                        ivBoltFlashIcon.visible()
                        ivBoltFlashIconAbove.visible()
                    } else {
                        ivBoltFlashIcon.gone()
                        ivBoltFlashIconAbove.gone()
                    }
                } else {
                    tvAvailability.text = ""
                    tvAvailabilityAbove.text = ""
                    ivBoltFlashIcon.gone()
                    ivBoltFlashIconAbove.gone()
                }
                // With uom "Kg", a value of " 500 " and a unit of "g" give "500 g". Any other uom
                // gives "500 Pieces" and ignores the unit.
                if (isGrossWeightExpEnabled && it.displayWeight != null) {
                    it.displayWeight?.let {
                        if (it.uom == "Kg") {
                            tvProductWeight.text =
                                it.value.trim() + " " + it.unit.trim()
                        } else {
                            tvProductWeight.text = it.value.trim() + " " + "Pieces"
                        }
                    }
                } else {
                    it.weightAndPieceDetails?.let {
                        if (it.uom == "Kg") {
                            tvProductWeight.text =
                                it.value.trim() + " " + it.unit.trim()
                        } else {
                            tvProductWeight.text = it.value.trim() + " " + "Pieces"
                        }
                    }
                }
                if (item.serves.isNullOrEmpty()) {
                    tvServes.gone()
                } else {
                    // Serves "2-3" gives "| Serves 2-3".
                    tvServes.text = "| "+"Serves "+item.serves
                    tvServes.visible()
                }
                // position is the value captured at bind time and is sent one-based. The listener
                // gets the product id, the hub id, that position and the cross-sell id.
                ivAddToCart.setOnClickListener {
                    val crossSell = item.crosssell
                    val productId = item.productId
                    // A hub id that does not parse as an Int makes the tap do nothing.
                    crossSell.hubId.toIntOrNull()?.let { hubId ->
                        productListenerDelegate.onAddingCrossSellProduct(
                            productId, hubId, position+1, crossSell.id)
                    }
                }
            }

            // This runs even when item is null. In that case infinitiVariant keeps whatever this
            // holder last stored.
            when (infinitiVariant) {
                PLPInfinitiVariant.VAR_1 -> {
                    item?.let {
                        populateInfinitiV1(
                            AppData.getInstance()
                                .isInfinitiActive || AppData.getInstance().isInfinitiPriceEligible,
                            it,
                            infinitiDetailsPlp
                        )
                    }
                }
                PLPInfinitiVariant.BASE -> showDefaultVariant()
                else -> showDefaultVariant()
            }
        }

        private fun setAvailabilityIcon(superExpress: Boolean) {
            // The super-express icon needs both the adapter-wide flag and the product's own flag;
            // otherwise both bolt views get the ordinary bolt icon.
            if (isSuperExpressFlagEnabled && superExpress) {
                ivBoltFlashIcon.setImageResource(R.drawable.ic_super_express)
                ivBoltFlashIconAbove.setImageResource(R.drawable.ic_super_express)
            } else {
                ivBoltFlashIcon.setImageResource(R.drawable.ic_bolt_flash_plp)
                ivBoltFlashIconAbove.setImageResource(R.drawable.ic_bolt_flash_plp)

            }
        }

        // Falls back to the base variant when no text config matches the variant name
        fun getInfinitiTextsConfig(variantName: String): BFFFIlterModel2.PLPInfinitiCardTextVariant? {
            // Null entries are skipped, and the first entry whose name equals variantName is
            // returned.
            val configArray = OnboardConstant.plpInfinitiVariantTextData ?: ArrayList()
            if (configArray.isEmpty().not()) {
                configArray.forEach { item ->
                    item?.let {
                        val name = item.name ?: ""
                        if (name == variantName)
                            return it
                    }
                }
            }
            // This side effect pushes bind into the default layout whenever no text config
            // matches, even if getInfinitiVariant chose VAR_1.
            infinitiVariant = PLPInfinitiVariant.BASE
            return null
        }

        /**
         * This is the exact inverse of the visible state set by populateInfinitiV1: the lower
         * availability block is shown, and the upper block and the price layout are hidden.
         */
        private fun showDefaultVariant() {
            binding.rlAvailabilityBlock.visible()
            binding.rlAvailabilityBlockAbove.gone()
            binding.plpPriceLayoutV2.root.gone()
        }

        private fun populateInfinitiV1(
            isInfinitiAddedToCart: Boolean,
            data: CrossSellProduct,
            infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
        ) {
            // A null or zero cashbackAmount, for example 0.0, falls back to the default layout
            // even when the product is eligible.
            if (isInfinitiAddedToCart && (data.infinitiProductDetails?.cashbackAmount ?: 0.0) > 0) {
                binding.rlAvailabilityBlockAbove.visible()
                binding.plpPriceLayoutV2.root.visible()
                binding.rlAvailabilityBlock.gone()
                binding.plpPriceLayoutV2.apply {
                    root.visible()
                    // The icon URL is the one whose usage is "infiniti_icon"; getInfinitiIcon
                    // returns an empty string when there is no match.
                    ivInfinitiIcon.load(
                        getInfinitiIcon(
                            infinitiDetailsPlp?.infinitiIcons,
                            "infiniti_icon"
                        )
                    )
                    shimmerLayout.startShimmer()
                    tvInfinitiPriceLabel.text = infinitiCardTextData?.infinitiInCartPrefix ?: ""
                    // effectivePrice is truncated by toInt, so 249.9 shows as 249 after the rupee
                    // string resource.
                    tvInfinitiPrice.text =
                        "${binding.root.context.resources.getString(R.string.rs)}${
                            data.infinitiProductDetails?.effectivePrice?.toInt()?.toString()
                        }"
                    // A subtext such as "Get xxx back" with cashback 30.7 becomes "Get 30 back".
                    tvCashback.text = extractString(
                        infinitiCardTextData?.infinitiInCartSubtext
                            ?: "", data.infinitiProductDetails?.cashbackAmount?.toInt() ?: 0
                    )
                    tvCashback.visible()
                    ivLockIcon.gone()
                    ivChevronIcon.gone()
                }
            } else {
                showDefaultVariant()
            }
        }

        private fun extractString(inputString: String, value: Int): String {
            // Case-sensitive replacement of every "xxx" occurrence.
            return inputString.replace("xxx", value.toString(), false)
        }

        /**
         * Returns the URL of the first icon whose usage matches. It returns an empty string when
         * the list is null, when nothing matches, or when the matching URL is null.
         */
        private fun getInfinitiIcon(
            infinitiIcons: ArrayList<BFFFIlterModel2.Data.InfinitiDetailsPlp.InfinitiIcons?>?,
            infinitiIconUsage: String,
        ): String {
            var infinitiIcon = ""
            infinitiIcons?.let {
                val item = infinitiIcons.firstOrNull { item ->
                    item?.usage == infinitiIconUsage
                } ?: return ""
                infinitiIcon = item.url ?: ""
            }
            return infinitiIcon
        }

        /**
         * Reads the adoption flag through SharedPrefs.getPrefs, passing false. VAR_1 results only
         * when the flag is on and the experiment type equals "Member_Price_Equivalent_Approach"
         * exactly and case-sensitively; a null type compares unequal, so it gives BASE.
         */
        fun getInfinitiVariant(variant: String?): PLPInfinitiVariant? {
            val context = binding.root.context
            val isInfinitiFromOtherTouchpointEnabled =
                SharedPrefs(context).getPrefs(
                    "flag_feature_infiniti_othertouchpoint_adoption",
                    false
                )
            return if (!isInfinitiFromOtherTouchpointEnabled) {
                PLPInfinitiVariant.BASE
            } else if (variant.equals("Member_Price_Equivalent_Approach")) {
                PLPInfinitiVariant.VAR_1
            } else {
                PLPInfinitiVariant.BASE
            }
        }
    }
}
