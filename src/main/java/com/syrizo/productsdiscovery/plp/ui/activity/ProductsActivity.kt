/*
 * Hosts a single ProductsTabFragment in R.id.fragmentcontainer and builds its arguments from the
 * launching intent. onCreate reads the FRAGMENTTYPE and category_name extras, resets the shared
 * companion list and starts observing KML id refreshes. It then calls launchFragment, which copies
 * only the extras that the chosen FragmentViewType uses into a new bundle. When the activity
 * starts while SyrizoApplication reports the app as backgrounded, onStart asks GlobalViewModel for
 * a refreshed KML id from the stored latitude and longitude. The observer stores the new id, and
 * it rebuilds the fragment when the app stayed in the background longer than the configured timer
 * and the id changed.
 */
package com.syrizo.productsdiscovery.plp.ui.activity

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.syrizo.R
import com.syrizo.catalog.model.HubResponse
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.network.STATUS
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ProductsActivity : Hilt_ProductsActivity(), ILaunchProductFragment {
    /**
     * Selects which set of intent extras launchFragment forwards, and is passed on to the fragment
     * under the same "FRAGMENTTYPE" key.
     */
    enum class FragmentViewType {
        PLP_FRAGMENT, VIEW_ALL_FRAGMENT,
        ALL_TIME_GREAT
    }

    /**
     * Stays uninitialised when the intent has no FRAGMENTTYPE extra, and launchFragment guards
     * against that case.
     */
    lateinit var fragmentViewType: FragmentViewType

    /**
     * Injected by Hilt during super.onCreate and read here only for the KML_REFRESH_TIMER value in
     * seconds.
     */
    @Inject
    lateinit var prefs: SharedPrefs

    /**
     * Scoped to this activity, so refreshKMLID and observeKMLIDRefresh work on the same instance
     * and the same kmlIDRefresh data.
     */
    private val globalViewModel: GlobalViewModel by viewModels()


    companion object {
        // Lives in the companion object, so it is shared by every instance in the process, and
        // each onCreate replaces it with a new empty list.
        var pushImpArraySentFBT: ArrayList<String> = ArrayList<String>()
    }

    /**
     * Forwarded only for ALL_TIME_GREAT, and under a different key: all_time_great_category_name.
     */
    var category_name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_products)


        // The extra must hold a FragmentViewType, because any other value makes this cast throw
        // inside onCreate.
        if (intent.hasExtra("FRAGMENTTYPE")) {
            fragmentViewType = intent.getSerializableExtra("FRAGMENTTYPE") as FragmentViewType
        }

        if (intent.hasExtra("category_name")) {
            category_name = intent.getStringExtra("category_name")
        }


        // Gives each activity instance an empty shared list, whatever earlier instances added.
        pushImpArraySentFBT = ArrayList<String>()
        pushImpArraySentFBT.clear()


        // Registered before the fragment launches and before onStart, so the result of a refresh
        // started in onStart is delivered to this observer.
        observeKMLIDRefresh()

        launchFragment()
    }

    private fun launchFragment() {

        // Without a FRAGMENTTYPE extra, no fragment is added and the container stays empty.
        if (this::fragmentViewType.isInitialized) {
            when (fragmentViewType) {
                // Every key is copied only when present, so the fragment can tell a missing extra
                // from a default value.
                FragmentViewType.VIEW_ALL_FRAGMENT -> {
                    var bundle = Bundle()
                    bundle.putSerializable("FRAGMENTTYPE", FragmentViewType.VIEW_ALL_FRAGMENT)
                    if (intent.hasExtra("sectionTitle")) {
                        bundle.putString("sectionTitle", intent.getStringExtra("sectionTitle"))
                    }
                    if (intent.hasExtra("ruleId")) {
                        // getIntExtra returns the default 0 if ruleId was sent as a type other
                        // than int.
                        bundle.putInt("ruleId", intent.getIntExtra("ruleId", 0));
                    }
                    if (intent.hasExtra("mappingType")) {
                        bundle.putString("mappingType", intent.getStringExtra("mappingType"))
                    }
                    if (intent.hasExtra("kmlId")) {
                        var kmlId = intent.getStringExtra("kmlId")
                        bundle.putString("kmlId", kmlId)
                    }

                    if (intent.hasExtra("hpwidgetid")) {
                        var hpWidgetId = intent.getStringExtra("hpwidgetid")
                        bundle.putString("hpwidgetid", hpWidgetId)
                    }

                    if (intent.hasExtra("productCollectionId")) {
                        // The default -1 applies only when the extra exists but is not an int.
                        var productCollectionId = intent.getIntExtra("productCollectionId", -1)
                        bundle.putInt("productCollectionId", productCollectionId)
                    }

                    if (intent.hasExtra("ruleDeeplink")) {
                        var ruleDeeplink = intent.getStringExtra("ruleDeeplink")
                        bundle.putString("ruleDeeplink", ruleDeeplink)
                    }

                    val intializationTabsFragment: ProductsTabFragment = ProductsTabFragment()
                    intializationTabsFragment.setArguments(bundle)
                    // Uses replace rather than add, so a second launchFragment call from the KML
                    // observer swaps out the current fragment instead of stacking a duplicate; the
                    // transaction is not added to the back stack.
                    this.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragmentcontainer, intializationTabsFragment)
                        .commit()
                    //Showing the back button in Actionbar
                    getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
                }
                // PLP mode forwards category and filter extras (id, parentCategoryId, filters,
                // api_params, segment_position) instead of the rule and collection extras used by
                // the other two modes.
                FragmentViewType.PLP_FRAGMENT -> {
                    var bundle = Bundle()
                    bundle.putSerializable("FRAGMENTTYPE", FragmentViewType.PLP_FRAGMENT)
                    if (intent.hasExtra("sectionTitle")) {
                        bundle.putString("sectionTitle", intent.getStringExtra("sectionTitle"))
                    }
                    if (intent.hasExtra("id")) {
                        var id = intent.getStringExtra("id")
                        bundle.putString("id", id);

                    }
                    if (intent.hasExtra("is_category_deeplink")) {
                        bundle.putBoolean(
                            "is_category_deeplink",
                            intent.getBooleanExtra("is_category_deeplink", false)
                        )
                    }

                    if (intent.hasExtra("parentCategoryId")) {
                        bundle.putString(
                            "parentCategoryId",
                            intent.getStringExtra("parentCategoryId")
                        )
                    }

                    if (intent.hasExtra("filters")) {
                        var filter = intent.getStringExtra("filters")
                        bundle.putString("filters", filter)

                    }
                    if (intent.hasExtra("api_params")) {
                        var apiParams = intent.getStringExtra("api_params")
                        bundle.putString("api_params", apiParams)

                        var api_param = intent.getStringExtra("api_params")
                    }


                    if (intent.hasExtra("hpwidgetid")) {
                        var hpWidgetId = intent.getStringExtra("hpwidgetid")
                        bundle.putString("hpwidgetid", hpWidgetId)
                    }
                    if (intent.hasExtra("segment_position")) {
                        var segment_position = intent.getIntExtra("segment_position", -1);
                        bundle.putInt("segment_position", segment_position);
                    }

                    val intializationTabsFragment: ProductsTabFragment = ProductsTabFragment()
                    intializationTabsFragment.setArguments(bundle)
                    this.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragmentcontainer, intializationTabsFragment)
                        .commit()
                    //Showing the back button in Actionbar
                    getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
                }

                // Forwards the same extras as VIEW_ALL_FRAGMENT, plus category_name when it was
                // supplied.
                FragmentViewType.ALL_TIME_GREAT -> {
                    var bundle = Bundle()
                    bundle.putSerializable("FRAGMENTTYPE", FragmentViewType.ALL_TIME_GREAT)
                    if (category_name != null) {
                        bundle.putString("all_time_great_category_name", category_name)
                    }
                    if (intent.hasExtra("sectionTitle")) {
                        bundle.putString("sectionTitle", intent.getStringExtra("sectionTitle"))
                    }
                    if (intent.hasExtra("ruleId")) {
                        bundle.putInt("ruleId", intent.getIntExtra("ruleId", 0));
                        var ruleId = intent.getStringExtra("ruleId")
                    }
                    if (intent.hasExtra("mappingType")) {
                        bundle.putString("mappingType", intent.getStringExtra("mappingType"))
                        var mappingType = intent.getStringExtra("mappingType")
                    }
                    if (intent.hasExtra("kmlId")) {
                        var kmlId = intent.getStringExtra("kmlId")
                        bundle.putString("kmlId", kmlId)
                    }


                    if (intent.hasExtra("hpwidgetid")) {
                        var hpWidgetId = intent.getStringExtra("hpwidgetid")
                        bundle.putString("hpwidgetid", hpWidgetId)
                    }

                    if (intent.hasExtra("productCollectionId")) {
                        var productCollectionId = intent.getIntExtra("productCollectionId", -1)
                        bundle.putInt("productCollectionId", productCollectionId)
                    }

                    if (intent.hasExtra("ruleDeeplink")) {
                        var ruleDeeplink = intent.getStringExtra("ruleDeeplink")
                        bundle.putString("ruleDeeplink", ruleDeeplink)
                    }
                    val intializationTabsFragment: ProductsTabFragment = ProductsTabFragment()
                    intializationTabsFragment.setArguments(bundle)
                    this.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragmentcontainer, intializationTabsFragment)
                        .commit()
                    //Showing the back button in Actionbar
                    getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
                }
            }
        }


    }

    /**
     * Builds a fresh fragment from the given bundle and replaces the current one; the
     * isAddtoBackStack flag and the passed fragment instance are not read, so no back stack entry
     * is ever added.
     */
    override fun launchProductsTabFragment(
        bundle: Bundle,
        isAddtoBackStack: Boolean,
        productsTabFragment: ProductsTabFragment
    ) {
        val intializationTabsFragment: ProductsTabFragment = ProductsTabFragment()
        intializationTabsFragment.setArguments(bundle)
        this.getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fragmentcontainer, intializationTabsFragment)
            .commit()
    }

    /**
     * Clearing the bundle after super drops everything super saved, including the saved fragment
     * state, so on recreation only launchFragment supplies the fragment, rebuilt from the intent
     * extras.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            outState.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The translucent flag is cleared and the bar-background flag set, since statusBarColor has no
     * visible effect without them.
     */
    override fun setStatusBarColor(color: Int) {
        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        // On API 30 and above, this always requests a light status bar (dark icons), whatever
        // colour is passed; on older versions the icon appearance is left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (window.decorView.windowInsetsController != null) {
                window.decorView.windowInsetsController!!
                    .setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
            }

        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The refresh runs only when SyrizoApplication.isAppInBackground is true, so a start that does
     * not return from the background triggers no network call.
     */
    override fun onStart() {
        super.onStart()
        if (SyrizoApplication.isAppInBackground) {
            refreshKMLID()
        }
    }

    /**
     * Uses the last stored coordinates; the response arrives asynchronously through kmlIDRefresh
     * and is handled in observeKMLIDRefresh.
     */
    private fun refreshKMLID() {
        var lat = SharedPrefsGetSet.getLatitude(this)
        var lng = SharedPrefsGetSet.getLongitude(this)
        if (globalViewModel != null) globalViewModel.getRefreshedKMLId(lat, lng)
    }

    /**
     * The observer is bound to this activity's lifecycle, so results arrive only while the
     * activity is started, and observation stops when it is destroyed.
     */
    private fun observeKMLIDRefresh() {
        if (globalViewModel == null) return
        globalViewModel.kmlIDRefresh?.observe(this,
            Observer { resource ->

                //check whether data received successfully
                try {
                    if (resource?.status === STATUS.SUCCESS) {

                        // A result that is not a HubResponse makes this cast throw; the catch
                        // below swallows it and every other exception, so the stored KML id stays
                        // unchanged.
                        val newResponse: HubResponse = resource!!.result as HubResponse


                        // A null or empty id is ignored, so the id already stored is kept.
                        if (newResponse.kml_id != null && newResponse.kml_id.length > 0) { //consider refreshed kml id only if it is not null or empty

                            var syrizoApplication: SyrizoApplication? =
                                SyrizoApplication.getInstance()

                            //Relaunch the fragment when the app stayed in background longer than the refresh timer and the kml id changed
                            if (syrizoApplication != null) {
                                var backgroundTime = syrizoApplication.backgroundTime
                                var foregroundTime = syrizoApplication.foregroundTime
                                // The relaunch needs a positive timer. For example, with
                                // KML_REFRESH_TIMER at 300, backgroundTime at 1,000,000 ms and
                                // foregroundTime at 1,400,000 ms, the gap is 400 s, and 400 > 300
                                // passes. A timer of 0 or an absent timer disables the relaunch.
                                if ((prefs.getPrefs("KML_REFRESH_TIMER", 0L) > 0L) && (TimeUnit.MILLISECONDS.toSeconds(
                                        foregroundTime - backgroundTime
                                    ) > prefs.getPrefs("KML_REFRESH_TIMER", 0L))
                                ) if (newResponse.kml_id != (SharedPrefsGetSet.getKMLId(this))) {
                                    // Rebuilds the fragment from the original intent extras,
                                    // replacing the current one, so the listing reloads for the
                                    // new KML id.
                                    launchFragment()
                                }
                            }

                            // The new id is saved for both general and payment use whether or not
                            // a relaunch happened.
                            SharedPrefsGetSet.setKMLId(this, newResponse.kml_id)
                            SharedPrefsGetSet.setKMLIdForPayment(this, newResponse.kml_id)

                        }

                    }
                } catch (e: Exception) {
                }
            }
        )
    }
}
