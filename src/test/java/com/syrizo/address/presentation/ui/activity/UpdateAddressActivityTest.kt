/*
 * Robolectric test of editing saved address 502, opened as the address list opens it. The activity
 * shows the address's second line in the search field. A five-digit contact is refused and the
 * screen stays open. A ten-digit one is saved, closes the screen with RESULT_OK and moves the
 * stored location name to the saved address.
 */
package com.syrizo.address.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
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
import org.robolectric.Shadows.shadowOf

/** Edit a saved address from the address list: a short phone number is refused, a valid edit is saved. */
@RunWith(RobolectricTestRunner::class)
class UpdateAddressActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.backend()
    }

    @Before
    fun host() = AppHost.start()

    @Test
    fun anEditedAddressIsSavedOnceItsPhoneNumberIsValid() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        SharedPrefsGetSet.setCustomerKey(context, "customer-demo")
        // Storing 502 makes the edited address the selected one, which the final location-name
        // check relies on.
        SharedPrefsGetSet.setAddressId(context, 502)
        val work = AddressData().apply {
            addressId = 502; line1 = "3rd floor, Tech Park"; line2 = "Whitefield, Bengaluru"; latitude = "12.9698"
            longitude = "77.75"; city = "Bengaluru"; state = "Karnataka"; pincode = "560066"; contact = "9000000001"; label = "Work"
        }
        // As AddressButtonContainer opens it for an address of the list.
        val intent = Intent(context, UpdateAddressActivity::class.java).putExtra("addressCount", 2).putExtra("address", work)
            .putExtra("isQuickCheckout", 1).putExtra("clicksource", "accountmenu")
        val activity = Robolectric.buildActivity(UpdateAddressActivity::class.java, intent).setup().get()
        assertEquals("Whitefield, Bengaluru", activity.findViewById<EditText>(R.id.etSearchLocation).text.toString())

        activity.findViewById<EditText>(R.id.etLandmark).setText("Opposite the metro")
        // "90000" has five digits, too short for a phone number.
        activity.findViewById<EditText>(R.id.etContact).setText("90000")
        activity.findViewById<android.view.View>(R.id.tvSubmit).performClick()
        // Checked right after the click: the refusal happens without any wait.
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.etContact).setText("9000000003")
        activity.findViewById<android.view.View>(R.id.tvSubmit).performClick()
        // The valid save goes through the backend, so the test waits for the screen to finish.
        assertTrue(AppHost.runUntil { activity.isFinishing })
        // shadowOf reads the result code the activity set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // It was the selected address, so the delivery location follows the saved one.
        assertEquals("Whitefield, Bengaluru", SharedPrefsGetSet.getLocationName(context))
    }
}
