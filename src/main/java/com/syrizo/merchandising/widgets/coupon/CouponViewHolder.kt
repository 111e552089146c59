/*
 * Renders a coupon widget card in a RecyclerView and opens a coupon details bottom sheet when the
 * card is tapped. The holder's bind hands everything to an extension on the generated binding.
 * That extension sets text and sizes, loads the background and CTA images with Coil, shows an
 * optional Lottie icon, and installs the click handler. Because holders are recycled, the Lottie
 * view and the CTA image are either filled or cleared on each call, so a reused card does not keep
 * the previous coupon's content.
 */
package com.syrizo.merchandising.widgets.coupon

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.syrizo.databinding.WidgetCouponBinding
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.utils.WidgetUtils
import com.syrizo.utils.getScaledSize
import com.syrizo.utils.getSizePercentage
import com.syrizo.utils.setScaledFontSize
import com.syrizo.utils.setSizePercentage
import com.syrizo.utils.toHtml

class CouponViewHolder(private val binding: WidgetCouponBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates without attaching to the parent, which RecyclerView requires because it adds the
     * holder's view itself.
     */
    constructor(parent: ViewGroup) : this(
        WidgetCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(
        widgetData: WidgetData,
        widgetDetail: WidgetDetail,
        fragmentManager: FragmentManager,
        couponsAnalytics: CouponsAnalytics?
    ) {
        binding.bind(widgetData, widgetDetail, fragmentManager, couponsAnalytics)
    }

    companion object {
        /**
         * As an extension on the binding in the companion, it can bind any WidgetCouponBinding
         * without a holder. Each call overwrites the texts, the sizes, both image requests and the
         * click listener.
         */
        fun WidgetCouponBinding.bind(
            widgetData: WidgetData,
            widgetDetail: WidgetDetail,
            fragmentManager: FragmentManager,
            couponsAnalytics: CouponsAnalytics?
        ) {
            name.setScaledFontSize(14)
            description.setScaledFontSize(12)
            name.text = widgetDetail.dynamicDetails?.name
            val backgroundImageUrl = widgetDetail.dynamicDetails?.bgImage
            backgroundImage.apply {
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(backgroundImageUrl)
                    .target(this)
                    .build()
                imageLoader.enqueue(request)
            }
            // The corner radius comes from the context's scaled size, converted with
            // WidgetUtils.getDp.
            cardView.radius = WidgetUtils.getDp(root.context.getScaledSize().toFloat())
            description.text = widgetDetail.dynamicDetails?.desc?.toHtml()
            // The card height and the Lottie size both use the same 0.155 fraction from
            // getSizePercentage, so the animation matches the card height.
            root.layoutParams.height =
                root.context.getSizePercentage(0.155f).toInt()
            bottomEndImage.layoutParams.width =
                root.context.getSizePercentage(0.06f).toInt()
            // A null or empty borderColor falls back to the fixed default; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            cardView.setStrokeColor(Color.parseColor(widgetDetail.dynamicDetails?.borderColor.orEmpty().ifEmpty { "#C5EFCC" }))
            // Lottie load failures go to Crashlytics through this listener rather than to the
            // view's default failure handling.
            if (!widgetDetail.dynamicDetails?.lottieIcon.isNullOrEmpty()) {
                startLottie.setFailureListener { throwable ->
                    Firebase.crashlytics.recordException(throwable)
                }
                startLottie.setAnimationFromUrl(widgetDetail.dynamicDetails?.lottieIcon)
                startLottie.setSizePercentage(0.155f)
            } else {
                // Stops any animation and drops the drawable that a previous bind of this recycled
                // view may have left.
                startLottie.cancelAnimation()
                startLottie.setImageDrawable(null)
            }
            // When the CTA icon URL is null or empty, the image view is cleared instead.
            if (!widgetDetail.dynamicDetails?.ctaIcon.isNullOrEmpty()) {
                val url = widgetDetail.dynamicDetails?.ctaIcon
                bottomEndImage.apply {
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(url)
                        .target(this)
                        .build()
                    imageLoader.enqueue(request)
                }
            } else {
                // The request has null data and targets the same view, so it replaces any earlier
                // load there instead of leaving the old icon.
                bottomEndImage.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context).data(null).target(this).build()
                    )
                }
            }
            // The analytics event is sent before the sheet opens. If couponsAnalytics is null,
            // nothing is tracked but the sheet still opens. The coupon code is passed both as
            // cName and as couponCode, and any missing value becomes an empty string.
            root.setOnClickListener {
                couponsAnalytics?.sendCouponClickEvent(
                    "widget",
                    "popup",
                    widgetDetail.dynamicDetails?.code ?: "",
                    widgetData.id ?: "",
                    "homepage",
                    "homepage",
                    widgetDetail.dynamicDetails?.name ?: "",
                    widgetDetail.dynamicDetails?.code ?: ""
                )
                val couponDetailsBottomSheet = CouponDetailsBottomSheet()
                // The code may be null here; the sheet receives whatever dynamicDetails holds.
                couponDetailsBottomSheet.setCouponCode(widgetDetail.dynamicDetails?.code)
                couponDetailsBottomSheet.show(fragmentManager)
            }
        }
    }
}
