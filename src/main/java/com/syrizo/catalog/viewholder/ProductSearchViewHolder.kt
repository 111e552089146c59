/*
 * Binds one product search result row in a RecyclerView. The constructor copies the binding's
 * views into public nullable fields so callers can set them directly. populateView chooses the
 * card variant: only VAR_1 fills the secondary price layout (plpPriceLayoutV2), and every other
 * case hides it. populateInfinitiV1 loads the icon found by getInfinitiIcon, then either writes
 * the in-cart price and cashback text through extractString or hides the layout again.
 * populateProductPrice stands apart and works only on the TextViews it is passed.
 */
package com.syrizo.catalog.viewholder

import android.graphics.Paint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.databinding.ProductSearchSingleRowBinding
import com.syrizo.global.AppData
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2.Data.InfinitiDetailsPlp
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2.PLPInfinitiCardTextVariant
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant

class ProductSearchViewHolder(productSearchSingleRowBinding: ProductSearchSingleRowBinding) :
    RecyclerView.ViewHolder(productSearchSingleRowBinding.root) {

    /**
     * Mutable binding; the populate methods read plpPriceLayoutV2 from it on every call, while the
     * view fields below keep the views captured in init.
     */
    var productSearchSingleRowBinding = productSearchSingleRowBinding

    @JvmField var tvProductName: TextView? = null
    @JvmField var tvPrice: TextView? = null
    @JvmField var tvDiscountPrice: TextView? = null
    @JvmField var tvAddtoCart: TextView? = null
    @JvmField var tvQuantity: TextView? = null
    @JvmField var tvWeight: TextView? = null

    @JvmField var tvIncreaseQuantity: ImageView? = null

    @JvmField var tvReduceQuantity: ImageView? = null

    @JvmField var ivProductImage: ImageView? = null
    @JvmField var ivScooterExpress: ImageView? = null
    @JvmField var rlSearchedProduct: RelativeLayout? = null
    @JvmField var llQuantity: LinearLayout? = null
    @JvmField var rlNotify: RelativeLayout? = null
    @JvmField var rlNotified: RelativeLayout? = null
    @JvmField var tvOutOfStock: TextView? = null
    @JvmField var tvRsSymbol2: TextView? = null
    @JvmField var rlNotifyLayout: RelativeLayout? = null

    init {
        this.tvProductName = productSearchSingleRowBinding.tvProductName
        this.tvPrice = productSearchSingleRowBinding.tvPrice
        this.tvDiscountPrice = productSearchSingleRowBinding.tvDiscountPrice
        this.tvAddtoCart = productSearchSingleRowBinding.tvAddtoCart
        this.tvQuantity = productSearchSingleRowBinding.tvQuantity
        this.tvWeight = productSearchSingleRowBinding.tvWeight
        this.tvIncreaseQuantity = productSearchSingleRowBinding.tvIncreaseQuantity
        this.tvReduceQuantity = productSearchSingleRowBinding.tvReduceQuantity
        this.ivProductImage = productSearchSingleRowBinding.ivProductImage
        this.ivScooterExpress = productSearchSingleRowBinding.ivScooterExpress
        this.rlSearchedProduct = productSearchSingleRowBinding.rlSearchedProduct
        this.llQuantity = productSearchSingleRowBinding.llQuantity
        this.rlNotify = productSearchSingleRowBinding.rlNotify
        this.rlNotified = productSearchSingleRowBinding.rlNotified
        this.tvOutOfStock = productSearchSingleRowBinding.tvOutOfStock
        this.tvRsSymbol2 = productSearchSingleRowBinding.tvRsSymbol2
        this.rlNotifyLayout = productSearchSingleRowBinding.rlNotifyLayout
    }

    fun populateView(
        isInfinitiAddedToCart: Boolean,
        data: Product_details,
        infinitiDetailsPlp: InfinitiDetailsPlp?,
        infinitiVariant: PLPInfinitiVariant?,
        infinitiCardTextData: PLPInfinitiCardTextVariant?
    ) {
        // A null variant falls through to the else branch, so the secondary layout is hidden, as
        // it is for BASE.
        when (infinitiVariant) {
            PLPInfinitiVariant.BASE -> showDefaultVariant()
            PLPInfinitiVariant.VAR_1 -> {
                // The flag handed on is true when either AppData setting is set, independent of
                // the isInfinitiAddedToCart argument of this method.
                val isInfinitiActive = AppData.getInstance().isInfinitiActive || AppData.getInstance().isInfinitiPriceEligible
                populateInfinitiV1(isInfinitiActive, data, infinitiDetailsPlp, infinitiVariant, infinitiCardTextData)
            }
            else -> showDefaultVariant()
        }

    }

    fun populateInfinitiV1(
        isInfinitiAddedToCart: Boolean,
        data: Product_details,
        infinitiDetailsPlp: InfinitiDetailsPlp?,
        infinitiVariant: PLPInfinitiVariant?,
        infinitiCardTextData: PLPInfinitiCardTextVariant?
    ) {
        productSearchSingleRowBinding.plpPriceLayoutV2.root.visible()
        with(productSearchSingleRowBinding.plpPriceLayoutV2) {
            root.visible()
            // Looks up the icon tagged with the "infiniti_icon" usage; when none matches, load
            // receives "".
            ivInfinitiIcon.load(getInfinitiIcon(infinitiDetailsPlp?.infinitiIcons, "infiniti_icon"))
            // The price block needs both the flag and a positive cashback: with cashbackAmount 0.0
            // the layout made visible above is hidden again by showDefaultVariant.
            if (!(isInfinitiAddedToCart && data.cashbackAmount > 0.0))
                showDefaultVariant()
            else {
                // Null card text data gives an empty label instead of failing.
                tvInfinitiPriceLabel.text = infinitiCardTextData?.infinitiInCartPrefix ?: ""
                // toInt truncates toward zero, so an effectivePrice of 149.9 shows as the rs
                // string followed by 149.
                tvInfinitiPrice.text = "${root.context.resources.getString(R.string.rs)}" + data.effectivePrice.toInt()
                // A cashbackAmount of 25.7 becomes 25 and replaces the placeholder in the subtext;
                // a null subtext gives an empty cashback line.
                tvCashback.text =
                    extractString(infinitiCardTextData?.infinitiInCartSubtext ?: "", data.cashbackAmount.toInt())
                tvCashback.visible()
                ivLockIcon.gone()
                ivChevronIcon.gone()
            }
        }
    }


    /**
     * With a positive discount, e.g. base 500, discounted 400 and percentage 20, the 500 price is
     * struck through, 400 goes in tvDiscountPrice and "20% off" is shown; otherwise the base price
     * goes into tvDiscountPrice and the other two views are hidden.
     */
    fun populateProductPrice(
        tvProductPrice: TextView, tvDiscountPrice: TextView,tvDiscountPercentage: TextView,
        basePrice: Int, discountedPrice: Int,discountPercentage: Int) {
        if(discountPercentage > 0) {
            tvProductPrice.paintFlags = tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvProductPrice.text =
                "${tvProductPrice.rootView.context.resources.getString(R.string.rs)}" + basePrice
            tvDiscountPrice.text =
                "${tvProductPrice.rootView.context.resources.getString(R.string.rs)}" + discountedPrice
            tvDiscountPercentage.text = discountPercentage.toString()+"% off"
            tvProductPrice.visible()
            tvDiscountPercentage.visible()
        } else {
            tvDiscountPrice.text =
                "${tvProductPrice.rootView.context.resources.getString(R.string.rs)}" + basePrice
            tvProductPrice.gone()
            tvDiscountPercentage.gone()
        }
        // tvDiscountPrice is shown in both branches, since it holds the displayed price either
        // way.
        tvDiscountPrice.visible()
    }


    private fun showDefaultVariant() {
        productSearchSingleRowBinding.plpPriceLayoutV2.root.gone()
    }

    // Url of the first icon with the given usage, or "" when there is none
    private fun getInfinitiIcon(
        infinitiIcons: ArrayList<InfinitiDetailsPlp.InfinitiIcons?>?,
        infinitiIconUsage: String

    ): String {
        var iconUrl = ""
        if (infinitiIcons.isNullOrEmpty())
            return iconUrl
        else {
            // The first non-null entry with a matching usage wins; if that entry has a null url,
            // "" is returned and the later entries are not checked.
            infinitiIcons.forEach { infinitiIcon ->
                if (infinitiIcon != null && infinitiIcon.usage?.equals(infinitiIconUsage) == true) {
                    return infinitiIcon.url ?: iconUrl
                }
            }
        }
        return iconUrl
    }

    // Fills the "xxx" placeholder with the given value
    private fun extractString(inputString: String, value: Int): String {
        // Every occurrence is replaced: "Get xxx back" with 30 becomes "Get 30 back"; text without
        // the placeholder is returned unchanged.
        return inputString.replace("xxx", value.toString())
    }

}
