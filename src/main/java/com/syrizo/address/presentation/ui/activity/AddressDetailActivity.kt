/*
 * Hosts the address-detail navigation graph behind a shared toolbar. The static opener packs the
 * search-flow flag, page and click source, and the optional address and POI, into an Intent, then
 * starts the activity through the caller's ActivityResultLauncher. On creation, unless the search
 * flow is requested, the activity copies those extras into a Bundle and navigates straight to the
 * addressDetail destination. Hosted screens set the toolbar through setToolbarTitle.
 */
package com.syrizo.address.presentation.ui.activity

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.syrizo.address.domain.model.PoiDetails
import com.syrizo.databinding.ActivityAddressDetailBinding
import com.syrizo.userprofile.model.AddressData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AddressDetailActivity : Hilt_AddressDetailActivity() {
    private lateinit var binding: ActivityAddressDetailBinding
    /**
     * Null until initView looks up the NavHostFragment; every later use goes through a safe call.
     */
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView(){
        // The cast throws if the container's fragment is not a NavHostFragment.
        navController =
            (binding.navHostFragment.getFragment() as NavHostFragment).navController
        // A missing extra counts as false, so the activity jumps to the detail screen by default.
        val isSearchFlow: Boolean = intent.getBooleanExtra("isSearchFlow",false)
        // In the search flow nothing is navigated here, and the graph's own first destination
        // stays shown.
        if (!isSearchFlow){

            // Pops the back stack up to and including SearchFragment
            val navOptions: NavOptions = NavOptions.Builder()
                .setPopUpTo(
                    com.syrizo.R.id.SearchFragment,
                    true
                )
                .build()
            // Extras that were never put come back null and are stored as null, so the detail
            // destination must accept absent values.
            val args = Bundle()
            val addressInfo: AddressData? = intent.getParcelableExtra("addressInfo")
            val poiProperties: PoiDetails? = intent.getParcelableExtra("poiProperties")
            val previousPageName = intent.getStringExtra("previousPageName")
            val clickSource = intent.getStringExtra("clickSource")
            args.putParcelable("addressInfo", addressInfo)
            args.putParcelable("poiProperties", poiProperties)
            args.putString("previousPageName", previousPageName)
            args.putString("clickSource", clickSource)
            // Popping SearchFragment inclusively keeps Back from returning to the search screen
            // from the detail screen.
            navController?.navigate(com.syrizo.R.id.addressDetail,args,navOptions)
        }
    }

    internal fun setToolbarTitle(title: String, isSearchBarEnable: Boolean) {
      // Elevation is read from a dimension resource, so it is in pixels for the current screen
      // density.
      binding.toolbar.toolbarNew.elevation = resources.getDimension(com.syrizo.R.dimen._8dp)
      binding.toolbar.toolbarText.text = title
      binding.toolbar.searchIcon.visibility = if (isSearchBarEnable) View.VISIBLE else View.GONE
      // Each call replaces the previous navigation listener, so the toolbar's back arrow always
      // behaves like the system Back press.
      binding.toolbar.toolbarNew.setNavigationOnClickListener {
            onBackPressed()
        }
    }

   companion object {
        /**
         * Callers receive the activity's result through the launcher they pass in, not through a
         * return value.
         */
        fun openAddressDetailActivity(
            context: Context,
            isSearchFlow: Boolean,
            resultLauncher: ActivityResultLauncher<Intent>,
            addressData: AddressData? = null,
            poiProperties: PoiDetails? = null,
            previousPageName: String,
            clickSource: String
        ) {
            Intent(context, AddressDetailActivity::class.java).apply {
                putExtra("isSearchFlow", isSearchFlow)
                putExtra("previousPageName",previousPageName)
                putExtra("clickSource",clickSource)
                // The address and POI extras are added only when non-null, which matches how
                // initView reads them as nullable.
                addressData?.let { putExtra("addressInfo", it) }
                poiProperties?.let {
                    putExtra("poiProperties", it)

                }
             }.also {
                resultLauncher.launch(it)
            }
        }
    }

}
