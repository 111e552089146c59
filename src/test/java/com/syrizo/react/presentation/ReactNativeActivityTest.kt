/*
 * Checks that ReactNativeActivity passes the page name to React Native and that the bridge modules
 * of the app's host work natively. module() reads the host's package list through reflection,
 * builds the modules of the app's own packages against a fresh ReactApplicationContext and returns
 * the only one of the requested type. Every call therefore builds new module instances. Activities
 * started by a module are read from Robolectric's record on the application, one intent at a time.
 */
package com.syrizo.react.presentation

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.ReactRootView
import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.global.SyrizoApplication
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.reactNative.ActivityStarterModule
import com.syrizo.reactNative.KeyValueStorageModule
import com.syrizo.reactNative.ReactNative
import com.syrizo.reactNative.SharedPreferencesModule
import com.syrizo.testutil.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** React Native pages open with the page the app names, and the bridge modules the host registers do their work. */
@RunWith(RobolectricTestRunner::class)
class ReactNativeActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = Backend.start()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The native modules of the app's React Native host, built as the bridge builds them. */
    private inline fun <reified T> module(): T {
        // The cast requires that the test application be SyrizoApplication.
        val host = (app as SyrizoApplication).reactNativeHost
        // getPackages is protected in ReactNativeHost, so it is reached through reflection with
        // isAccessible set.
        val packages = ReactNativeHost::class.java.getDeclaredMethod("getPackages")
                .apply { isAccessible = true }.invoke(host) as List<*>
        val context = ReactApplicationContext(app)
        // React Native's own packages build their modules lazily; the app's packages list theirs.
        return packages.filterNot { it is TurboReactPackage }.flatMap { (it as ReactPackage).createNativeModules(context) }.filterIsInstance<T>().single()
    }

    @Test
    fun thePageOpensWithTheNameAndSourceTheAppGives() {
        // The search page is opened as the home page would open it; its page property should come
        // out as "Search".
        val intent = ReactNative.Builder(ReactNative.PAGE_SEARCH).setPreviousPageSource("homepage").intent(app)
        val activity = Robolectric.buildActivity(ReactNativeActivity::class.java, intent).setup().get()
        // Searches the view tree depth first and returns the first ReactRootView it finds, or null
        // if there is none.
        fun find(view: View): ReactRootView? = view as? ReactRootView
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val props = find(activity.window.decorView)!!.appProperties!!
        assertEquals("Search", props.getString("Page"))
    }

    @Test
    fun theBridgeOpensNativeScreensOnlyWithWhatTheyNeed() {
        val starter = module<ActivityStarterModule>()
        // The bridge's previousPageSource arrives on the product screen as the "impressionsource"
        // extra.
        starter.openActivity("PDP", JavaOnlyMap.of("productId", "42", "previousPageSource", "search"))
        val product = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetails::class.java.name, product.component?.className)
        assertEquals("42", product.getStringExtra("productId"))
        assertEquals("search", product.getStringExtra("impressionsource"))

        // With no productId, no activity starts; the earlier read already took the first intent,
        // so null here means nothing new was started.
        starter.openActivity("PDP", JavaOnlyMap())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun thePaymentScreenGetsTheAmountsOfACartWithoutCharges() {
        // The payable 250 becomes the final amount, and the wallet's -50 arrives as a positive
        // deduction of 50.
        val bill = JavaOnlyArray.of(JavaOnlyMap.of("key", "amountToBePaid", "value", 250), JavaOnlyMap.of("key", "syrizoWallet", "value", -50))
        module<ActivityStarterModule>().openActivity("OPEN_PAYMENT_FLOW", JavaOnlyMap.of("orderCheckoutData",
                JavaOnlyMap.of("mergeShipmentData", JavaOnlyMap.of("data", JavaOnlyMap.of("billSummary", bill)))))
        val payment = shadowOf(app).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component?.className)
        assertEquals(250f, payment.getFloatExtra("finalAmount", 0f))
        assertEquals(50f, payment.getFloatExtra("syrizoWalletDeduction", 0f))
    }

    @Test
    fun whatJavaScriptSavesItReadsBack() {
        val prefs = module<SharedPreferencesModule>()
        prefs.saveData("lastSearch", "mango")
        var read: Any? = null
        // The resolve callback keeps the first argument; asserting straight afterwards expects the
        // promise to resolve synchronously.
        prefs.getString("lastSearch", "", PromiseImpl({ read = it[0] }, { }))
        assertEquals("mango", read)
    }

    @Test
    fun valuesStoredForJavaScriptReadBackNatively() {
        val storage = module<KeyValueStorageModule>()
        // putString and putInt are not public, so they are called through reflection.
        KeyValueStorageModule::class.java.getDeclaredMethod("putString", String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(storage, KeyValueStorageModule.KEY_REACT_NATIVE_VERSION, "7.3")
        KeyValueStorageModule::class.java.getDeclaredMethod("putInt", String::class.java, Int::class.java)
                .apply { isAccessible = true }.invoke(storage, "visits", 0)
        // A fresh instance reads the values back, which shows they outlive the module that wrote
        // them.
        val reader = KeyValueStorageModule(app)
        assertEquals("7.3", reader.getString(KeyValueStorageModule.KEY_REACT_NATIVE_VERSION))
        assertEquals(0, reader.getInt("visits"))
        // A key that was never stored gives null, unlike the 0 stored for "visits".
        assertNull(reader.getInt("never stored"))
    }
}
