/*
 * Opens the guided help screen the way ShipmentStatusFragment does and works its WebView through
 * the Robolectric shadow: the URL and header it loads, the JavaScript bridge registered as
 * Android, and the chrome client's file chooser. A file request starts CameraViewActivity for a
 * result only while the camera flag is on. The test answers that start by hand with receiveResult,
 * and the page's ValueCallback then gets the photo, or null when there is none. The second test
 * turns the flag on after the screen is built, so the flag is read at each request, not at load.
 */
package com.syrizo.guidedhelp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Guided help for a shipment: its help page, the page's bridge to order tracking and to the camera for a photo. */
@RunWith(RobolectricTestRunner::class)
class GuidedHelpWebViewActivityTest {

    @Test
    fun theHelpPageOpensTrackingAndTakesAPhoto() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsGetSet.setAuthToken(context, "at-1")
        // Turned on so that the file request below goes to the camera.
        SharedPrefs(context).setPrefsData(Pair("flag_feature_camera_enabled", true))
        // As ShipmentStatusFragment opens it.
        val intent = Intent(context, GuidedHelpWebViewActivity::class.java).putExtra("order_id", "P1")
                .putExtra("shipment_id", "S1").putExtra("previousPage", "shipmenttrackingpage")
        // setup performs the load; the URL is built from order_id and shipment_id in the path,
        // with previousPage passed as prevPage.
        val screen = Robolectric.buildActivity(GuidedHelpWebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(screen.findViewById<WebView>(R.id.web_view_guided_help))
        assertEquals("https://www.shop.example/orders/P1/shipments/S1/help?prevPage=shipmenttrackingpage", web.lastLoadedUrl)
        // The token goes out as the accesstoken header; it is compared with the stored value
        // rather than with the literal.
        assertEquals(SharedPrefsGetSet.getAuthToken(context), web.lastAdditionalHttpHeaders["accesstoken"])

        // Fetched by the name the page uses for the bridge, and its method is then called directly
        // with the JSON the page would send.
        val bridge = web.getJavascriptInterface("Android") as GuidedHelpWebViewActivity.JSBridge
        // orderId and shipmentId in the JSON become parentOrderId and shipmentId on the tracking
        // intent; paymentStatus is not checked.
        bridge.openOrderTracking("""{"orderId":"P1","paymentStatus":"paid","shipmentId":"S1"}""")
        val tracking = shadowOf(screen).nextStartedActivity
        assertEquals(OrderTrackingActivity::class.java.name, tracking.component?.className)
        assertEquals("P1", tracking.getStringExtra("parentOrderId"))
        assertEquals("S1", tracking.getStringExtra("shipmentId"))

        var chosen: Array<Uri>? = null
        // A null view and null params are enough here; the callback records whatever the page
        // would be given.
        web.webChromeClient!!.onShowFileChooser(null, ValueCallback { chosen = it }, null)
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CameraViewActivity::class.java.name, camera.intent.component?.className)
        assertEquals("Capture damage proof", camera.intent.getStringExtra("title"))
        val photo = Uri.parse("file:///cache/guided_help_1.jpg")
        // The camera returns the photo Uri under imageUri, and the screen hands it to the page as
        // a one-item array.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("imageUri", photo))
        assertArrayEquals(arrayOf(photo), chosen)
    }

    /** A page's file request that gets no photo is answered with none, so the upload stops waiting and can ask again. */
    @Test
    fun aRequestWithNoPhotoIsAnsweredWithNone() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, GuidedHelpWebViewActivity::class.java).putExtra("order_id", "P1").putExtra("shipment_id", "S1")
        val screen = Robolectric.buildActivity(GuidedHelpWebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(screen.findViewById<WebView>(R.id.web_view_guided_help))
        val answers = ArrayList<Array<Uri>?>()
        // The camera is off
        web.webChromeClient!!.onShowFileChooser(null, ValueCallback { answers.add(it) }, null)
        // With the flag off, the callback is answered with null straight away.
        assertEquals(listOf<Array<Uri>?>(null), answers)

        // The camera is on and the user backs out of it
        SharedPrefs(context).setPrefsData(Pair("flag_feature_camera_enabled", true))
        web.webChromeClient!!.onShowFileChooser(null, ValueCallback { answers.add(it) }, null)
        val camera = shadowOf(screen).nextStartedActivityForResult
        // A cancelled result with no data also answers null, so the page's upload stops waiting
        // and can ask again.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf<Array<Uri>?>(null, null), answers)
    }
}
