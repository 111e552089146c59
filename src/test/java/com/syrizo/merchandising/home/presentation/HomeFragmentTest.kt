package com.syrizo.merchandising.home.presentation

import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.merchandising.home.HomeHost
import com.syrizo.navigation.NavigationActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"])
class HomeFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HomeHost.start()
    }

    @Test
    fun theHomePageShowsTheWidgetsOfTheHub() {
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        HomeHost.idle()
        val list = activity.findViewById<RecyclerView>(R.id.catalogRecyclerview)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        HomeHost.idle(300)
        val texts = HomeHost.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Today's offers", "Shop by category", "Bestsellers", "Chicken Curry Cut")))
    }
}
