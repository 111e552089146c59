/*
 * Closes the success popup when its animation ends. It hides the animation and sets the app-wide
 * eligibility flag. When the fragment's adapter exists, it refreshes the list, logs a viewed
 * event, clears the pending widget state and updates the cart nudge, then dismisses the dialog.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import android.animation.Animator
import android.app.Dialog
import android.view.View

import com.syrizo.databinding.PopUpInfinitiAddedSuccessPlpBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.AppData

class InfinitiAnimationListener(
    val binding: PopUpInfinitiAddedSuccessPlpBinding,
    val fragment: ProductListFragment,
    val dialog: Dialog
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        binding.ltAnimInfinitiAddedSuccess.visibility = View.GONE
        // This is set before the refresh below, so rows that read the flag while rebinding see
        // true.
        AppData.getInstance().isInfinitiPriceEligible = true
        if (fragment.listingWidgetsItemAdapter != null) {
            fragment.listingWidgetsItemAdapter?.notifyDataSetChanged()
            // The event must be logged before the fields below are cleared, because it reads the
            // widget model and ingressName.
            fragment.infinitiWidgetModel?.let {
                fragment.infinitiAnalyticsTool.infinitiSuccessPopupviewed(
                    EventBusConstants.LISTING_PAGE,
                    "infinitiplppopup",
                    it.variantId.orEmpty(),
                    fragment.ingressName,
                    it.variantId.orEmpty(),
                    it.plan?.name.orEmpty(),
                    "POPUP_VIEWED"
                )
            }

            fragment.ingressName = ""
            fragment.infinitiWidgetModel = null
            fragment.isInfinitiAddedToCart = true
            fragment.updateCouponAndCartNudge()
        }
        // The dialog closes whether or not the adapter exists.
        dialog.dismiss()
    }

    /**
     * Cancel, repeat and start do nothing; all handling happens in onAnimationEnd.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
