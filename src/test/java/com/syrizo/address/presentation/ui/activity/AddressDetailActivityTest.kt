/*
 * Robolectric tests of the add-address form, opened as the map screen opens it for a new pinned
 * place. openForm stores the customer key, passes the pinned address and flow extras, and waits
 * until three label chips and two resident types are loaded. Each test picks a resident type,
 * fills its fields and the phone, then taps label chips and save. After each tap it waits on the
 * form view model's labelValidation. A label the customer already uses stops the save with no
 * success dialog. A new nickname saves the address and selects it.
 */
package com.syrizo.address.presentation.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.address.presentation.ui.dialogs.AddressSuccessfulDialog
import com.syrizo.address.presentation.ui.fragments.AddressDetailFragment
import com.syrizo.address.presentation.viewmodel.AddressDetailViewModel
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.location.AppHost
import com.syrizo.network.ApiResult
import com.syrizo.testutil.ListRows
import com.syrizo.testutil.Screens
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

/** Add an address after the map pin: resident type and its fields, a label, the phone, then save. */
@RunWith(RobolectricTestRunner::class)
class AddressDetailActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.backend()
    }

    @Before
    fun host() = AppHost.start()

    /** The n-th chip, scrolled into view as a user would. */
    private fun RecyclerView.row(n: Int): View = ListRows.row(this, n)!!

    /** The form for [customer], as the map screen opens it for a new pinned place, once its chips are loaded. */
    private fun openForm(customer: String): AddressDetailActivity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        SharedPrefsGetSet.setCustomerKey(context, customer)
        val pinned = AddressData().apply {
            // The place has no saved id yet, given as -1.
            addressId = -1; line1 = "80 Feet Road"; line2 = "Koramangala, Bengaluru"; latitude = "12.9352"
            longitude = "77.6245"; city = "Bengaluru"; state = "Karnataka"; pincode = "560034"
        }
        val intent = Intent(context, AddressDetailActivity::class.java).putExtra("isSearchFlow", false)
            .putExtra("previousPageName", "savedAddress").putExtra("clickSource", "addNewAddress").putExtra("addressInfo", pinned)
        val activity = Robolectric.buildActivity(AddressDetailActivity::class.java, intent).setup().get()
        // Chip order used below: label row 0 is "Home", row 1 "Work" and row 2 opens the nickname
        // field. Resident type row 0 brings two fields and row 1 brings one.
        assertTrue(AppHost.runUntil {
            activity.findViewById<RecyclerView>(R.id.rv_save_as).adapter?.itemCount == 3 &&
                activity.findViewById<RecyclerView>(R.id.rv_resident_type).adapter?.itemCount == 2
        })
        return activity
    }

    /** The form's view model, which holds the label check's answer. */
    private fun form(activity: AddressDetailActivity) = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.single { it is AddressDetailFragment }
        .let { ViewModelProvider(it)[AddressDetailViewModel::class.java] }

    @Test
    fun aTakenLabelIsRefusedAndANewNicknameSavesTheAddress() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = openForm("customer-demo")
        val labels = activity.findViewById<RecyclerView>(R.id.rv_save_as)
        val residentTypes = activity.findViewById<RecyclerView>(R.id.rv_resident_type)
        // The user reads the pinned place and the form's labels, and the save button shows.
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("80 Feet Road", "Koramangala, Bengaluru", "Residence type*", "Save address")))

        residentTypes.row(0).performClick()
        // Idling the main looper lets the chosen type's fields be added before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val fields = activity.findViewById<android.view.ViewGroup>(R.id.ll_resident_type)
        assertEquals(2, fields.childCount)
        fields.getChildAt(0).findViewById<EditText>(R.id.et_name).setText("12A")
        fields.getChildAt(1).findViewById<EditText>(R.id.et_name).setText("Palm Grove")
        activity.findViewById<View>(R.id.view_phone_number).findViewById<EditText>(R.id.et_name).setText("9000000002")
        val save = activity.findViewById<View>(R.id.tv_save_address)

        // "Home" names a saved address already: the chip's check, then the save's, say so, and the save stops there.
        val form = form(activity)
        labels.row(0).performClick()
        // Success only means the label check answered, even for a taken label. The refusal itself
        // shows as the missing dialog below.
        assertTrue(AppHost.runUntil { form.labelValidation.value is ApiResult.Success })
        save.performClick()
        assertTrue(AppHost.runUntil { form.labelValidation.value is ApiResult.Success })
        // No success dialog means the save stopped at the label check.
        assertFalse(activity.supportFragmentManager.fragments.any { it is AddressSuccessfulDialog })

        // The third chip reveals row_nick_name, and a nickname the customer has not used lets the
        // save go through.
        labels.row(2).performClick()
        activity.findViewById<View>(R.id.row_nick_name).findViewById<EditText>(R.id.et_name).setText("Parents")
        save.performClick()
        assertTrue(AppHost.runUntil { activity.supportFragmentManager.fragments.any { it is AddressSuccessfulDialog } })
        // The saved address becomes the selected one, under the id 1001 the backend returns.
        assertEquals("1001", SharedPrefsGetSet.getSelectedAddressId(context))
    }

    @Test
    fun aLabelChipTappedAfterARefusedSaveDoesNotSave() {
        // "Home" names this customer's saved address, "Work" none.
        val activity = openForm("customer-nudge")
        val labels = activity.findViewById<RecyclerView>(R.id.rv_save_as)
        // This resident type has a single field, so only child 0 is filled.
        activity.findViewById<RecyclerView>(R.id.rv_resident_type).row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.ViewGroup>(R.id.ll_resident_type).getChildAt(0).findViewById<EditText>(R.id.et_name).setText("7")
        activity.findViewById<View>(R.id.view_phone_number).findViewById<EditText>(R.id.et_name).setText("9000000004")
        val form = form(activity)
        labels.row(0).performClick()
        assertTrue(AppHost.runUntil { form.labelValidation.value is ApiResult.Success })
        activity.findViewById<View>(R.id.tv_save_address).performClick()
        assertTrue(AppHost.runUntil { form.labelValidation.value is ApiResult.Success })

        // Picking "Work" only checks the label; the address is saved when the user taps save.
        labels.row(1).performClick()
        assertTrue(AppHost.runUntil { form.labelValidation.value is ApiResult.Success })
        // Given 3_000, runUntil must come back false: no success dialog appears in that time after
        // only tapping the chip.
        assertFalse(AppHost.runUntil(3_000) { activity.supportFragmentManager.fragments.any { it is AddressSuccessfulDialog } })
    }
}
