/*
 * Decides which loyalty banner, if any, shows in the checkout list. bind copies MeatopiaDetails
 * into the flag fields and hides both banners. It then shows the renew banner for eligible
 * subscribers whose plan expired and who have no loyalty item in the cart, or the join banner for
 * eligible non-subscribers. Both banner clicks pass subProgramId to the listener and send a
 * widget-click event, so subProgramId must be set before a tap.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.model.MeatopiaDetails
import com.syrizo.databinding.CheckoutMeatopiaWidgetBinding
import com.syrizo.global.widgets.LatoMediumTextView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class MeatopiaViewHolder(
    private val paramContext: Context,
    private val binding: CheckoutMeatopiaWidgetBinding,
    val meatopiaWidgetListener: MeatopiaWidgetListener?
) : RecyclerView.ViewHolder(binding.root) {

    var isLoyaltyAddedToCart: Boolean = false
    var isEligible = false
    var isExpired: Boolean = false
    var isSubscribed: Boolean = false
    var isInProgress: Boolean = false
    /**
     * Starts at -1 and is assigned only in the expired-subscription branch, and both banner clicks
     * send it as is.
     */
    var subProgramId: Int = -1


    val rlLoyaltyJoinNow: RelativeLayout = binding.rlLoyaltyJoinNow
    val llLoyaltyBenefits: LinearLayout = binding.loyaltyBannerJoinNow.llLoyaltyBenefits
    val vSep: View = binding.loyaltyBannerJoinNow.vSep
    val rlRenewBanner: RelativeLayout = binding.rlRenewBanner
    val tvLoyaltyLabel: LatoMediumTextView = binding.tvLoyaltyLabel


    /**
     * With null data the flags and banner visibility are left as they were, and only the click
     * listeners are set again.
     */
    fun bind(data: MeatopiaDetails?) {
        data?.let {
            // When subscribed is null, isExpired is false.
            isExpired = data.subscribed?.isExpired ?: false
            isSubscribed = data.isSubscribed ?: false
            isLoyaltyAddedToCart = data.cartLoyalty != null
            isEligible = false
            isEligible = data.isEligible ?: false
            // Both banners start hidden; only eligible users may see one.
            rlRenewBanner.gone()
            rlLoyaltyJoinNow.gone()
            if (isEligible) {
                if (isSubscribed) {
                    // A loyalty item already in the cart wins over the expired check, so no banner
                    // shows even for an expired plan.
                    if (isLoyaltyAddedToCart) {
                        rlRenewBanner.gone()
                        rlLoyaltyJoinNow.gone()
                    } else if (isExpired) {
                        rlRenewBanner.visible()
                        rlLoyaltyJoinNow.gone()
                        data.subscribed?.subProgramId?.let {
                            subProgramId = it.toInt()
                        }
                    } else if (data.subscribed?.status?.equals("INPROGRESS", true) == true) {
                        isInProgress = true
                    }
                } else {
                    // User is not subscribed visible join now banner only
                    rlLoyaltyJoinNow.visible()//Show join Now Banner if he/she is not subscribed
                    // The join banner appears in a compact form, with its benefits list and
                    // separator hidden.
                    llLoyaltyBenefits.gone()
                    vSep.gone()
                }
            }
        }

        // Each bind replaces the earlier listener, so a recycled holder never keeps two click
        // handlers on one banner.
        rlLoyaltyJoinNow.setOnClickListener {
            meatopiaWidgetListener?.onMeatopiaBannerClick(false, subProgramId)
            CheckoutSegmentEvents.sendWidgetClickedEvent(
                rlLoyaltyJoinNow.context,
                "meatopia",
                "JOIN NOW",
                "view"
            )
        }

        rlRenewBanner.setOnClickListener {
            meatopiaWidgetListener?.onMeatopiaBannerClick(false, subProgramId)
            CheckoutSegmentEvents.sendWidgetClickedEvent(
                rlLoyaltyJoinNow.context,
                "meatopia",
                "RENEW NOW",
                "view"
            )
        }
    }
}
