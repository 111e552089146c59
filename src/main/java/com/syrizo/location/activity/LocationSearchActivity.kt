/*
 * Control takes one of four paths, each ending in validateLocation. A typed search runs in a
 * cancellable job, and its results come back through processPlacesSearchResponse. A picked search
 * or recent place goes through onPlaceSelected, which looks up its coordinates. A saved address
 * enters through updateAddressDetails. The device position goes through locateMe and then
 * processApiResponse. Each path sets locationName and selectedAddressId before validating; on
 * success returnLocation reads those fields together with the validated coordinates. One progress
 * dialog is shared by all the steps.
 */
package com.syrizo.location.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationServices
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.analytics.LocationLocateMe
import com.syrizo.address.domain.analytics.LocationSearchSelect
import com.syrizo.address.domain.analytics.LocationSelectPageViewed
import com.syrizo.databinding.LocationSearchActivityNewBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.location.adapter.GooglePlacesAutocompleteKt
import com.syrizo.location.adapter.LocationAddressAdapter
import com.syrizo.location.adapter.RecentSearchAdapterKt
import com.syrizo.location.model.GoogleReverseGeocodingData
import com.syrizo.location.model.PlaceLatLangResponse
import com.syrizo.location.model.PlacesData
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.network.STATUS
import com.syrizo.userprofile.model.AddressResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Picks the delivery location by search (places autocomplete, then place details), from the recent
 * searches, from the saved addresses, or from the device position. The place is checked against
 * the serviceable areas; a served one is stored and handed back as "latitude", "longitude"
 * (floats) and "locationName" with RESULT_OK.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LocationSearchActivity : Hilt_LocationSearchActivity(), LocationAddressAdapter.LocationAddressUpdateInterface {

    @Inject
    lateinit var mLocationAnalytics: LocationAnalytics

    @Inject
    lateinit var addressAnalyticsUtil: AddressAnalyticsUtils

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var addressAnalyticsUtils: AddressAnalyticsUtils

    /**
     * Scoped to the activity by viewModels(), so it supplies the recent searches and the LiveData
     * of each network call across configuration changes.
     */
    internal val mLocationActivityViewModel: LocationActivityViewModel by viewModels()

    private lateinit var binding: LocationSearchActivityNewBinding
    /**
     * Shared by the place lookup, the device-position lookup and validation: a loading step opens
     * it, and an error or a finished validation closes it.
     */
    private var dialog: ProgressDialog? = null
    /**
     * The pending search for the most recent text; every edit cancels it and replaces it.
     */
    private var searchJob: Job? = null

    /**
     * True while the recent list is shown in place of search results; showRecentSearches sets it
     * and a successful search clears it.
     */
    internal var isShowingRecentSearch = true
    internal var recentSearchAdapter: RecentSearchAdapterKt? = null
    internal var addressAdapter: LocationAddressAdapter? = null
    /**
     * Read by processApiResponse when it validates the reverse-geocoded place; the value stays 0.0
     * until it is set.
     */
    internal var currentLocationLatitude = 0.0
    internal var currentLocationLongitude = 0.0
    /**
     * Starts as the stored location and is replaced only when a place passes validation, so a
     * rejected place leaves the old values in place.
     */
    internal var latitude = 0f
    internal var longitude = 0f
    private var locationName: String? = null
    /**
     * Holds the id of the picked saved address. It is reset to empty for places from search,
     * recents or the device, so returnLocation never stores a stale id.
     */
    private var selectedAddressId = ""
    private var source = ""
    /**
     * Guards sendPageViewedEvent so that the event goes out once, even though the address observer
     * can fire several times.
     */
    private var pageViewedSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationSearchActivityNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialog = ProgressDialog(this)
        // Defaults to empty when the starter passes no source; the value travels with the
        // analytics events.
        source = intent.getStringExtra("source") ?: ""
        latitude = SharedPrefsGetSet.getLatitude(this)
        longitude = SharedPrefsGetSet.getLongitude(this)

        binding.ivListingArrow.setOnClickListener { finish() }
        // Clearing the text triggers afterTextChanged, which brings the recent searches back.
        binding.ivCross.setOnClickListener { binding.etAreaSearch.text = null }
        binding.rlLocation.setOnClickListener { locateMe() }
        binding.rvLocationResult.layoutManager = LinearLayoutManager(this)
        binding.rvRecentSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSavedAddress.layoutManager = LinearLayoutManager(this)
        binding.etAreaSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                // A newer text cancels the search still waiting for the older one.
                searchJob?.cancel()
                // A job is launched for every text, short texts included, and the next edit
                // cancels it.
                searchJob = lifecycleScope.launch { searchPlacesAfterDelay(text) }
                // Text of two characters or fewer, such as "ba", shows the recent list again right
                // away.
                if (text.length <= 2) {
                    showRecentSearches()
                }
            }
        })

        showRecentSearches()
        showSavedAddresses()
        mLocationAnalytics.trackScreenLocationSearch(this)
        // A guest has no saved addresses to wait for, so the page view is sent at once. For a
        // logged-in user, the address observer sends it instead.
        if (!SharedPrefsGetSet.getLoginStatus(this)) {
            sendPageViewedEvent()
        }
    }

    /**
     * Sent once, after the saved addresses (if any) are known.
     */
    private fun sendPageViewedEvent() {
        if (pageViewedSent) return
        pageViewedSent = true
        // A count is null when its adapter was never created; for addressAdapter this means no
        // saved addresses arrived.
        addressAnalyticsUtil.locationSelectPageViewed(
            LocationSelectPageViewed(
                recentSearchAdapter?.itemCount, addressAdapter?.itemCount, latitude, longitude,
                GlobalFunctionsKt.hasLocationPermissionForEvent(this), source, "NA"
            )
        )
    }

    private fun showRecentSearches() {
        isShowingRecentSearch = true
        binding.rlSearchedResult.visibility = View.GONE
        binding.llNoResultFound.visibility = View.GONE
        // Recent searches are read afresh and a new adapter is built on each call, so a place
        // added in onPlaceSelected appears the next time the list is shown.
        val recentSearches = mLocationActivityViewModel.getRecentLocationDB()
        recentSearchAdapter = RecentSearchAdapterKt(recentSearches) { onPlaceSelected(it) }
        binding.rvRecentSearch.adapter = recentSearchAdapter
        binding.rlRecentSearch.visibility = if (recentSearches.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Saved addresses are listed only for a logged-in customer.
     */
    private fun showSavedAddresses() {
        binding.rlSavedAddress.visibility = View.GONE
        if (!SharedPrefsGetSet.getLoginStatus(this)) {
            return
        }
        mLocationActivityViewModel.getUserAddress(this).observe(this) { apiResponse ->
            val addresses = (apiResponse.result as? AddressResponse)?.data?.address
            // Only a success with at least one address shows the section; errors and empty lists
            // leave it hidden.
            if (apiResponse.status == STATUS.SUCCESS && !addresses.isNullOrEmpty()) {
                addressAdapter = LocationAddressAdapter(this, addresses.toMutableList())
                binding.rvSavedAddress.adapter = addressAdapter
                binding.rlSavedAddress.visibility = View.VISIBLE
            }
            // Both success and error send the page view, so a failed request does not hold it
            // back.
            if (apiResponse.status != STATUS.LOADING) {
                sendPageViewedEvent()
            }
        }
    }

    internal fun processPlacesSearchResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            STATUS.LOADING -> binding.pbLoading.visibility = View.VISIBLE
            STATUS.SUCCESS -> {
                binding.pbLoading.visibility = View.GONE
                isShowingRecentSearch = false
                // A missing or differently typed result counts as an empty list, which shows the
                // no-result view.
                val places = (apiResponse.result as? PlacesDataOptimize)?.placeData ?: arrayListOf()
                binding.rlRecentSearch.visibility = View.GONE
                binding.rlSearchedResult.visibility = if (places.isEmpty()) View.GONE else View.VISIBLE
                binding.llNoResultFound.visibility = if (places.isEmpty()) View.VISIBLE else View.GONE
                binding.rvLocationResult.adapter = GooglePlacesAutocompleteKt(places) { onPlaceSelected(it) }
            }
            // An error only hides the spinner and leaves whatever list is currently shown.
            STATUS.ERROR -> binding.pbLoading.visibility = View.GONE
        }
    }

    /**
     * A searched or recent place: it joins the recent searches, then its coordinates are fetched.
     */
    private fun onPlaceSelected(place: PlacesData) {
        GlobalFunctions.hideKeyboard(this, binding.etAreaSearch)
        // The place joins the recents before its coordinates are known, so it stays there even
        // when the lookup or the validation fails.
        mLocationActivityViewModel.addRecentLocationDB(place)
        // A searched place is not a saved address, so the id is cleared.
        selectedAddressId = ""
        locationName = place.areaDescription
        mLocationActivityViewModel.getLatLang(place.placeId).observe(this) { apiResponse ->
            when (apiResponse.status) {
                STATUS.LOADING -> GlobalFunctions.startProgressDialog(dialog, "Please wait...")
                STATUS.SUCCESS -> {
                    val data = (apiResponse.result as PlaceLatLangResponse).data
                    addressAnalyticsUtil.sendLocationSearchSelectEvent(
                        LocationSearchSelect(data.lat.toFloat(), data.lng.toFloat(), source, place.main_text)
                    )
                    // The progress dialog stays open into validation, whose own states close it.
                    validateLocation(data.lat.toFloat(), data.lng.toFloat())
                }
                STATUS.ERROR -> {
                    GlobalFunctions.stopProgressDialog(dialog)
                    GlobalFunctions.snackMsg(this, "Unable to fetch location. Please try again", binding.coordinatorLayout)
                }
            }
        }
    }

    override fun updateAddressDetails(
        addressId: String?, lat: String?, lng: String?, location_name: String?, cityName: String?,
        locality: String?, labelType: String?, labelName: String?, line2: String?
    ) {
        // If either coordinate is missing or not a number, the call ends quietly and nothing is
        // validated.
        val savedLatitude = lat?.toFloatOrNull() ?: return
        val savedLongitude = lng?.toFloatOrNull() ?: return
        // A null id is kept as empty, so returnLocation always stores a string.
        selectedAddressId = addressId ?: ""
        locationName = location_name
        validateLocation(savedLatitude, savedLongitude)
    }

    /**
     * Use the device position: asks for the permission first when it is missing; the answer
     * comes back in onRequestPermissionsResult.
     */
    private fun locateMe() {
        // When requestLocation returns true, nothing more happens here; a granted permission later
        // re-enters locateMe through onRequestPermissionsResult.
        if (LocationActivityUtil.requestLocation(this, mLocationAnalytics, false)) {
            return
        }
        GlobalFunctions.startProgressDialog(dialog, "Please wait...")
        val locationClient = LocationServices.getFusedLocationProviderClient(this)
        try {
            locationClient.requestLocationUpdates(
                LocationActivityUtil.createLocationRequest(),
                LocationResultCallback(locationClient, this),
                Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            GlobalFunctions.stopProgressDialog(dialog)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 with its first permission granted re-runs locateMe; a denial or any other
        // code does nothing here.
        if (requestCode == 1 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            locateMe()
        }
    }

    internal fun sendLocateMeClickedEvent(locateMeData: LocationLocateMe) {
        addressAnalyticsUtils.sendLocateMeClickedEvent(locateMeData)
    }

    /**
     * The reverse-geocoded device position: its first result names the place.
     */
    internal fun processApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            STATUS.LOADING -> {}
            STATUS.SUCCESS -> {
                // Only the first geocoding result is used. With no result, the dialog closes and
                // the screen stays as it was.
                val result = (apiResponse.result as? GoogleReverseGeocodingData)?.results?.firstOrNull()
                if (result == null) {
                    GlobalFunctions.stopProgressDialog(dialog)
                    return
                }
                selectedAddressId = ""
                locationName = result.formatted_address
                // The place is named from the geocoding result, but the fields holding the device
                // position are what get validated.
                validateLocation(currentLocationLatitude.toFloat(), currentLocationLongitude.toFloat())
            }
            STATUS.ERROR -> GlobalFunctions.stopProgressDialog(dialog)
        }
    }

    /**
     * Only a served place is kept and handed back; any other shows why and the search stays open.
     */
    private fun validateLocation(placeLatitude: Float, placeLongitude: Float) {
        // The coordinates are passed as strings; for example, 12.97f becomes "12.97".
        mLocationActivityViewModel.validateLatitudeLongitude(this, placeLatitude.toString(), placeLongitude.toString())
            .observe(this) { apiResponse ->
                when (apiResponse.status) {
                    STATUS.LOADING -> GlobalFunctions.startProgressDialog(dialog, "Please wait...")
                    STATUS.SUCCESS -> {
                        GlobalFunctions.stopProgressDialog(dialog)
                        // The coordinates are stored only after success, so an unserved place
                        // never overwrites the previous location.
                        latitude = placeLatitude
                        longitude = placeLongitude
                        returnLocation()
                    }
                    STATUS.ERROR -> {
                        GlobalFunctions.stopProgressDialog(dialog)
                        LocationActivityUtil.createAndShowAlertDialog(
                            this,
                            apiResponse.error?.takeIf { it.isNotEmpty() } ?: "Sorry, we do not deliver to this location yet"
                        )
                    }
                }
            }
    }

    private fun returnLocation() {
        // Preferences are written before the result is set. Auto-detect is switched off because
        // the place was chosen on this screen.
        SharedPrefsGetSet.setLatitude(this, latitude)
        SharedPrefsGetSet.setLongitude(this, longitude)
        SharedPrefsGetSet.setLocationName(this, locationName)
        SharedPrefsGetSet.setIsLocationAutoDetect(this, false)
        SharedPrefsGetSet.setSelectedAddressId(this, selectedAddressId)
        setResult(
            RESULT_OK, Intent()
                .putExtra("latitude", latitude)
                .putExtra("longitude", longitude)
                .putExtra("locationName", locationName)
        )
        finish()
    }

    override fun onDestroy() {
        // Closes the dialog so that it does not outlive the window when the activity ends during a
        // request.
        GlobalFunctions.stopProgressDialog(dialog)
        super.onDestroy()
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, LocationSearchActivity::class.java)
        }
    }
}
