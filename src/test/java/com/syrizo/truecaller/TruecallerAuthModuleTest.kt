package com.syrizo.truecaller

import androidx.test.core.app.ApplicationProvider
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.syrizo.global.SyrizoApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** React Native finds the Truecaller module among the app's packages; with no Truecaller app, the sign-in is refused. */
@RunWith(RobolectricTestRunner::class)
class TruecallerAuthModuleTest {

    @Test
    fun theModuleIsRegisteredAndRefusesTheSignInWithoutTheTruecallerApp() {
        val app = ApplicationProvider.getApplicationContext<SyrizoApplication>()
        @Suppress("UNCHECKED_CAST")
        val packages = ReactNativeHost::class.java.getDeclaredMethod("getPackages")
                .apply { isAccessible = true }.invoke(app.reactNativeHost) as List<ReactPackage>
        val module = packages.filterIsInstance<TruecallerAuthPackage>().single()
                .createNativeModules(ReactApplicationContext(app)).single() as TruecallerAuthModule
        assertEquals("TruecallerAuthModule", module.name)

        // React Native's own Promise needs its native maps; this one keeps what the module calls.
        val calls = mutableListOf<String>()
        module.authenticate(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Promise::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().toList(); null } as Promise)
        assertEquals(listOf("reject[]"), calls)
    }
}
