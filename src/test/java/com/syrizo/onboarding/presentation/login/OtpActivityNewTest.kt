/*
 * Tests OtpActivityNew against the shared backend. One test has the OTP resent to 9123456780 and
 * then tries a three-digit code and a code with every digit changed. It checks each toast, and
 * checks that the screen stays open and no login is stored. The other test starts as a guest on a
 * product list, adds a product, taps the cart bar and logs in through the sheet and the OTP
 * screen. It then routes the link the OTP screen starts through DeepLinkHandler to
 * CheckoutActivity. Each test uses its own phone number because otpSentTo takes the last SMS for
 * that number.
 */
package com.syrizo.onboarding.presentation.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.activity.DeepLinkHandler
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OtpActivityNewTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = startBackend()
    }

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun anIncompleteOrWrongOtpIsRefusedWithItsMessageAndLogsNoOneIn() {
        val screen = Robolectric.buildActivity(OtpActivityNew::class.java,
                Intent(context, OtpActivityNew::class.java).putExtra("mobile", "9123456780")).setup().get()
        // The screen has sent no OTP itself: the resend asks the server for one.
        screen.findViewById<android.view.View>(R.id.tvResend).performClick()
        val otp = otpSentTo("9123456780")

        // Only three boxes get a digit, and enterOtp sets the other two to "".
        enterOtp(screen, otp.take(3))
        // The toast is read at once, without until, so the length check has to answer on the main
        // thread.
        assertEquals("Please enter the 5 digit OTP", ShadowToast.getTextOfLatestToast())

        // Each digit is replaced by the next one modulo 10, so every position differs from the
        // sent OTP. For example, "40719" becomes "51820".
        enterOtp(screen, otp.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        // The refusal comes back from the server, so until waits for a toast other than the
        // earlier length message.
        assertEquals("Incorrect OTP", until { ShadowToast.getTextOfLatestToast().takeIf { it != "Please enter the 5 digit OTP" } })
        assertFalse(screen.isFinishing)
        assertFalse(SharedPrefsGetSet.getLoginStatus(context))
    }

    @Test
    fun aGuestsCartBarLoginOnTheProductListEndsOnTheCart() {
        val app = ShopHost.start()
        ShopHost.guest(app)
        val list = Robolectric.buildActivity(ProductsActivity::class.java, Intent(app, ProductsActivity::class.java)
                .putExtra("id", "1").putExtra("sectionTitle", "Chicken")
                .putExtra("FRAGMENTTYPE", ProductsActivity.FragmentViewType.PLP_FRAGMENT)).setup().get()
        // A product goes into the cart, and the cart bar of the category's list shows it (the tab page; the toolbar
        // above it has its own).
        val products = until { list.findViewById<RecyclerView>(R.id.rvProducts)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // until returns the first row's add button once it is shown, so the click lands on a
        // visible button.
        until { ListRows.row(products, 0)?.findViewById<View>(R.id.tvAddtoCart)?.takeIf { it.isShown } }.performClick()
        // Depth-first search: the first ProductListFragment in fm, or else the first one found by
        // recursing into each fragment's child manager in order.
        fun page(fm: FragmentManager): ProductListFragment? =
                fm.fragments.filterIsInstance<ProductListFragment>().firstOrNull() ?: fm.fragments.firstNotNullOfOrNull { page(it.childFragmentManager) }
        // The cart bar is looked up inside the list page's own view, which keeps it apart from the
        // toolbar's cart bar.
        until { page(list.supportFragmentManager)?.view?.findViewById<View>(R.id.llCartView)?.takeIf { it.isShown } }.performClick()

        // The login sheet over the list: its first tap shows the number input, the second asks for the OTP.
        val sheet = until { list.supportFragmentManager.fragments.filterIsInstance<LoginPopupFragment>().firstOrNull()?.view }
        sheet.findViewById<View>(R.id.tvLoginProceed).performClick()
        sheet.findViewById<EditText>(R.id.etMobile).setText("9123456782")
        sheet.findViewById<View>(R.id.tvLoginProceed).performClick()
        // The OTP screen is built from the intent that the list started, so it carries whatever
        // the sheet put in it.
        val otpScreen = Robolectric.buildActivity(OtpActivityNew::class.java, until { shadowOf(list).nextStartedActivity }).setup().get()
        enterOtp(otpScreen, otpSentTo("9123456782"))

        // Logged in, the OTP screen goes on to the cart that the bar was tapped for.
        val link = until { shadowOf(otpScreen).nextStartedActivity }
        // The login is checked before routing, so the link is followed as a logged-in user.
        assertTrue(SharedPrefsGetSet.getLoginStatus(context))
        // The link is handed to DeepLinkHandler built as an activity, and the screen it starts
        // next is taken as the link's target.
        val router = Robolectric.buildActivity(DeepLinkHandler::class.java, link).setup().get()
        assertEquals(CheckoutActivity::class.java.name, shadowOf(router).nextStartedActivity.component?.className)
    }
}
