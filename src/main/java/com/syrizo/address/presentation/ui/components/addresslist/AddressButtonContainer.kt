/*
 * Provides two "Add new address" buttons and the shared launcher both of them call. The white
 * container is a shadowed, padded box around an outlined button. The red container is a solid
 * button whose box takes the caller's modifier. Each button reads the context and experiment use
 * case from composition locals and passes them to openAddNewAddressActivity. That function picks
 * the verify flow or the update flow based on an experiment flag, then logs an add-new click when
 * no address is given.
 */
package com.syrizo.address.presentation.ui.components.addresslist

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrizo.address.domain.analytics.LocalAnalytics
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity
import com.syrizo.address.presentation.ui.components.utils.GreyOutlinedButton
import com.syrizo.address.presentation.ui.components.utils.RedSolidButton
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.feature.featureflag.LocalExperimentUseCase
import com.syrizo.userprofile.model.AddressData

@Preview
@Composable
fun AddNewAddressWhiteContainer() {
        val context = LocalContext.current
        val euc = LocalExperimentUseCase.current
        Box(
            modifier = Modifier
                .shadow(8.dp)
                .background(Color.White)
                .fillMaxWidth()
                .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 16.dp)
        ) {
            GreyOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = "Add new address"
            ) {
                // An address count of -1 and a null address mark this as a new address, so the
                // launcher also fires its add-new analytics event.
                openAddNewAddressActivity(euc, context, -1, null)
            }
        }

}

@Composable
fun AddNewAddressRedContainer(modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val analytics = LocalAnalytics.current
        val euc = LocalExperimentUseCase.current
        Box(
            modifier = modifier
        ) {
            RedSolidButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = "Add new address"
            ) {
                openAddNewAddressActivity(euc, context, -1, null)
                // The analytics local is nullable, so without a provider the CTA click is skipped;
                // the screen opens either way, before this event is sent.
                analytics?.sendAddressCtaClick("savedAddress", "addressOptions")
            }
        }
}

fun openAddNewAddressActivity(
    experimentUseCase: ExperimentUseCase,
    context: Context,
    addressSize: Int,
    address: AddressItemModel?
) {
    // It is always created but only filled and attached when an existing address is passed; for a
    // new address it stays empty and unused.
    val addressData = AddressData()
    address?.let { address ->
        addressData.addressId = address.addressId.toInt()
        addressData.line1 = address.line1
        addressData.line2 = address.line2
        addressData.latitude = address.lat
        addressData.longitude = address.lng
        addressData.landmark = address.landmark
        addressData.city = address.city
        addressData.contact = address.contact
        addressData.state = address.state
        addressData.pincode = address.pincode
        addressData.labelType = address.labelType
        addressData.label = address.label
        addressData.addressMeta = address.addressMeta
    }
    // The flag branch hands VerifyAddressActivity the original AddressItemModel, not the
    // AddressData copy built above.
    if (experimentUseCase.isNewAddressPoiEnabled()) {
        VerifyAddressActivity.openAddNewAddressActivity(context, addressSize, address,
            isFirstAddress = false, clickSource = "accountmenu", isAddAddress = 1,
            from = "savedAddress", null, null, false
        )

    } else {
        val intent = Intent(context, UpdateAddressActivity::class.java)
        intent.putExtra("addressCount", addressSize)

        // The address extra is attached only when editing, so UpdateAddressActivity receives no
        // "address" key for a new one.
        address?.let {
            intent.putExtra("address", addressData)
        }
        intent.putExtra("isQuickCheckout", 1)
        intent.putExtra("clicksource", "accountmenu")

        context.startActivity(intent)
    }
    // Runs after whichever activity was started, so the add-new click is logged in both branches
    // but never for edits.
    if (address == null) {
        AnalyticsManager.addressPageAddNewAddressClick(
            context,
            "savedaddresses",
            "accountmenu"
        )
    }
}
