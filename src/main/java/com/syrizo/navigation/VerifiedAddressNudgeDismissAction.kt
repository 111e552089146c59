/*
 * Handles the nudge's remind-me-later button when the address has an id, deferring that address's
 * reminder and logging the click.
 */
package com.syrizo.navigation

import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.databinding.VerifiedAddressNudgeViewBinding

fun onClickRemindMeLater(addressItem: AddressItemModel?, activity: NavigationActivity, binding: VerifiedAddressNudgeViewBinding) {
    addressItem?.addressId?.let {
        // When the home fragment is not added, both the deferral and the analytics event are
        // skipped.
        if (activity.homeFragment.isAdded) {
            activity.homeFragment.onRemindMeLater(it)
            // The CTA name is taken from the button's current label text.
            activity.sendAddressVerificationClickEvent(
                ctaName = binding.btnRemindMeLater.text.toString(),
                addressId = it,
                labelType = addressItem.labelType,
                clickType = "nudgeDismiss"
            )
        }
    }
}
