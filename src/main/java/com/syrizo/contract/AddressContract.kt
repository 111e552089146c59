/*
 * Turns a React Native address map into an Intent for one of two address screens, chosen by an
 * experiment flag. The map's fields are copied into an AddressData. If any read throws, the whole
 * object is set to null rather than sent half-filled. The result comes back through
 * ReactNativeContract as true only on RESULT_OK.
 */
package com.syrizo.contract

import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.ReadableMap
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity
import com.syrizo.reactNative.utils.optString
import com.syrizo.userprofile.model.AddressData

class AddressContract(private val experimentUseCase: ExperimentUseCase) :
    ReactNativeContract() {
    override fun createIntent(context: Context, input: ReadableMap): Intent {
        var addressData: AddressData? = null
        try {
            addressData = AddressData()
            // React Native numbers arrive as doubles, so 42.0 becomes the id 42. If this or any
            // later read throws, the catch discards every field already copied.
            addressData.addressId = input.getDouble("addressId").toInt()
            addressData.line1 = input.optString("line1")
            addressData.line2 = input.optString("line2")
            addressData.city = input.optString("city")
            addressData.state = input.optString("state")
            addressData.pincode = input.optString("pincode")
            addressData.landmark = input.optString("landmark")
            addressData.latitude = input.optString("latitude")
            addressData.longitude = input.optString("longitude")
            addressData.contact = input.optString("contact")
            addressData.labelType = input.optString("labelType")
            addressData.label = input.optString("label")
        } catch (e: Exception) {
            // Incomplete address input falls back to the new-address flow
            addressData = null
        }
        // The same previousPageSource value fills two argument positions here.
        // previousPageSourceInfo is sent only by the other branch.
        return if (experimentUseCase.isNewAddressPoiEnabled()) {
            VerifyAddressActivity.getVerifyAddressIntent(
                addressData,
                context,
                -1,
                1,
                input.optString("previousPageSource"),
                input.optString("previousPageSource"),
                false,
                null,
                false
            )
        } else {
            Intent(context, UpdateAddressActivity::class.java).apply {
                // When an address exists, it is the only extra added here. When it is null, the
                // three extras below are set instead: addressCount 0, isQuickCheckout 1 and
                // clicksource "accountmenu".
                if (addressData != null) putExtra(
                    "address", addressData
                ) else {
                    putExtra(
                        "addressCount",
                        0
                    )
                    putExtra(
                        "isQuickCheckout", 1
                    )
                    putExtra(
                        "clicksource", "accountmenu"
                    )
                }
                // Both source extras are added whether or not an address was parsed.
                putExtra(
                    "previousPageSource",
                    input.optString("previousPageSource")
                )
                putExtra(
                    "previousPageSourceInfo",
                    input.optString("previousPageSourceInfo")
                )
            }
        }
    }
}
