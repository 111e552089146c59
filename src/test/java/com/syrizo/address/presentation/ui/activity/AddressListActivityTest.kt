package com.syrizo.address.presentation.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syrizo.testutil.ComposeScreen
import com.syrizo.address.presentation.viewmodel.AddressViewModel
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Account → Addresses: the saved addresses, and deleting one. */
@RunWith(RobolectricTestRunner::class)
class AddressListActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.backend()
    }

    @Before
    fun host() = AppHost.start()

    @Test
    fun theSavedAddressesShowAndADeletedOneLeavesTheList() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        SharedPrefsGetSet.setCustomerKey(context, "customer-demo")
        SharedPrefsGetSet.setHubId(context, "11")
        SharedPrefsGetSet.setSelectedAddressId(context, "502")
        val activity = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()

        assertTrue(ComposeScreen.waitFor("3rd floor, Tech Park"))
        assertTrue(ComposeScreen.texts().contains("Flat 4B, Lake View Apartments, Indiranagar, Bengaluru"))

        // What the card menu's Delete does once the alert is confirmed (the menu is a popup window).
        ViewModelProvider(activity)[AddressViewModel::class.java].deleteSelectedAddress(502, true)
        assertTrue(ComposeScreen.waitFor("Tech Park", shown = false))
        assertTrue(ComposeScreen.texts().any { it.contains("Lake View") })
        // The deleted address was the selected one, so the selection is reset.
        assertEquals("-1", SharedPrefsGetSet.getSelectedAddressId(context))
        // The list is loaded again once after the delete, not on every redraw.
        val list = ViewModelProvider(activity)[AddressViewModel::class.java].getAddressListData()
        val shown = list.value
        AppHost.runUntil(2_000) { false }
        assertSame(shown, list.value)
    }
}
