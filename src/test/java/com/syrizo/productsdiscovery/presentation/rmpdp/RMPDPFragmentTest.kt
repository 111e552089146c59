package com.syrizo.productsdiscovery.presentation.rmpdp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.host.ShadowWritableNativeMap
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.onboarding.presentation.login.startFromSplash
import com.syrizo.productDetails.activity.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowWritableNativeMap::class])
class RMPDPFragmentTest {

    private fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    /** Opens the raw-material page for [rmId] as a home product card with a raw material opens it. */
    private fun open(rmId: String): ProductDetails {
        val app = ShopHost.start()
        // The new raw-material page is behind a Remote Config flag (given here as Remote Config would) and the
        // FnS experience experiment, which the splash fetches.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("android_app_configuration" to """{"flag_feature_fns_rm_product":1}"""))
        ShopHost.idleUntil { Firebase.remoteConfig.getString("android_app_configuration").isNotEmpty() }
        startFromSplash()
        ShopHost.start()
        val intent = Intent(app, ProductDetails::class.java).putExtra("productId", "p1-500").putExtra("rmid", rmId)
            .putExtra("FRAGMENTTYPE", ProductDetails.FragmentViewType.RM_PDP_FRAGMENT)
        return Robolectric.buildActivity(ProductDetails::class.java, intent).setup().get()
    }

    @Test
    fun aRawMaterialPageShowsItsCutsWithTheirSizes() {
        val activity = open("rm-chicken")
        ShopHost.idleUntil { "Curry cut" in ShopHost.texts(activity.window.decorView) }
        val shown = ShopHost.texts(activity.window.decorView)
        // The chosen product's cut is picked, with its sizes and the price per kg.
        assertTrue(shown.toString(), listOf("Whole Chicken", "(Murgh)", "Curry cut", "Chicken Curry Cut", "₹349").all { it in shown })
        // The cut row offers every cut, scrolling along it.
        val cuts = lists(activity.window.decorView).first { it.adapter is PdpRMSizeL1Adapter }
        val names = HomeHost.textsWhileScrolling(activity, cuts)
        assertTrue(names.toString(), listOf("Curry cut", "Boneless", "Drumsticks").all { it in names })
    }

    @Test
    fun aCutTheUserAskedToHearOfIsOfferedToAddOnceItIsInStock() {
        // The user had asked to be told when the 500 g curry cut is back; the backend has it in stock.
        SharedPrefsGetSet.saveNotifyMeItemList(arrayListOf("p1-500"), ShopHost.start())
        val activity = open("rm-chicken")
        ShopHost.idleUntil { "Curry cut" in ShopHost.texts(activity.window.decorView) }
        val info = lists(activity.window.decorView).first { it.adapter is PdpRMBaseAdapter }.getChildAt(0)
        val shown = ShopHost.texts(info)
        assertTrue(shown.toString(), "Add to cart" in shown && "Notified" !in shown)
    }

    @Test
    fun aRawMaterialTheBackendDoesNotKnowShowsTheNoResultView() {
        val activity = open("rm-unknown")
        // The answer ends the shimmer (which starts hidden too) and shows the no-result view.
        ShopHost.idleUntil { activity.findViewById<View>(R.id.llNoResultLayout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llNoResultLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmerViewContainer).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rvParentRecyclerView).visibility)
    }
}
