/*
 * Shows a cart bar with the item count and the stored cart total, plus a coupon nudge styled by a
 * colour code, a one-time confetti animation and a clear-cart notice. setData shows or hides the
 * bar based on the quantity. showClearCartNudge sets isEmptyCartVisible, so a later zero quantity
 * keeps the bar up until hideClearCartNudge resets it. setCouponData styles and shows the nudge
 * and can start the animation; the animation's end clears a stored trigger flag, so the confetti
 * plays once until that flag is set again.
 */
package com.syrizo.merchandising.home.presentation.view

import android.animation.Animator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.syrizo.R
import com.syrizo.databinding.CartWidgetViewBinding
import com.syrizo.global.AppConstants
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible

class CartWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the tap on cartView; while null, the tap does nothing.
     */
    var onToastViewClickListener: ICartToastViewClickListener? = null
    /**
     * Set on inflation and cleared by onDestroyView; every use goes through a null-safe call, so
     * calls made after clearing skip their view work.
     */
    private var cartViewBinding: CartWidgetViewBinding? = null
    // Keeps the widget visible for an empty cart while the clear-cart nudge is shown
    private var isEmptyCartVisible: Boolean = false
    init {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        cartViewBinding = CartWidgetViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null quantity returns before anything changes. A quantity of 0 hides the bar unless the
     * clear-cart notice is up. A quantity of 1 gives "1 Item", and 3 gives "3 Items".
     */
    fun setData(quantity: Int?) {
        if (quantity == null) return
        when (quantity) {
            0 -> {
                if (!isEmptyCartVisible)
                    this.gone()
            }

            1 -> {
                this.visible()
                cartViewBinding?.tvCartQty?.text = "$quantity Item"
            }

            else -> {
                this.visible()
                cartViewBinding?.tvCartQty?.text = "$quantity Items"
            }
        }

        // The fonts are reloaded from assets on every call, including for a zero quantity.
        cartViewBinding?.tvViewCart?.typeface =
            Typeface.createFromAsset(context.assets, "lato-bold.ttf")
        cartViewBinding?.tvCartValue?.typeface =
            Typeface.createFromAsset(context.assets, "lato-bold.ttf")
        cartViewBinding?.tvCartQty?.typeface =
            Typeface.createFromAsset(context.assets, "lato-regular.ttf")

        // The total comes from shared preferences rather than a parameter; a stored 250 shows " |
        // " followed by the rupee symbol string and 250.
        cartViewBinding?.tvCartValue?.text =  " |   ${context.getString(R.string.rupee_symbol)}${
            SharedPrefsGetSet.getCartTotal(
                SyrizoApplication.getInstance()
            )
        }"

        cartViewBinding?.cartView?.setOnClickListener {
            onToastViewClickListener?.onViewCartClickedInCartToast()
        }

        cartViewBinding?.couponNudgeView?.setOnClickListener {

        }

        cartViewBinding?.clCartNudge?.setOnClickListener {

        }

    }

    /**
     * Returns with no change when data or others is null, and a blank message hides the nudge. If
     * the colour code matches no branch, the previous styling is kept but the nudge is still
     * shown.
     */
    fun setCouponData(response: CouponNudgeResponse, animate: Boolean = true) {
        val others = response.data?.others ?: return
        if (others.nudgeMessage.isNullOrBlank()) {
            cartViewBinding?.couponNudgeView?.let { couponView -> couponView.gone() }
        } else {
            cartViewBinding?.tvCouponMessage?.text = others.nudgeMessage
            // The elvis branch hides the nudge only when context is null; the block itself ends in
            // a Unit value, so it never triggers the fallback.
            context?.let {
                if (others.backgroundColor == AppConstants.COLOUR_YELLOW) {
                    cartViewBinding?.couponNudgeView?.background =
                        ContextCompat.getDrawable(it, R.color.yolk_yellow)
                    cartViewBinding?.tvCouponMessage?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.smokeyGreyDark
                        )
                    )
                    // The yellow style has no icon, while the green and gradient styles load
                    // iconUrl and show it.
                    cartViewBinding?.ivCouponIcon?.let { iconView -> iconView.gone() }
                } else if (others.backgroundColor == AppConstants.COLOUR_GREEN) {
                    cartViewBinding?.ivCouponIcon?.let { iconView ->
                        iconView.loadImage(others.iconUrl
                        )
                    }
                    cartViewBinding?.ivCouponIcon?.let { iconView -> iconView.visible() }
                    cartViewBinding?.couponNudgeView?.background =
                        ContextCompat.getDrawable(it, R.color.green_1)
                    cartViewBinding?.tvCouponMessage?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.white
                        )
                    )
                } else if (others.backgroundColor == AppConstants.COLOUR_INFINITI_GRADIENT) {
                    cartViewBinding?.ivCouponIcon?.let { iconView ->
                        iconView.loadImage(others.iconUrl
                        )
                    }
                    cartViewBinding?.ivCouponIcon?.let { iconView -> iconView.visible() }
                    cartViewBinding?.couponNudgeView?.setBackgroundResource(R.drawable.bg_infiniti_gradient_coupon_nudge)
                    cartViewBinding?.tvCouponMessage?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.white
                        )
                    )
                }
                cartViewBinding?.couponNudgeView?.let { couponView -> couponView.visible() }
                // Passing animate as false restyles the nudge without trying to replay the
                // confetti.
                if (animate) setCouponAnimation(response)
            } ?: cartViewBinding?.couponNudgeView?.let { couponView -> couponView.gone() }
        }
    }

    fun setCouponVisibilityGone() {
        cartViewBinding?.couponNudgeView?.let { couponView -> couponView.gone() }
    }

    /**
     * The confetti plays only when the coupon is applicable and the stored trigger flag is true;
     * otherwise the animation view is hidden.
     */
    private fun setCouponAnimation(couponResponse: CouponNudgeResponse) {
        val others = couponResponse.data?.others ?: return
        if (others.isCouponApplicable && SharedPrefsGetSet.getTriggerAnimation(
                SyrizoApplication.getInstance()
            )
        ) {
            cartViewBinding?.couponAnimationView?.let { animationView -> animationView.visible() }
            // Old listeners are removed before a new one is added, so repeated calls do not pile
            // up end handlers.
            cartViewBinding?.couponAnimationView?.removeAllAnimatorListeners()
            cartViewBinding?.couponAnimationView?.setAnimation(R.raw.coupon_confetti)
            cartViewBinding?.couponAnimationView?.playAnimation()
            cartViewBinding?.couponAnimationView?.addAnimatorListener(object :
                Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Clearing the flag makes later calls skip the confetti. Rewinding progress to 0
                // leaves the view ready for the next time it plays.
                override fun onAnimationEnd(animation: Animator) {
                    SharedPrefsGetSet.setTriggerAnimation(SyrizoApplication.getInstance(), false)
                    cartViewBinding?.couponAnimationView?.let { animationView -> animationView.gone() }
                    cartViewBinding?.couponAnimationView?.progress = 0f
                }

                // A cancel hides the view but leaves the flag set, so the next applicable call
                // plays the confetti again.
                override fun onAnimationCancel(animation: Animator) {
                    cartViewBinding?.couponAnimationView?.let { animationView -> animationView.gone() }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        } else {
            cartViewBinding?.couponAnimationView?.let { animationView -> animationView.gone() }
        }
    }

    /**
     * Hides cvCartNudge and forces the bar visible even for an empty cart. The flag set here stops
     * setData(0) from hiding the bar until the close button calls hideClearCartNudge.
     */
    fun showClearCartNudge() {
        cartViewBinding?.let {
            it.cvCartNudge.gone()
            this.visible()
            it.clearCartNudgeView.tvText.text =
                context?.getString(R.string.your_cart_has_been_cleared)
            it.clearCartNudgeView.cvClearCartNudge.visible()
            isEmptyCartVisible = true
            it.clearCartNudgeView.ivClose.setOnClickListener {
                hideClearCartNudge()
            }
        }
    }

    /**
     * Hides the whole bar even when the cart has items; a later setData call with a positive
     * quantity shows it again.
     */
    fun hideClearCartNudge() {
        cartViewBinding?.clearCartNudgeView?.cvClearCartNudge?.let { it.gone() }
        this.gone()
        isEmptyCartVisible = false
        cartViewBinding?.cvCartNudge?.let { it.visible() }
    }


    /**
     * After this, binding-based calls do nothing, but setData can still change this view's own
     * visibility.
     */
    fun onDestroyView(){
        cartViewBinding = null
    }

    /**
     * The host implements this to react to the view-cart tap.
     */
    interface ICartToastViewClickListener {
        fun onViewCartClickedInCartToast()
    }

    interface ClearCartViewClickListener{
        fun onClearCartToastClicked()
    }

}
