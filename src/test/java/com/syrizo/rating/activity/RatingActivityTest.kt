package com.syrizo.rating.activity

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import com.syrizo.R
import com.syrizo.orderTracking.PostOrderHost
import com.syrizo.rating.utils.RatingSubmitIntermediate
import com.syrizo.testutil.ListRows.onScreen
import com.syrizo.orderTracking.PostOrderHost.waitFor
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Rating a delivered order: the delivery, then its products, then the thanks. */
@RunWith(RobolectricTestRunner::class)
class RatingActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = PostOrderHost.backend()
    }

    @Before
    fun start() = PostOrderHost.settle()

    @Test
    fun theDeliveryAndThenTheProductsAreRated() {
        // As the React Native RATE_ORDER action opens it from the order history
        val activity = Robolectric.buildActivity(RatingActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), RatingActivity::class.java)
                        .putExtra("previouspagesource", "orderhistory").putExtra("shipmentOrderId", "SH1002")).setup().get()
        val text = { id: Int -> activity.findViewById<TextView>(id)?.text?.toString() }
        assertTrue(waitFor { text(R.id.tvDeliveryTitle) == "How was the delivery?" })
        val submit = activity.findViewById<TextView>(R.id.submitButton)
        // No stars yet: there is nothing to submit
        assertTrue(submit.visibility != View.VISIBLE)
        activity.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        assertEquals("What did you like?", text(R.id.tvFeedbackTitle))
        assertTrue(waitFor { onScreen(submit) })
        submit.performClick()

        assertTrue(waitFor { text(R.id.tvClassQuestionProduct) == "How were the products?" })
        val products = activity.findViewById<RecyclerView>(R.id.rvProductList)
        assertEquals(2, products.adapter!!.itemCount)
        // Only the first of the two products is rated; the unrated one is left out of what is sent
        assertTrue(waitFor { ListRows.row(products, 0) != null })
        ListRows.row(products, 0)!!.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        activity.findViewById<View>(R.id.productRatingSubmitLayout).findViewById<TextView>(R.id.submitButton).performClick()
        assertTrue(waitFor { text(R.id.tvHeading) == "Thanks for your rating" })
        // Each thanks animation plays once loaded (a device's window shows its drawable, Robolectric's does not), and
        // its dialog, which a user cannot close, closes as it ends
        assertTrue(waitFor {
            val thanks = activity.supportFragmentManager.fragments.filterIsInstance<RatingSubmitIntermediate>()
            thanks.forEach { it.view?.findViewById<LottieAnimationView>(R.id.animView)?.drawable?.setVisible(true, false) }
            thanks.isEmpty()
        })
    }
}
