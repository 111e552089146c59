/*
 * Opens DeepLinkHandler with a VIEW intent for each link, as a push does, and checks which screen
 * it starts and which extras it passes. Query parameters reach the target under other names: id
 * becomes productId, parent_order_id becomes parentOrderId, and pageTitle becomes
 * WidgetScreenTitle. A type the handler does not know falls back to the home screen.
 */
package com.syrizo.global.activity

import android.content.Intent
import android.net.Uri
import org.robolectric.RobolectricTestRunner
import com.syrizo.merchandising.home.presentation.pagebuilder.PageBuilderActivity
import com.syrizo.navigation.NavigationActivity
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import com.syrizo.productDetails.activity.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {

    /** Opens the link as a push notification does and returns the screen it starts. */
    private fun open(link: String): Pair<DeepLinkHandler, Intent> {
        // setup runs create, start and resume, so the handler has already routed the link and
        // started the next screen by the time it returns.
        val controller = Robolectric.buildActivity(
            DeepLinkHandler::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ).setup()
        // Each call builds its own handler, so its nextStartedActivity holds only that link's
        // start.
        return controller.get() to shadowOf(controller.get()).nextStartedActivity
    }

    @Test
    fun aLinkOpensTheScreenItsTypeNamesAndCloses() {
        // type=p routes to product details with id passed as productId, and the handler finishes
        // itself after starting it.
        val (handler, product) = open("syrizo://applicious/goto?type=p&id=42&syrizo_pn=true")
        assertEquals(ProductDetails::class.java.name, product.component?.className)
        assertEquals("42", product.getStringExtra("productId"))
        assertTrue(handler.isFinishing)

        // url passes through under the same name, while pageTitle is renamed on the way.
        val (_, page) = open("syrizo://applicious/goto?type=pagebuilder&url=offers&pageTitle=Offers")
        assertEquals(PageBuilderActivity::class.java.name, page.component?.className)
        assertEquals("offers", page.getStringExtra("url"))
        assertEquals("Offers", page.getStringExtra("WidgetScreenTitle"))

        val (_, order) = open("syrizo://applicious/goto?type=order_status&parent_order_id=P1&shipment_id=S1")
        assertEquals(OrderTrackingActivity::class.java.name, order.component?.className)
        assertEquals("P1", order.getStringExtra("parentOrderId"))
        assertEquals("S1", order.getStringExtra("shipmentId"))

        // An unknown type still starts a screen: the home NavigationActivity.
        val (_, home) = open("syrizo://applicious/goto?type=unknown")
        assertEquals(NavigationActivity::class.java.name, home.component?.className)
    }
}
