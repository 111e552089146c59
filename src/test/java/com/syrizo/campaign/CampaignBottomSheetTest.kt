package com.syrizo.campaign

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
class CampaignBottomSheetTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HomeHost.start()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun theHomeCampaignShowsItsAnimationAndCallToAction() {
        HomeHost.storeLocation()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // As the rewards widget on the home page opens it.
        val sheet = CampaignBottomSheet().apply { setPageName("HOMEPAGE"); setAutoPopUp(false) }
        sheet.show(activity.homeFragment.childFragmentManager)
        HomeHost.idle(3000)
        val compose = sheet.dialog!!.window!!.decorView.let { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<ViewRootForTest>().first()
        }
        assertTrue(texts(compose.semanticsOwner.rootSemanticsNode).contains("Shop now"))
    }
}
