/*
 * Checks the full-screen image preview on the product page. With the pinch-zoom flag stored in
 * SharedPrefs, tapping the product image adds a fragment tagged imagePreviewFragment, whose slider
 * holds one item. Tapping the preview's cross removes that fragment again. The backend is started
 * once for the class. After each tap the main looper is drained, so the fragment transaction has
 * finished before the fragment manager is queried.
 */
package com.syrizo.productDetails.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.global.SharedPrefs
import com.syrizo.host.ShadowWritableNativeMap
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowWritableNativeMap::class])
class ImagePreviewFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun tappingTheProductImageOpensItFullScreenAndTheCrossClosesIt() {
        val app = ShopHost.start()
        // The flag is stored before the activity is built, so the page can read it at setup.
        SharedPrefs(app).setPrefsData("ANDROID_PDP_PINCH_ZOOM" to true)
        val intent = Intent(app, ProductDetails::class.java).putExtra("productId", "p1-500")
        val activity = Robolectric.buildActivity(ProductDetails::class.java, intent).setup().get()
        assertTrue(ShopHost.idleUntil { activity.findViewById<View>(R.id.ivProductImage)?.isShown == true })

        activity.findViewById<View>(R.id.ivProductImage).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The !! fails the case at once if the tap added no preview.
        val preview = activity.supportFragmentManager.findFragmentByTag("imagePreviewFragment")!!
        val slider = preview.requireView().findViewById<RecyclerView>(R.id.sliderViewPager)
        assertEquals(View.VISIBLE, slider.visibility)
        // The slider must hold exactly one item for p1-500.
        assertEquals(1, slider.adapter?.itemCount)

        preview.requireView().findViewById<View>(R.id.crossIcon).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("imagePreviewFragment"))
    }
}
