package com.syrizo.address.presentation.ui.activity

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syrizo.address.domain.model.LastDeliveryLocation
import com.syrizo.address.presentation.ui.dialogs.AddressSuccessfulDialog
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.AppHost
import com.syrizo.userprofile.model.AddressData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    private fun runUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return done()
    }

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
        assertEquals("Verify address", activity.binding.layoutToolbar.toolbarText.text.toString())
        assertEquals("12th Main, HAL 2nd Stage", activity.binding.viewAddressBottomSheet.tvTitle.text.toString())

        activity.binding.viewAddressBottomSheet.tvConfirmLocation.performClick()
        assertTrue(runUntil { activity.supportFragmentManager.fragments.any { it is AddressSuccessfulDialog } })
        assertEquals("501", SharedPrefsGetSet.getSelectedAddressId(context))
    }
}
