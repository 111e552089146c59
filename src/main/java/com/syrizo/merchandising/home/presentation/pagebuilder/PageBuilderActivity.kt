/*
 * Hosts a page-builder screen. onCreate lays the content out edge to edge and pads the root by the
 * system bar heights. Only when the launching intent has a "url" extra does it copy five extras
 * into arguments for a new PageBuilderFragment attached to flWidgetContainer. Back navigation
 * finishes the activity, with a slide-right transition on API levels up to Tiramisu.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.syrizo.R
import com.syrizo.databinding.ActivityWidgetScreenBinding
import com.syrizo.merchandising.home.utils.attachFragment
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.utils.getNavigationBarHeight
import com.syrizo.utils.getStatusBarHeight
import com.syrizo.utils.setupSystemBarsForEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PageBuilderActivity : Hilt_PageBuilderActivity(), ISendDataToWidgetActvity {

    private var _binding: ActivityWidgetScreenBinding? = null
    /**
     * Throws if read before onCreate sets _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        setupSystemBarsForEdgeToEdge()
        super.onCreate(savedInstanceState)
        _binding = ActivityWidgetScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val contentView = binding.root
        val statusBarHeight = getStatusBarHeight()
        val navigationBarHeight = getNavigationBarHeight()
        // Top padding takes the status bar height and bottom padding the navigation bar height, so
        // content clears both bars while the side padding is kept.
        contentView.setPadding(
            contentView.paddingLeft, statusBarHeight, contentView.paddingRight, navigationBarHeight
        )
        // With no url extra, no fragment is attached.
        if (intent.hasExtra("url")) {
            val fragment: Fragment = PageBuilderFragment()
            val bundle = Bundle()
            // Extras are copied under the fragment's keys, with WidgetScreenTitle becoming title,
            // WidgetName becoming name and WidgetId becoming id; a missing extra is stored as
            // null.
            bundle.putString(
                "url", intent.getStringExtra("url")
            )
            bundle.putString(
                "title", intent.getStringExtra("WidgetScreenTitle")
            )
            bundle.putString(
                "previouspagesource",
                intent.getStringExtra("previouspagesource")
            )
            bundle.putString(
                "name", intent.getStringExtra("WidgetName")
            )
            bundle.putString("id", intent.getStringExtra("WidgetId"))
            fragment.arguments = bundle
            this.attachFragment(R.id.flWidgetContainer, fragment, "widgetScreen")
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The transition is applied only up to and including API level Tiramisu.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            overridePendingTransition(R.anim.slide_right_enter, R.anim.slide_right_exit)
        }
    }

    override fun passWidgetData(widgetData: WidgetData?) {

    }

    override fun setTitle(pageTitle: String) {

    }

}
