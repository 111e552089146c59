package com.syrizo.productDetails.activity

import android.content.Intent
import android.widget.TextView
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.host.ShadowWritableNativeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp", shadows = [ShadowWritableNativeMap::class])
class ProductDetailsTest {

    private fun open(productId: String): ProductDetails {
        val intent = Intent(ShopHost.start(), ProductDetails::class.java).putExtra("productId", productId)
        return Robolectric.buildActivity(ProductDetails::class.java, intent).setup().get()
    }

    @Test
    fun aProductPageShowsTheProductAndAddsItToTheCart() {
        val activity = open("p1-500")
        ShopHost.idleUntil { "Chicken Curry Cut" in ShopHost.texts(activity.window.decorView) }
        val shown = ShopHost.texts(activity.window.decorView)
        assertTrue(shown.toString(), "Bone-in pieces for curries" in shown && "₹179" in shown && "₹199" in shown)

        activity.findViewById<android.view.View>(R.id.rlAddReduceQty).performClick()
        val quantity = activity.findViewById<TextView>(R.id.tvQuantity)
        ShopHost.idleUntil { quantity.text.toString() == "1" }
        assertEquals("1", quantity.text.toString())
    }
}
