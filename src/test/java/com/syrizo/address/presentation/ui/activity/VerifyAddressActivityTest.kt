/*
 * Robolectric tests of the suspicious-address nudge. The first opens VerifyAddressActivity through
 * its intent factory and feeds it a geocoded pin, because Robolectric's geocoder finds no place.
 * It checks the toolbar and the bottom-sheet title, then confirms and expects the success dialog
 * and address 501 selected. The second uses AddressListActivity only as a host for
 * AddressViewModel. It asks for the nudge for address 503, then checks that after remindLater the
 * next answer turns the nudge off.
 */
package com.syrizo.address.presentation.ui.activity

import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import com.syrizo.address.domain.model.LastDeliveryLocation
import com.syrizo.address.domain.model.VerifyAddressNudgeResponse
import com.syrizo.address.presentation.viewmodel.AddressViewModel
import com.syrizo.network.ApiResult
import com.syrizo.address.presentation.ui.dialogs.AddressSuccessfulDialog
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.AppHost
import com.syrizo.userprofile.model.AddressData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home nudge's suspicious address: the pin is geocoded and confirming saves the address as verified. */
@RunWith(RobolectricTestRunner::class)
class VerifyAddressActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.backend()
    }

    @Before
    fun host() = AppHost.start()


    @Test
    fun confirmingThePinSavesTheAddressAndSaysSo() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        SharedPrefsGetSet.setCustomerKey(context, "customer-demo")
        val address = AddressData().apply {
            addressId = 501; line1 = "Flat 4B, Lake View Apartments"; line2 = "Indiranagar, Bengaluru"
            latitude = "12.9719"; longitude = "77.6412"; city = "Bengaluru"; state = "Karnataka"
            pincode = "560038"; contact = "9000000001"; labelType = "Home"; label = "Home"
        }
        // As HomeFragment opens it from the nudge.
        val intent = VerifyAddressActivity.getVerifyAddressIntent(address, context, -1, 0, "Verify address",
            "homepage", true, LastDeliveryLocation(12.9735, 77.6440), false)
        val activity = Robolectric.buildActivity(VerifyAddressActivity::class.java, intent).setup().get()
        // The device geocoder names the pin (Robolectric's knows no place, so the map screen is handed one).
        activity.onGeocodingAddress(AddressData().apply { line1 = "12th Main, HAL 2nd Stage"; line2 = "Indiranagar, Bengaluru" })
        // The toolbar shows the title passed to the factory.
        assertEquals("Verify address", activity.binding.layoutToolbar.toolbarText.text.toString())
        // The sheet title is the geocoded line, not the saved "Flat 4B, Lake View Apartments".
        assertEquals("12th Main, HAL 2nd Stage", activity.binding.viewAddressBottomSheet.tvTitle.text.toString())

        activity.binding.viewAddressBottomSheet.tvConfirmLocation.performClick()
        assertTrue(AppHost.runUntil { activity.supportFragmentManager.fragments.any { it is AddressSuccessfulDialog } })
        // Confirming makes the verified address the selected one, id 501.
        assertEquals("501", SharedPrefsGetSet.getSelectedAddressId(context))
    }

    @Test
    fun theHomeNudgeAsksUntilRemindedLater() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        SharedPrefsGetSet.setCustomerKey(context, "customer-nudge")
        // The address view model HomeFragment asks for the nudge and tells "remind me later".
        val host = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        val addresses = ViewModelProvider(host)[AddressViewModel::class.java]
        // The value before the request is captured so the wait accepts only a new object (!==). A
        // Success left over from an earlier call cannot end it.
        fun nudge(): VerifyAddressNudgeResponse? {
            val before = addresses.getVerifyAddressNudge().value
            addresses.getVerifiedAddressNudgeInfo(503)
            assertTrue(AppHost.runUntil { addresses.getVerifyAddressNudge().value.let { it !== before && it is ApiResult.Success } })
            return addresses.getVerifyAddressNudge().value.data
        }
        val first = nudge()!!.data
        assertTrue(first.showNudge)
        // 17.417 is the backend's last delivery latitude for this customer.
        assertEquals(17.417, first.lastDeliveryLocation?.lat)

        addresses.setVerifyAddressStatus(true)
        addresses.remindLater(503)
        // remindLater must leave the verify status false even though it was set true just before.
        assertFalse(addresses.getVerifyAddressStatus())
        // Each poll calls nudge(), which sends a fresh request. The wait ends once an answer has
        // showNudge false.
        assertTrue(AppHost.runUntil { nudge()?.data?.showNudge == false })
    }
}
