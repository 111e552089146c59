/*
 * Responds to the end of a success animation by hiding the animation view, updating the owning
 * fragment's shared state and redrawing its bottom container twice. The first redraw comes right
 * after the global price-eligible flag is set. The second comes after the pending widget model is
 * cleared and the in-cart flag is set. Only onAnimationEnd does work; the start, cancel and repeat
 * callbacks are empty.
 */
package com.syrizo.productDetails.fragment

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.app.Dialog
import android.view.View

import com.syrizo.databinding.PopUpInfinitiAddedSuccessPlpBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.AppData

/**
 * Once the "Infiniti added" animation ends, refreshes the bottom container,
 * logs the popup view and dismisses the dialog.
 */
class InfinitiSuccessAnimatorListener(
    private val binding: PopUpInfinitiAddedSuccessPlpBinding,
    private val fragment: ProductDetailsFragment,
    private val dialog: Dialog
) : AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        binding.ltAnimInfinitiAddedSuccess.visibility = View.GONE
        AppData.getInstance().isInfinitiPriceEligible = true
        fragment.bottomContainerUI(
            fragment.productDetailsInfoDTOS,
            fragment.infinitidetailsPlp
        )
        // Logging happens only when a widget model is pending. Null ids and plan names are sent as
        // empty strings.
        if (fragment.infinitiWidgetModel != null) {
            var variantId = fragment.infinitiWidgetModel!!.variantId
            if (variantId == null) {
                variantId = ""
            }
            val plan = fragment.infinitiWidgetModel!!.plan
            var name = plan?.name
            if (name == null) {
                name = ""
            }
            fragment.infinitiAnalyticsTool.infinitiSuccessPopupviewed(
                EventBusConstants.LISTING_PAGE,
                "infinitiplppopup",
                variantId,
                fragment.ingressName,
                fragment.infinitiWidgetModel!!.variantId ?: "",
                name,
                "POPUP_VIEWED"
            )
        }
        // These are cleared only after logging, because the event call reads ingressName and
        // infinitiWidgetModel. Clearing them earlier would log empty values.
        fragment.ingressName = ""
        fragment.infinitiWidgetModel = null
        fragment.isInfinitiAddedToCart = true
        fragment.updateCouponAndCartNudge()
        // This second redraw picks up the cleared model and the in-cart flag set just above.
        fragment.bottomContainerUI(
            fragment.productDetailsInfoDTOS,
            fragment.infinitidetailsPlp
        )
        // The dialog is dismissed last, once all fragment state is updated.
        dialog.dismiss()
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
