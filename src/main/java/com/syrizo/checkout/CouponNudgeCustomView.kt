/*
 * Fills a checkout coupon banner from a CouponNudgeResponse through one method, after the layout
 * is inflated once at construction. The type string picks the style: a green title and subtitle
 * pair for product offers, or a single text line with a yellow or green border for not-applicable
 * and applicable coupons. The whole banner is hidden when data is null, both messages are blank,
 * the message a style needs fails validation, or the type is unrecognised. A call whose from value
 * is "getCart" also sends a nudge analytics event before any display decision.
 */
package com.syrizo.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.CartCouponViewWithProductOfferBinding
import com.syrizo.global.AppConstants
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible

class CouponNudgeCustomView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyle : Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: CartCouponViewWithProductOfferBinding

    init {
        // attachToRoot is true, so the inflated layout becomes this view's children and binding is
        // ready before any setCouponViewData call.
        binding = CartCouponViewWithProductOfferBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * type selects the style; from only decides whether the analytics event is sent.
     */
    fun setCouponViewData (type: String, response: CouponNudgeResponse, from: String) {
        try {
            if (response.data != null) {
                // Without cart details the view is left as it is
                if (response.data?.cart != null) {

                    if (from.equals("getCart")) {
                        // The event is sent on every "getCart" call, even when the banner ends up
                        // hidden; a null coupon code is sent as an empty string.
                        AnalyticsManager.sendNudgeEvent(
                            context, "cart",
                            response.data!!.cart!!.couponCode ?: "", response.data!!.cart!!.isCouponApplicable
                        )
                    }

                    // For example, nudgeMessage "" and productSavingMessage null hides the banner
                    // here; if only one is non-blank, control reaches the type branches.
                    if ((response.data!!.cart!!.nudgeMessage.isNullOrBlank() && response.data!!.cart!!.productSavingMessage.isNullOrBlank()) ) {
                        binding.cartCouponView.gone()

                    } else {

                        if (type.equals(AppConstants.COUPON_VIEW_TYPE_PRODUCT_OFFER)) {
                            binding.cartCouponView.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_green_rounded_border_coupon_view)
                            binding.ivCouponIcon.loadImage(response.data!!.cart!!.iconUrl)

                            // This style needs both messages to pass validateString, so a response
                            // with only one message hides the banner even though it passed the
                            // blank check above.
                            if (GlobalFunctions.validateString(response.data!!.cart!!.productSavingMessage) && GlobalFunctions.validateString(response.data!!.cart!!.nudgeMessage)) {
                                binding.tvCouponTitle.setTextColor(ContextCompat.getColor(context, R.color.green_1))
                                binding.tvCouponSubTitle.setTextColor(ContextCompat.getColor(context, R.color.smokeyGreyLight))
                                binding.tvCouponTitle.text = response.data!!.cart!!.productSavingMessage
                                binding.tvCouponSubTitle.text = response.data!!.cart!!.nudgeMessage

                                // Each branch sets the visibility of all three text views and the
                                // icon, so reusing the view with another type leaves no rows from
                                // the previous style showing.
                                binding.tvCouponText.gone()
                                binding.tvCouponTitle.visible()
                                binding.tvCouponSubTitle.visible()
                                binding.ivCouponIcon.visible()
                                binding.cartCouponView.visible()
                            } else {
                                binding.cartCouponView.gone()
                            }

                        } else if (type.equals(AppConstants.COUPON_VIEW_TYPE_NOT_APPLICABLE)) {

                            // The yellow border and dark grey text mark a coupon that does not
                            // apply; only nudgeMessage is shown, in tvCouponText.
                            binding.cartCouponView.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_yellow_rounded_border_coupon_view)
                            binding.ivCouponIcon.loadImage(response.data!!.cart!!.iconUrl)
                            if (GlobalFunctions.validateString(response.data!!.cart!!.nudgeMessage)) {
                                binding.tvCouponText.text = response.data!!.cart!!.nudgeMessage
                                binding.tvCouponText.setTextColor(ContextCompat.getColor(context, R.color.smokeyGreyDark))

                                binding.tvCouponText.visible()
                                binding.tvCouponTitle.gone()
                                binding.ivCouponIcon.visible()
                                binding.tvCouponSubTitle.gone()
                                binding.cartCouponView.visible()
                            } else {
                                binding.cartCouponView.gone()
                            }
                        } else if (type.equals(AppConstants.COUPON_VIEW_TYPE_APPLICABLE)) {
                            // Same single-line layout as the not-applicable case, but with a green
                            // border and green text.
                            binding.cartCouponView.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_green_rounded_border_coupon_view)
                            binding.ivCouponIcon.loadImage(response.data!!.cart!!.iconUrl)
                            if (GlobalFunctions.validateString(response.data!!.cart!!.nudgeMessage)) {
                                binding.tvCouponText.text = response.data!!.cart!!.nudgeMessage
                                binding.tvCouponText.setTextColor(ContextCompat.getColor(context, R.color.green_1))

                                binding.tvCouponText.visible()
                                binding.tvCouponTitle.gone()
                                binding.tvCouponSubTitle.gone()
                                binding.ivCouponIcon.visible()
                                binding.cartCouponView.visible()
                            } else {
                                binding.cartCouponView.gone()
                            }
                        } else {
                            // Any other type string hides the banner rather than keeping an
                            // earlier style.
                            binding.cartCouponView.gone()
                        }
                    }
                }

            } else {
                // Null data hides the banner, whereas null cart details leave it unchanged.
                binding.cartCouponView.gone()
            }

        } catch (e : Exception) {
            // Errors are printed and not rethrown, so the caller carries on and any views already
            // changed before the failure keep their new state.
            e.printStackTrace()
        }
    }

}
