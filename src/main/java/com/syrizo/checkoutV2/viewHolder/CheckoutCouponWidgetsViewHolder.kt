/*
 * Binds the checkout coupon widget in a RecyclerView row, showing one of four states: a Compose
 * welcome-coupon card, an applied-coupon card, a best-coupon card with an Apply button, or a
 * no-coupon tray. The public bind picks between the Compose path and the view path. The private
 * bind then picks a state, checking for an applied coupon first and a best coupon second. Clicks
 * go to the optional OffersWidgetClickListener with the parent widget position and item position.
 * A short-lived message is shown by a coroutine kept in messageJob, which is cancelled each time
 * the view path binds again.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.webkit.URLUtil
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.adaptor.WelcomeCouponViewHolder
import com.syrizo.checkoutV2.model.CouponWidgetData
import com.syrizo.checkoutV2.ui.fragments.CheckoutFragment
import com.syrizo.coupon.model.CouponItem
import com.syrizo.databinding.CheckoutLayoutCouponWidgetsBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckoutCouponWidgetsViewHolder(
    private val mContext: Context, private val binding: CheckoutLayoutCouponWidgetsBinding,
    private val offersWidgetClickListener: OffersWidgetClickListener?,
    private val experimentUseCase: ExperimentUseCase
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The coroutine that hides tvError after its delay; cancelling it before starting a new one
     * leaves at most one pending hide for this holder.
     */
    private var messageJob: Job? = null

    fun bind(
        data: CouponWidgetData?,
        title: String?,
        position: Int,
        parentWidgetPosition: Int
    ) {
        setTitle(title)
        if (data != null) {
            binding.root.visible()
            binding.clParent.visible()
            // The applied coupon wins over the best coupon when testing the theme. For example, an
            // applied non-welcome coupon with a welcome best coupon takes the view path.
            val coupon = data.appliedCoupon ?: data.bestCoupon
            // The Compose card is used only when the theme equals "WELCOME" and the experiment
            // flag is on; otherwise the view-based card is bound.
            if (coupon?.theme == "WELCOME" && experimentUseCase.isO1O5Slice2Enabled()) {
                binding.welcomeCoupon.setContent {
                    // Apply sends the best coupon's code and Remove sends the applied coupon's
                    // code, each falling back to an empty string when that coupon is absent.
                    WelcomeCouponViewHolder.WelcomeCoupon(
                        modifier = Modifier.fillMaxWidth(),
                        coupon = coupon,
                        type = WelcomeCouponViewHolder.Type.Checkout,
                        onViewAll = {
                            offersWidgetClickListener?.onCouponViewClicked(
                                parentWidgetPosition,
                                position,
                                "view"
                            )
                        },
                        onApply = {
                            offersWidgetClickListener?.onCouponApplyClick(
                                parentWidgetPosition,
                                position,
                                data.bestCoupon?.coupon ?: ""
                            )
                        },
                        onRemove = {
                            offersWidgetClickListener?.onCouponRemoveClick(
                                parentWidgetPosition,
                                position,
                                data.appliedCoupon?.coupon ?: ""
                            )
                        }
                    )
                }
                binding.welcomeCoupon.visible()
                // Hides the view-based card so the Compose card is the only coupon card shown in
                // this state.
                binding.clCouponWidget.root.gone()
            } else {
                binding.welcomeCoupon.gone()
                // The private bind takes (data, widgetPosition, itemPosition), so
                // parentWidgetPosition is passed second here.
                bind(data, parentWidgetPosition, position)
            }
        } else {
            // With no data the whole row collapses, but the title set above is still applied
            // first.
            binding.clParent.gone()
            binding.root.gone()
        }
        // These two listeners are set in every state, including when the row is hidden, and both
        // open the coupon list with action "view".
        binding.tvOffersCTA.setOnClickListener {
            offersWidgetClickListener?.onCouponViewClicked(
                parentWidgetPosition,
                position,
                "view"
            )
        }
        binding.clBestCouponUnavailableState.setOnClickListener {
            offersWidgetClickListener?.onCouponViewClicked(
                parentWidgetPosition,
                position,
                "view"
            )
        }

    }

    /**
     * Chooses the card state by priority: applied coupon, then best coupon, then the unavailable
     * tray. It then shows any pending message and wires the CTA and view-all clicks.
     */
    private fun bind (couponWidgetData: CouponWidgetData,widgetPosition: Int, itemPosition: Int) {
        val appliedCoupon: CouponItem? = couponWidgetData.appliedCoupon
        val bestCoupon: CouponItem? = couponWidgetData.bestCoupon

        if (appliedCoupon != null) {
            populateCouponAppliedView(appliedCoupon, widgetPosition, itemPosition)
        } else if (bestCoupon != null) {
            populateBestCouponAvailableView(bestCoupon, widgetPosition, itemPosition)
        } else {
            // The offer count comes from the tray when present, otherwise from
            // CheckoutFragment.availableCouponCount.
            populateBestCouponUnavailableView(
                couponWidgetData.tray?.availableCount ?: CheckoutFragment.availableCouponCount,
                couponWidgetData.tray?.iconPath
            )
        }

        // Stops a hide still pending from an earlier bind so it cannot hide the message shown for
        // this data.
        messageJob?.cancel()
        if (!couponWidgetData.message.isNullOrEmpty()) {
            binding.tvError.text = couponWidgetData.message
            // Show the message briefly, then hide it and clear it so it isn't shown again
            messageJob = CoroutineScope(Dispatchers.Main).launch {
                binding.tvError.visible()
                // The message stays visible for 2500 ms before it is hidden.
                delay(2500)
                binding.tvError.gone()
                couponWidgetData.message = ""
            }
        } else {
            binding.tvError.gone()
        }

        // This listener is set after the populate call, so it is the one that stays on the CTA. It
        // chooses apply or remove from the label text. The applied state's literal "Remove" does
        // not match the apply string, so it sends the applied coupon's code to
        // onCouponRemoveClick.
        binding.clCouponWidget.tvCouponCTA.setOnClickListener {
            val ctaName = binding.clCouponWidget.tvCouponCTA.text.toString()
            val isApply = ctaName == mContext.resources.getString(R.string.apply)

            if (isApply)
                offersWidgetClickListener?.onCouponApplyClick(
                    widgetPosition,
                    itemPosition,
                    couponWidgetData.bestCoupon?.coupon ?: ""
                )
            else
                offersWidgetClickListener?.onCouponRemoveClick(
                    widgetPosition, itemPosition,
                    couponWidgetData.appliedCoupon?.coupon ?: ""
                )
        }

        binding.clCouponWidget.clViewAllCouponsCTA.setOnClickListener {
            offersWidgetClickListener?.onCouponViewClicked(
                widgetPosition,
                itemPosition,
                "view"
            )
        }

    }

    /**
     * Shows the title only when it is non-null and non-empty; otherwise the title view is gone and
     * takes no space.
     */
    private fun setTitle(messageText: String?) {
        if (!messageText.isNullOrEmpty()) {
            binding.tvWidgetTitle.text = messageText
            binding.tvWidgetTitle.visible()
        } else
            binding.tvWidgetTitle.gone()
    }

    /**
     * Shows the expanded card styled as applied, with a Remove CTA. Title, subtitle and icon are
     * filled only when the coupon is non-null.
     */
    private fun populateCouponAppliedView(
        appliedCoupon: CouponItem?,
        widgetPosition: Int,
        itemPosition: Int
    ) {
        binding.clBestCouponUnavailableState.gone()
        binding.clCouponWidget.root.visible()

        binding.clCouponWidget.tvCouponCTA.text = "Remove"
        binding.clCouponWidget.root.setBackgroundResource(R.drawable.coupon_widget_border_with_gradient_applied_state)
        binding.clCouponWidget.tvViewAll.text = mContext.resources.getString(R.string.view_all_coupons)
        appliedCoupon?.let { coupon ->
            binding.clCouponWidget.tvCouponTitle.text = coupon.title
            binding.clCouponWidget.tvCouponSubtitle.text = coupon.subTitle
            showImage(coupon.iconPath)
        }

        binding.clCouponWidget.tvCouponCTA.setOnClickListener {
            offersWidgetClickListener?.onCouponRemoveClick(
                widgetPosition,
                itemPosition,
                appliedCoupon?.coupon ?: ""
            )
        }
    }

    /**
     * Shows the compact tray when no coupon is applied or suggested, with an offer count and an
     * icon.
     */
    private fun populateBestCouponUnavailableView(
        availableCount: Int?, iconPath: String?
    ) {
        binding.clCouponWidget.root.gone()
        binding.clBestCouponUnavailableState.visible()

        binding.clBestCouponUnavailableState.setBackgroundResource(R.drawable.coupon_widget_border_with_gradient_non_applied_state)
        binding.tvTitleCouponUnavailableState.text = mContext.resources.getString(R.string.apply_coupon)
        // A count of 1 gives "1 Offer" and 3 gives "3 Offers"; null, zero or a negative count
        // hides the CTA.
        if (availableCount != null && availableCount > 0) {
            if (availableCount == 1) {
                binding.tvOffersCTA.text = "${availableCount} Offer"
            } else {
                binding.tvOffersCTA.text = "${availableCount} Offers"
            }
            binding.tvOffersCTA.visible()
        } else binding.tvOffersCTA.gone()

        // A valid URL ending in "json" or "lottie" plays as a Lottie animation loaded from the
        // URL. Any other valid URL loads as an image. An empty or invalid path plays the bundled
        // animation.
        if (!iconPath.isNullOrEmpty() && URLUtil.isValidUrl(iconPath)) {
            if (iconPath.endsWith("json") || iconPath.endsWith("lottie")) {
                binding.ivCouponLottieAnimContractedState.setAnimationFromUrl(iconPath)
                binding.ivCouponLottieAnimContractedState.playAnimation()
            } else {
                binding.ivCouponContractedState.loadImage(iconPath)
            }
        } else {
            playDefaultAnimation(binding.ivCouponLottieAnimContractedState)
        }
    }

    /**
     * Shows the expanded card in its non-applied style with an Apply CTA taken from the string
     * resource. Section 134 compares against that same resource.
     */
    private fun populateBestCouponAvailableView(bestCoupon: CouponItem?, widgetPosition: Int, itemPosition: Int) {
        binding.clBestCouponUnavailableState.gone()
        binding.clCouponWidget.root.visible()

        binding.clCouponWidget.root.setBackgroundResource(R.drawable.coupon_widget_border_with_gradient_non_applied_state)
        binding.clCouponWidget.tvViewAll.text = mContext.resources.getString(R.string.view_all_coupons)
        binding.clCouponWidget.tvCouponCTA.text = mContext.resources.getString(R.string.apply)

        bestCoupon?.let { coupon ->
            binding.clCouponWidget.tvCouponTitle.text = coupon.title
            binding.clCouponWidget.tvCouponSubtitle.text = coupon.subTitle
            showImage(coupon.iconPath)
        }

        binding.clCouponWidget.tvCouponCTA.setOnClickListener {
            offersWidgetClickListener?.onCouponApplyClick(widgetPosition, itemPosition, bestCoupon?.coupon ?: "")
        }
    }

    /**
     * Uses the same rule as the tray icon: a Lottie suffix on a valid URL plays an animation, any
     * other valid URL loads an image, and anything else gets the default animation.
     */
    private fun showImage(iconPath: String?) {
        if (URLUtil.isValidUrl(iconPath) && !iconPath.isNullOrEmpty()) {
            if (iconPath.endsWith("json") || iconPath.endsWith("lottie")) {
                binding.clCouponWidget.ivCouponLottieAnim.setAnimationFromUrl(iconPath)
                binding.clCouponWidget.ivCouponLottieAnim.playAnimation()
            } else {
                binding.clCouponWidget.ivCouponIcon.loadImage(iconPath)
            }
        } else {
            playDefaultAnimation(binding.clCouponWidget.ivCouponLottieAnim)
        }
    }

    /**
     * Loads the bundled smile animation from raw resources and starts it. This is used whenever no
     * usable icon URL exists.
     */
    private fun playDefaultAnimation(ivLottie: LottieAnimationView) {
        ivLottie.setAnimation(R.raw.checkout_smile_animation)
        ivLottie.playAnimation()
    }

}
