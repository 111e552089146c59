/*
 * Drives one getConfig call through a freshly created Retrofit service after overwriting the
 * stored tokens in shared preferences. In the first test only the access token is stale, and the
 * call must succeed with both tokens replaced. In the second the refresh token is also refused, so
 * the call fails with 401, the login popup is started, and the stored login is cleared.
 */
package com.syrizo.network

import androidx.test.core.app.ApplicationProvider
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.onboarding.presentation.login.LoginPopupActivity
import com.syrizo.onboarding.presentation.login.logIn
import com.syrizo.onboarding.presentation.login.startBackend
import com.syrizo.onboarding.presentation.login.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** A call that the server refuses with 401 renews the tokens and is sent again; when renewal fails, the user is logged out. */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = startBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * runBlocking runs the suspend call on the test thread and returns only when the call finishes
     * or throws.
     */
    private fun config() = runBlocking { RetrofitApiService.create("https://core.shop.example/").getConfig(SharedPrefsGetSet.getCustomerKey(app)) }

    @Test
    fun anExpiredTokenIsRenewedSilentlyAndTheCallGoesThrough() {
        logIn("9000000001")
        // Kept so the test can show below that renewal replaced the refresh token as well.
        val refresh = SharedPrefsGetSet.getRefreshToken(app)
        SharedPrefsGetSet.setAuthToken(app, "at-expired")
        // Must return normally; an exception here fails the test.
        config()
        assertNotEquals("Bearer at-expired", SharedPrefsGetSet.getAuthToken(app))
        assertNotEquals(refresh, SharedPrefsGetSet.getRefreshToken(app))
        assertEquals(true, SharedPrefsGetSet.getLoginStatus(app))
    }

    @Test
    fun aRefusedRefreshTokenLogsTheUserOutAndAsksForALogin() {
        logIn("9000000002")
        SharedPrefsGetSet.setAuthToken(app, "at-expired")
        SharedPrefsGetSet.setRefreshToken(app, "rt-revoked")
        // runCatching captures the failure. If the call returned instead, the cast of null fails
        // the test.
        assertEquals(401, runCatching { config() }.exceptionOrNull().let { (it as HttpException).code() })
        // nextStartedActivity consumes each intent it returns, so intents for other activities are
        // dropped while polling for the login popup.
        until { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == LoginPopupActivity::class.java.name } }
        assertFalse(SharedPrefsGetSet.getLoginStatus(app))
        // After logout the stored auth token is empty.
        assertEquals("", SharedPrefsGetSet.getAuthToken(app))
    }
}
