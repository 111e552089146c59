package com.syrizo.checkoutV2.ui.fragments

import android.animation.Animator
import android.app.Dialog
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.syrizo.R
import com.syrizo.checkoutV2.model.CartNudge
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.databinding.PopUpCouponSuccessCheckoutBinding
import com.syrizo.global.AppData
import com.syrizo.merchandising.home.utils.visible
import com.simpl.android.sdk.SimplUserApprovalListenerV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal fun CheckoutFragment.sendShipmentProductsEvent(
    cartProducts: Product?,
    shipments: Array<ShipmentSummeryList>,
    shipment: ShipmentSummeryList,
    deliveryType: String,
    deliverySlot: String
) {
    // Nothing is sent when cartProducts is null. The count covers all shipments, while the id is
    // for the given one.
    cartProducts?.let {
        sendCheckoutInitiatedEvent(
            it, shipments.size, shipment.id, deliveryType,
            deliverySlot, null
        )
    }
}

// Slides the shipment info nudge in after a short delay, then reports it as viewed
internal suspend fun CheckoutFragment.sendCartNudgeViewedAfterDelay() {
    // The delay runs on the caller's dispatcher. Only the view work switches to Main, and the call
    // returns only after the 800 ms wait and the animation start.
    delay(800)
    withContext(Dispatchers.Main) {
        val slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        binding.bottomLayout.test2.root.visible()
        binding.bottomLayout.test2.root.startAnimation(slideIn);
    }
    // The viewed event is sent back on the caller's dispatcher, and only once the nudge has been
    // made visible.
    cartNudgeAnalytics.sendCartNudgeViewedEvent(
        "cartpage",
        "Shipmentinfotooltip"
    )
}

class SetUserApprovalSimplListener : SimplUserApprovalListenerV2 {
    /**
     * The approval flag follows whichever callback fires: onSuccess sets it and onError clears it.
     */
    override fun onSuccess(status: Boolean, buttonText: String, showSimplIntroduction: Boolean) {
        AppData.getInstance().setCustomerSimplApproved(true)

    }

    override fun onError(throwable: Throwable) {
        AppData.getInstance().setCustomerSimplApproved(false)
    }
}


internal class CartNudgeClickListener(
    private val fragment: CheckoutFragment,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.openMultiShipmentInfoBottomSheet(
            it,
            CartNudge.Type.Bottom
        )
        fragment.cartNudgeAnalytics.sendCartNudgeClickedEvent(
            "Shipmentinfotooltip",
            "cartpage",
            "click",
            "Shipmentinfotooltip"
        )

    }
}

class CouponSuccessAnimatorListener(private val binding: PopUpCouponSuccessCheckoutBinding, private val dialog: Dialog) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * The dialog closes only here. A cancelled animator also reaches onAnimationEnd, so cancelling
     * still dismisses it.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.ivCouponConfetti.visibility = View.GONE
        dialog.dismiss()
    }



    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

class ActivityStoreProducer(
    val fragment:Fragment,
) : Function0<ViewModelStore> {
    /**
     * Uses the activity's store, so the ViewModel is shared with other fragments and outlives this
     * one. requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

class ActivityExtrasProducer(
    val extrasProducer:Function0<CreationExtras?>?,
    val fragment:Fragment,
) : Function0<CreationExtras> {
    /**
     * Falls back to the activity's default extras when extrasProducer is null or returns null.
     */
    override fun invoke(): CreationExtras {
        // Try the extrasProducer first, then the default
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

class ActivityFactoryProducer(
    val fragment:Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

class ActivityStoreProducerAlt(
    val fragment:Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

class ActivityExtrasProducerAlt(
    val extrasProducer:Function0<CreationExtras?>?,
    val fragment:Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Try the extrasProducer first, then the default
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

class ActivityFactoryProducerAlt(
    val fragment:Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

class OwnerProducer(
    val ownerProducer:Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

class FragmentProducer(
    val fragment:Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

class StoreProducer(
    val owner:Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    /**
     * The owner is resolved on the first call, not at construction.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
