package com.syrizo.checkoutV2.ui.fragments

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syrizo.R
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.activity.CheckoutActivityTest
import com.syrizo.checkoutV2.activity.CheckoutActivityTest.Companion.guestWithCart
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.firebaseRemoteConfig.RemoteConfigUtils
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.network.ApiResult
import com.syrizo.onboarding.presentation.login.startFromSplash
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The V3 checkout (Remote Config flag and the guest's experiment variant): a line out of stock at the hub, and its notify-me; the two deliveries' info. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CheckoutFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = CheckoutActivityTest.backend()
    }

    /** The checkout of a guest whom the experiments put in the new cart page, with Salmon Fillet (exotic) in the cart, at [hubId]. */
    private fun newCartPage(hubId: String): ActivityController<CheckoutActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Firebase.remoteConfig.setDefaultsAsync(RemoteConfigUtils(SharedPrefs(app)).REMOTE_CONFIG_DEFAULTS + ("android_checkout_v3_enable" to true))
        Host.idleUntil { Firebase.remoteConfig.getBoolean("android_checkout_v3_enable") }
        val key = generateSequence { guestWithCart("p1-500" to 2, "p8-250" to 1) }.first {
            "\"variant\":\"test\"" in Backend.text("GET", "experiments.example/xp-platform/v1/variant/experiment/new_cartpage_product_card/selection-criteria/$it")
        }
        SharedPrefsGetSet.setGuestCustomerKey(app, key)
        startFromSplash()   // fetches the experiments for the guest
        GlobalFunctions.setSharedPrefs(app, "hubId", hubId)
        // The two deliveries' info, as Remote Config stores it
        SharedPrefs(app).setPrefsData("multi_shipment_info" to """{"title":"Why two deliveries?","message":"Exotic items come from another hub","ctaText":"Got it"}""")
        return Robolectric.buildActivity(CheckoutActivity::class.java).setup()
    }

    @Test
    fun anItemOutOfStockAtTheHubOffersNotifyMeAndTheTapSubscribes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The Whitefield hub (12) does not carry p8-250.
        val activity = newCartPage("12").get()
        Host.idleUntil { "Out of stock" in Screens.texts(activity) }
        val page = Screens.texts(activity)
        assertTrue(page.toString(), "Chicken Curry Cut" in page && "Salmon Fillet" in page && "1 Item" in page)
        val notify = activity.findViewById<View>(R.id.llNotify)
        assertEquals(View.VISIBLE, notify.visibility)

        notify.performClick()
        val checkout = ViewModelProvider(activity)[CheckoutViewModel::class.java]
        Host.idleUntil { checkout.getNotifyMeResult().value is ApiResult.Success }
        assertTrue(checkout.getNotifyMeResult().value?.data?.message.orEmpty().startsWith("We will let you know when"))
        assertEquals(app.getColor(R.color.mid_tone_grey), activity.findViewById<TextView>(R.id.tvNotify).currentTextColor)
    }

    @Test
    fun theDeliveryInfoTurnedWithThePhoneStillExplainsTheTwoDeliveries() {
        // At the Indiranagar hub (11) Salmon Fillet ships apart: two deliveries
        val screen = newCartPage("11")
        Host.idleUntil { "Items will arrive in 2 Deliveries" in Screens.texts(screen.get()) }
        screen.get().findViewById<View>(R.id.tvDeliveries).performClick()
        fun showsInfo() = Screens.texts(screen.get()).containsAll(listOf("Why two deliveries?", "Exotic items come from another hub", "Got it"))
        Host.idleUntil { showsInfo() }
        assertTrue(Screens.texts(screen.get()).toString(), showsInfo())
        // The system rebuilds the checkout, and the dialog shown over it, as after a rotation
        screen.recreate()
        Host.idleUntil { showsInfo() }
        assertTrue(Screens.texts(screen.get()).toString(), showsInfo())
    }
}
