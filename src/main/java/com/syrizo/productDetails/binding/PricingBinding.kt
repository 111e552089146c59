/*
 * Binds product prices into several generated view-binding layouts. In each layout, a positive
 * discount shows the MRP struck through next to the discounted price and a "% off" label. A zero
 * or negative discount shows only the MRP. The MRP layout delegates its MRP line to TextView.bind,
 * which builds a partly struck-through string. The Infiniti binding repeats the plain price logic,
 * adds an Infiniti price row that switches on AppData eligibility, and can swap its normal price
 * block for the MRP layout.
 */
package com.syrizo.productDetails.binding

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import com.syrizo.R
import com.syrizo.databinding.LayoutPdpPriceMrpBinding
import com.syrizo.databinding.PlpInfinitiPriceV1Binding
import com.syrizo.databinding.PlpProductPriceLayoutBinding
import com.syrizo.global.AppData
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.widget.variant.InfinitiIconsUsage
import kotlin.math.roundToInt

private const val inclOfAllTaxes = "(incl. of all taxes)"

fun PlpProductPriceLayoutBinding.bind(
    mrp: Int,
    price: Int,
    discount: Int
) {
    // Without a positive discount, the price argument is ignored and the MRP fills the
    // discount-price view.
    if (discount > 0) {
        tvProductPrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = "₹${mrp}"
        }
        tvDiscountPrice.text = "₹${price}"
        tvDiscountPercentage.text = "$discount% off"
        tvProductPrice.visible()
        tvDiscountPercentage.visible()
    } else {
        tvDiscountPrice.text = "₹${mrp}"
        tvProductPrice.gone()
        tvDiscountPercentage.gone()
    }
    tvDiscountPrice.visible()
}

fun LayoutPdpPriceMrpBinding.bind(
    mrp: Int,
    price: Int,
    discount: Int,
    mrpText: String,
    showRegularPrice: Boolean
) {
    // The price is written even when there is no discount, so callers are expected to pass the MRP
    // as the price in that case.
    tvPrice.text = "₹${price}"
    tvMrpText.text = mrpText

    val hasDiscount = discount > 0

    tvDiscount.visibility = if (hasDiscount) View.VISIBLE else View.GONE
    // The text is set even when the view is hidden, so a later visibility change shows the current
    // value.
    tvDiscount.text = "$discount% off"

    tvMrp.bind(mrp, mrpText, hasDiscount)
    // With a discount, the MRP label is rendered inside tvMrp instead, so the separate label is
    // hidden to avoid showing it twice.
    tvMrpText.visibility = if (!hasDiscount) View.VISIBLE else View.GONE
    tvRegularPrice.visibility = if (!showRegularPrice) View.GONE else View.VISIBLE
}

fun TextView.bind(mrp: Int, mrpText: String, hasDiscount: Boolean) {
    val text: CharSequence = if (hasDiscount) {
        // For example, mrpText "MRP" and mrp 999 give "MRP ₹999  (incl. of all taxes)": the rupee
        // sign is at index 4, and the span covers indices 4 to 8, which is "₹999".
        val str = mrpText + " ₹" + mrp + "  $inclOfAllTaxes" // Final string
        val rupeePosition = str.indexOf('₹') // Position of rupee sign
        val price = mrp.toString() // Digits of the mrp
        SpannableString(str).apply {
            setSpan(
                StrikethroughSpan(),
                rupeePosition,
                rupeePosition + price.length + 1, // +1 so the strike also covers the rupee sign
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // No expansion is ever done if inserts are made adjacent to this span
            )
        }
    } else inclOfAllTaxes
    // Without a discount, only the taxes note is shown.
    setText(text)
}

fun PlpInfinitiPriceV1Binding.bind(
    data: ProductDetailsInfoDTOS,
    infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
    infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant?,
    showMrp: Boolean = false
) {
    // Missing prices and percentages default to 0, which takes the no-discount branch below.
    val mrp = data.productBasePrice?.toInt() ?: 0
    val price = data.productDiscountedPrice?.toInt() ?: 0
    val discount = data.productDiscountedPercentage?.toInt() ?: 0

    val shouldShowInfinitiIcons = AppData.getInstance().isInfinitiPriceEligible()
    if (discount > 0) {
        tvProductPrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = "₹${mrp}"
        }
        tvDiscountPrice.text = "₹${price}"
        tvDiscountPercentage.text = "$discount% off"
        tvProductPrice.visible()
        tvDiscountPercentage.visible()
    } else {
        tvDiscountPrice.text = "₹${mrp}"
        tvProductPrice.gone()
        tvDiscountPercentage.gone()
    }
    tvDiscountPrice.visible()
    tvRegularPriceLabel.text = root.context.getString(R.string.regular_price)
    // A missing icon URL is passed to load as an empty string, not as null.
    ivInfinitiIcon.load(infinitiDetailsPlp?.getInfinitiIcon(InfinitiIconsUsage.infiniti_icon) ?: "")
    shimmerLayout.startShimmer()
    // Eligible users see the in-cart prefix and a cashback line. Other users see the not-in-cart
    // prefix with lock and chevron icons. In both cases the effective price is rounded to the
    // nearest Int and falls back to 0 when absent.
    if (shouldShowInfinitiIcons) {
        tvInfinitiPriceLabel.text = infinitiCardTextData?.infinitiInCartPrefix ?: ""
        tvInfinitiPrice.text = "₹${data.infinitiProductDetailsPLP?.effectivePrice?.roundToInt() ?: 0}"
        tvCashback.text = Utils.extractString(
            infinitiCardTextData?.infinitiInCartSubtext ?: "",
            data.infinitiProductDetailsPLP?.cashbackAmount?.roundToInt() ?: 0
        )
        tvCashback.visible()
        ivLockIcon.gone()
        ivChevronIcon.gone()
    } else {
        tvInfinitiPriceLabel.text = infinitiCardTextData?.infinitiNotInCartPrefix ?: ""
        tvInfinitiPrice.text = "₹${data.infinitiProductDetailsPLP?.effectivePrice?.roundToInt() ?: 0}"
        tvCashback.gone()
        ivLockIcon.load(infinitiDetailsPlp?.getInfinitiIcon(InfinitiIconsUsage.lock_icon) ?: "")
        ivChevronIcon.load(infinitiDetailsPlp?.getInfinitiIcon(InfinitiIconsUsage.chevron_cream_bg_icon) ?: "")
        ivLockIcon.visible()
        ivChevronIcon.visible()
    }
    if (showMrp) {
        // The literal "MRP" becomes the label, and true keeps the regular-price row visible.
        layoutMrpPrice.bind(mrp, price, discount, "MRP", true)
        clNormalPriceLayout.gone()
        layoutMrpPrice.root.visible()
    } else {
        layoutMrpPrice.root.gone()
        clNormalPriceLayout.visible()
    }
}
