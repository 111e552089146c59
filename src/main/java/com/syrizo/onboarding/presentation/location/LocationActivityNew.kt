/*
 * Runs the onboarding location step: it gets a location from the device or from a manual search,
 * turns device coordinates into an address, checks whether the area is served, and then opens the
 * next screen or the non-serviceable screen. onCreate picks one of two layouts and starts a
 * ViewModel internet check whose states reach processState. On the device path, requestLocation
 * leads to the GPS-enable dialog, then checkPermissions and getLocationFromFusedClient, then
 * getAddressFromGeoCoder and observerGeoCoderAddressData, and finally
 * validateLatitudeLongitudeResponse. The latitude, longitude and locationName fields, the shared
 * progress dialog, gpsTask and the ViewModel's isOpenSettingForLocation flag carry state between
 * these callbacks and the lifecycle methods.
 */
package com.syrizo.onboarding.presentation.location

import androidx.appcompat.app.AppCompatActivity
import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.databinding.ActivityLoginNewBinding
import com.syrizo.databinding.FragmentLocationPermissionBinding
import com.syrizo.databinding.LayoutSetLocationBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctions.isNetworkAvailable
import com.syrizo.global.GlobalFunctions.snackMsg
import com.syrizo.global.GlobalFunctions.startProgressDialog
import com.syrizo.global.GlobalFunctions.stopProgressDialog
import com.syrizo.global.GlobalFunctions.storeLocation
import com.syrizo.global.GlobalFunctions.viewHidden
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.location.activity.LocationActivityUtil
import com.syrizo.location.activity.LocationActivityViewModel
import com.syrizo.location.activity.LocationAnalytics
import com.syrizo.location.activity.LocationSearchActivity
import com.syrizo.location.model.AddressComponent
import com.syrizo.location.model.GoogleReverseGeocodingData
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.Result
import com.syrizo.location.presentation.non_service.NonServiceableLocation
import com.syrizo.network.STATUS
import com.syrizo.onboarding.util.ImageList
import com.syrizo.onboarding.util.OnboardConstant
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class LocationActivityNew : Hilt_LocationActivityNew(), CartClearedListener, NoInternetInterface {
    companion object {
        const val TAG = "LocationActivityNew"
    }

    /**
     * Passed as the fallback argument of every carousel impression event sent by startAutoScroll.
     */
    private var Fallback = false
    private lateinit var binding: ActivityLoginNewBinding
    /**
     * Binding for the set-location include inside LoginSection; the default variant wires its two
     * buttons.
     */
    private lateinit var bindingInclude: LayoutSetLocationBinding
    /**
     * Binding for locationView1; the new onboarding variant uses its Allow and Enter-manually
     * buttons.
     */
    private lateinit var bindingNewLocation: FragmentLocationPermissionBinding
    private var dialog: ProgressDialog? = null
    private var fusedLocationProvider: FusedLocationProviderClient? = null
    /**
     * Pending GPS-settings dialog task. A new dialog is shown only when this is null or already
     * complete, so repeated taps do not stack dialogs.
     */
    private var gpsTask: Task<LocationSettingsResponse>? = null
    /**
     * latitude, longitude and locationName hold the chosen location, from either the search screen
     * or reverse geocoding. Later steps read them to save the location and pass it on. The
     * coordinates stay 0f until one of those paths sets them.
     */
    private var latitude = 0f
    private var longitude = 0f
    private var locationName: String? = null

    @Inject
    lateinit var mLocationAnalytics: LocationAnalytics

    /**
     * The location_title and location_sub_title keys are written and read through this instance.
     */
    @Inject
    lateinit var prefs: SharedPrefs

    /**
     * Holds the is_new_location_page_seen flag that onStart reads for the new variant.
     */
    @Inject
    lateinit var sharedPrefs: SharedPrefs
    var tab_layout: TabLayout? = null
    /**
     * timer and timerTask are assigned only in startAutoScroll and cancelled in onStop.
     */
    lateinit var timer: Timer
    lateinit var timerTask: TimerTask
    lateinit var viewPager: ViewPager2

    private val mLocationActivityViewModel: LocationActivityViewModel by viewModels()
    /**
     * Sent as the mode in the my-location analytics event.
     */
    private var locationMode = "Auto"
    /**
     * Delay in milliseconds (1.5 s) before the automatic location request on a first visit in the
     * new variant.
     */
    private val SHOW_PERMISSION_POPUP_TIME = 1500L
    /**
     * onResume starts auto-scroll only when this list is non-empty. Its size is also the modulus
     * for the next carousel page.
     */
    private var images: List<ImageList> = listOf()

    /**
     * The long_name of the address component picked in observerGeoCoderAddressData. It stays empty
     * if no component matches.
     */
    var cityName: String = ""

    /**
     * Copied from OnboardConstant in onCreate. It picks the layout, and false makes onStart run
     * checkForNewLocationPermission.
     */
    private var isDefaultOnboardVariant = true


    /**
     * Sets up the bindings and the location client first. It then builds the view for the chosen
     * variant and attaches the state observer before checkInternet, so the resulting state reaches
     * processState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Full-screen flags make the onboarding screen cover the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        bindingInclude = LayoutSetLocationBinding.bind(binding.LoginSection.llOtpPopup)
        bindingNewLocation = FragmentLocationPermissionBinding.bind(binding.locationView1.root)
        fusedLocationProvider = LocationServices.getFusedLocationProviderClient(this)
        dialog = ProgressDialog(this)
        mLocationAnalytics.trackScreenLocationSearch(this)

        isDefaultOnboardVariant = OnboardConstant.isDefaultOnboardVariant

        if(isDefaultOnboardVariant)
          initDefaultLocationView()
        else
            initNewOnboardLocationView()

        val stateLiveData :LiveData<LocationActivityViewModel.State>? = mLocationActivityViewModel.observeStateLiveData()
        // Removes any observer this activity already has on that LiveData, so a recreated activity
        // does not handle each state twice.
        stateLiveData?.removeObservers(this)
        stateLiveData?.observe(this,{processState(it)})
        // Starts the state chain: NETWORK_CONNECTED leads on to checkConditionsToLoadActivity, and
        // NETWORK_NOT_CONNECTED shows the no-internet popup.
        mLocationActivityViewModel.checkInternet()
    }

    /**
     * Shows the default layout and hides the new one. Both set-location buttons run
     * requestLocation and then record the click.
     */
    private fun initDefaultLocationView() {
        binding.locationView.visibility = View.VISIBLE
        binding.locationView1.root.visibility = View.GONE
        viewHidden(binding.ivSkip)

        viewPager = binding.vpImageSliders
        images = emptyList()

        mLocationAnalytics.setLocationPageViewed(this@LocationActivityNew)

        bindingInclude.tvSetLocation.setOnClickListener {
            requestLocation()
            mLocationAnalytics.setLocationClick(this)
        }

        bindingInclude.tvSetLocationV1.setOnClickListener {
            requestLocation()
            mLocationAnalytics.setLocationClick(this)
        }

        mLocationAnalytics.onBoardingScreenLaunch(
            SharedPrefsGetSet.getOnboardingv2CarouselEnabled(
                this
            ), this
        )
    }

    /**
     * Shows the new layout with both buttons hidden. checkForNewLocationPermission reveals them
     * once the seen flag is stored.
     */
    private fun initNewOnboardLocationView(){
        binding.locationView1.root.visibility = View.VISIBLE
        binding.locationView.visibility = View.GONE
        bindingNewLocation.btnAllow.visibility = View.GONE
        bindingNewLocation.btnEnterManual.visibility = View.GONE

        bindingNewLocation.btnAllow.setOnClickListener {
            requestLocation()
        }

        bindingNewLocation.btnEnterManual.setOnClickListener {
            openLocationSearchActivity()
        }
    }

    /**
     * Maps ViewModel states to actions. For the permission-check state, the progress dialog is
     * shown only when LocationActivityUtil.requestLocation returns true with false as its last
     * argument. Other states, including null, do nothing.
     */
    private fun processState(state : LocationActivityViewModel.State?)
    {
        when(state)
        {
            LocationActivityViewModel.State.NETWORK_CONNECTED->{
                mLocationActivityViewModel.checkConditionsToLoadActivity()
            }

            LocationActivityViewModel.State.NETWORK_NOT_CONNECTED->{
                PopupDialogs.noInternetPopup(this)
            }

            LocationActivityViewModel.State.ACTION_CHECK_LOCATION_PERMISION->{
                if (LocationActivityUtil.requestLocation(this, mLocationAnalytics, false)) {
                    startProgressDialog(dialog, "Please wait...")
                }
            }

            else -> {}
        }
    }

    /**
     * Does nothing without a network. When LocationActivityUtil.requestLocation returns false, it
     * shows the GPS-enable dialog and sets isOpenSettingForLocation so that onResume checks GPS
     * again. If GPS is already on, the alreadyEnableGps callback goes on to checkPermissions.
     */
    private fun requestLocation() {

        if (isNetworkAvailable(this)) {
            if (!LocationActivityUtil.requestLocation(this, mLocationAnalytics, true)) {
                val mLocationRequest = LocationActivityUtil.createLocationRequest()
                mLocationActivityViewModel.isOpenSettingForLocation = true
                if (gpsTask == null) {
                    gpsTask = LocationActivityUtil.displayGPSEnableDialog(
                        this,
                        mLocationRequest,
                        alreadyEnableGps = {
                            checkPermissions()
                        }
                    )
                    // Returns after the first dialog, so the completion check below runs only when
                    // a task already existed.
                    return
                }
                // An unfinished earlier dialog task is left alone and no second dialog is shown.
                if (gpsTask!!.isComplete) {
                    gpsTask = LocationActivityUtil.displayGPSEnableDialog(
                        this,

                        mLocationRequest,
                        alreadyEnableGps = {
                            checkPermissions()
                        }
                    )
                }
            }
        }
    }

    /**
     * Fetches a location only when GPS is on and fine location is granted. Otherwise it returns
     * with no message or dialog.
     */
    private fun checkPermissions() {
        if (LocationActivityUtil.getGpsStatus() && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startProgressDialog(dialog, "Please wait...")
            getLocationFromFusedClient(LocationActivityUtil.createLocationRequest())
        }
    }

    /**
     * Returns true when GPS is on. When GPS is off, it shows the GPS dialog under the same
     * null-or-complete rule and returns false. The location fetch then continues from the
     * alreadyEnableGps callback or from onActivityResult.
     */
    private fun checkGPS(): Boolean {
        if (!LocationActivityUtil.getGpsStatus()) {
            mLocationActivityViewModel.isOpenSettingForLocation = true
            val mLocationRequest = LocationActivityUtil.createLocationRequest()
            if (gpsTask == null) {
                gpsTask = LocationActivityUtil.displayGPSEnableDialog(
                    this,
                    mLocationRequest,
                    alreadyEnableGps = {
                        checkPermissions()
                    }

                )
            } else {
                if (gpsTask!!.isComplete) {
                    gpsTask = LocationActivityUtil.displayGPSEnableDialog(
                        this,
                        mLocationRequest,
                        alreadyEnableGps = {
                            checkPermissions()
                        }
                    )
                }
            }
            return false
        } else {
            return true
        }
    }

    /**
     * Get location from Google FusedLocationProviderClient.
     */
    private fun getLocationFromFusedClient(mLocationRequest: LocationRequest) {
        // Both fine and coarse permission are required. If either is missing, the progress dialog
        // is dismissed and no location is requested.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // The callback below removes itself from this same client, which keeps the request to
            // a single fix.
            val mLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            mLocationAnalytics.locationPromptAllowed(this)
            // Updates are delivered on the main looper. getAddressFromGeoCoder observes LiveData,
            // and that must happen on the main thread.
            mLocationProviderClient.requestLocationUpdates(
                mLocationRequest,
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        if (locationResult == null) {
                            return
                        }
                        // Takes the first non-null location, stops further updates and geocodes
                        // it. Later locations in the same batch are ignored.
                        for (location in locationResult.locations) {
                            if (location != null) {
                                mLocationProviderClient.removeLocationUpdates(this)
                                getAddressFromGeoCoder(location)
                                break
                            }
                        }
                    }
                },
                Looper.getMainLooper()
            )
        } else {
            stopProgressDialog(dialog)
        }
    }


    /**
     * Any permission result marks the new location page as seen, so the next onStart for the new
     * variant shows the buttons instead of asking again. Only request code 1 is handled: if
     * granted, it checks GPS and fetches; if denied or the result is empty, it records the denial
     * and opens manual search.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        "onRequestPermissionsResult requestCode=$requestCode "
        sharedPrefs.setPrefsData(pair = Pair("is_new_location_page_seen",true))

        when (requestCode) {
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkGPS()) {
                    checkPermissions()
                }
            } else {
                mLocationAnalytics.locationPromptDenied(this)
                openLocationSearchActivity()
            }
            else -> {}
        }
    }

    /**
     * Codes 102 and 103 re-run the ViewModel permission check. The second when handles the
     * GPS-settings result and the search screen result separately.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        " Activity Result resultCode: $resultCode  requestCode $requestCode"
        when (requestCode) {
            102, 103 -> {
                mLocationActivityViewModel.checkLocationPermission()
            }
            else -> {}
        }
        when (requestCode) {
            // If the user accepts the GPS dialog, the location is fetched directly without calling
            // checkPermissions.
            LocationActivityUtil.REQUEST_CHECK_SETTINGS -> if (resultCode == RESULT_OK) {
                startProgressDialog(dialog, "Please wait...")
                getLocationFromFusedClient(LocationActivityUtil.createLocationRequest())
            } else {
                // Clearing the flag stops onResume from reopening the GPS dialog after the user
                // declined it.
                mLocationActivityViewModel.isOpenSettingForLocation = false
                snackMsg(this, "Please allow location access and try again", binding.coordinatorLayout)
            }
            // result of the location search screen
            LocationActivityUtil.REQUEST_CODE_LOCATION_NEW -> {
                " Location Search Activity result Latitude: $resultCode  data=$data"
                // A cancelled search or one without data does nothing. All three extras must be
                // present, and a missing float would read as 0f.
                if (resultCode == RESULT_OK && data != null) {
                    if (data.hasExtra("latitude")
                        && data.hasExtra("longitude")
                        && data.hasExtra("locationName")
                    ) {
                        latitude = data.getFloatExtra("latitude", 0.0f)
                        longitude = data.getFloatExtra("longitude", 0.0f)
                        locationName = data.getStringExtra("locationName")
                        // Marks the location as entered by hand. This path goes straight to
                        // openNextActivity without the validateLatitudeLongitude call used on the
                        // device path.
                        SharedPrefsGetSet.setIsLocationAutoDetect(this, false)
                        storeLocation(this, latitude, longitude, locationName)
                        mLocationAnalytics.trackLocationScreenInteracted(
                            "splashscreen",
                            null,
                            locationName
                        )
                        openNextActivity()
                    } else {
                        stopProgressDialog(dialog)
                        snackMsg(this,"Please allow location access and try again" , binding.coordinatorLayout)
                    }
                }
            }
        }
    }

    /**
     * Runs each time the new variant becomes visible, so the seen flag is re-read on every start.
     */
    override fun onStart()
    {
        super.onStart()

        if(!isDefaultOnboardVariant)
            checkForNewLocationPermission()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The flag is cleared after one use, so only the first resume after a GPS dialog or settings
     * screen re-checks GPS, and only when fine location is granted.
     */
    override fun onResume() {
        super.onResume()
        if (mLocationActivityViewModel.isOpenSettingForLocation) {
            mLocationActivityViewModel.isOpenSettingForLocation = false
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                checkGPS()
            }
        }

        // Restarts the carousel timer that onStop cancelled.
        if(images.isNotEmpty()){
            startAutoScroll()
        }
    }

    /**
     * If the page was seen before, it shows the manual buttons. Otherwise it asks for location
     * automatically after 1.5 s, and the main dispatcher makes requestLocation run on the UI
     * thread.
     */
    private  fun checkForNewLocationPermission()
    {
        val isNewLocationPage =  sharedPrefs.getPrefs("is_new_location_page_seen", false)
        if(isNewLocationPage)
        {
            bindingNewLocation.btnAllow.visibility = View.VISIBLE
            bindingNewLocation.btnEnterManual.visibility = View.VISIBLE

        }else{
            CoroutineScope(Dispatchers.Main).launch {
                delay(SHOW_PERMISSION_POPUP_TIME)
                requestLocation()
            }
        }

    }



    /**
     * Asks the ViewModel to reverse-geocode the fix and handles each response in
     * observerGeoCoderAddressData. Any earlier observer of this activity on that LiveData is
     * removed first.
     */
    fun getAddressFromGeoCoder(location: Location) {
        val data: LiveData<ApiResponse> = mLocationActivityViewModel.getLocationGoogleReverseGeocoding(location)
        data.removeObservers(this@LocationActivityNew)
        data.observe(
            this@LocationActivityNew
        ) { response ->
            observerGeoCoderAddressData(
                response
            )
        }
    }

    /**
     * On success it uses only the first result. It stores the formatted address as subtitle and
     * label type "Other", plus the coordinates, then starts the serviceability check. A result of
     * the wrong type dismisses the dialog and stops. ERROR dismisses the dialog, and other
     * statuses are ignored.
     */
    private fun observerGeoCoderAddressData(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            STATUS.SUCCESS -> {
                val addressData: GoogleReverseGeocodingData = apiResponse.result as? GoogleReverseGeocodingData ?: run {
                    stopProgressDialog(dialog)
                    return
                }

                "observerGeoCoderAddressData:  addressData ${Gson().toJson(addressData)} "
                // An empty result list ends handling here and dismisses the progress dialog.
                val result: Result = addressData.results.getOrNull(0) ?: run {
                    stopProgressDialog(dialog)
                    return
                }
                SharedPrefsGetSet.setLabelType(this, "Other")
                prefs.setPrefsData(pair = Pair("location_sub_title",result.formatted_address))
                SharedPrefsGetSet.setLatitude(this, result.geometry.location.lat.toFloat())
                SharedPrefsGetSet.setLongitude(this, result.geometry.location.lng.toFloat())
                latitude = result.geometry.location.lat.toFloat()
                longitude = result.geometry.location.lng.toFloat()
                locationName = result.formatted_address
                // Picks the first component, in list order, whose types include premise,
                // sublocality_level_5 down to _1, or locality. For components [route,
                // sublocality_level_1 "A", locality "B"], it picks "A", because list order decides
                // and not the order of the checks.
                var component: AddressComponent? = null
                for (addressComponent in result.address_components) {
                    if (addressComponent.types.contains("premise") || addressComponent.types.contains("sublocality_level_5") || addressComponent.types.contains(
                            "sublocality_level_4"
                        ) || addressComponent.types.contains("sublocality_level_3") || addressComponent.types.contains(
                            "sublocality_level_2"
                        ) || addressComponent.types.contains("sublocality_level_1") || addressComponent.types.contains(
                            "locality"
                        )
                    ) {
                        component = addressComponent
                        break
                    }
                }
                if (component != null) {
                    prefs.setPrefsData(pair = Pair("location_title",component.long_name))
                    SharedPrefsGetSet.setLabelName(this, component.long_name)
                    SharedPrefsGetSet.setIsLocationAutoDetect(this, true)
                    cityName = component.long_name
                }

                // Set to true here whether or not a component matched.
                SharedPrefsGetSet.setIsLocationAutoDetect(this, true)
                // The server check gets the stored float coordinates as strings. Its reply is
                // handled in validateLatitudeLongitudeResponse.
                val data: LiveData<ApiResponse> = mLocationActivityViewModel.validateLatitudeLongitude(
                    this,
                    latitude.toString(),
                    longitude.toString()
                )
                data.removeObservers(this)
                data.observe(
                    this
                ) { response ->
                    validateLatitudeLongitudeResponse(
                        response
                    )
                }

                // Sent as soon as validation starts, before its result, with an empty cityName
                // when no component matched.
                AnalyticsGACleverTap.sendLocationMyLocationSetEvent(
                    this, "success", locationMode, locationName, cityName, latitude, longitude, cityName)

            }
            STATUS.ERROR -> {
                stopProgressDialog(dialog)
            }
            else -> {}
        }
    }

    /**
     * SUCCESS always marks the location serviceable and opens the next screen. ERROR marks it
     * non-serviceable, stores the name and opens the non-serviceable screen. Other statuses are
     * ignored.
     */
    private fun validateLatitudeLongitudeResponse(apiResponse: ApiResponse) {

        when (apiResponse.status) {
            STATUS.SUCCESS -> {
                stopProgressDialog(dialog)
                val response: LocationModel.LocationKmlHubResponse = apiResponse.result as LocationModel.LocationKmlHubResponse
                // Takes the first area's status, or 0 when the list or area is missing. For
                // example, [{status: 2}] saves the details, while an empty list skips saving but
                // still continues.
                val status = response.serviceableAreas?.getOrNull(0)?.status ?: 0
                if (status > 0) {
                    saveLocationDetails(response)
                }
                SharedPrefsGetSet.setIsServiceable(SyrizoApplication.instance, true)
                mLocationAnalytics.trackLocationScreenInteracted("splashscreen")
                val hubID: String? = response.hubId
                AnalyticsGACleverTap.sendLocationHubSetEvent(
                    this,
                    "success",
                    true,
                    hubID,
                    response.serviceableAreas?.getOrNull(0)?.cityName
                )
                openNextActivity()
            }
            STATUS.ERROR -> {
                stopProgressDialog(dialog)
                SharedPrefsGetSet.setIsServiceable(SyrizoApplication.instance, false)
                SharedPrefsGetSet.setNonServiceableLocationName(this, locationName)
                mLocationAnalytics.trackLatLongValidationFailure(
                    latitude,
                    longitude,
                    locationName!!
                )
                mLocationAnalytics.trackLocationScreenInteracted("splashscreen")
                intentToNonServiceableLocation()
            }
            else -> {}
        }
    }

    /**
     * Restarts the internet check, so a restored connection moves on through processState.
     */
    override fun onNoInternetDialogClose() {
        mLocationActivityViewModel.checkInternet()
    }

    /**
     * Stops the carousel. If startAutoScroll never ran, reading the lateinit timer throws, and the
     * catch absorbs that exception.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (timer != null) {
                timer.cancel()
                timer.purge()
                timerTask.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new timer on each call. It advances the page every 2 s after a 2 s delay, going
     * through runOnUiThread and then post. With 3 images, page 2 wraps to 0.
     */
    private fun startAutoScroll() {
        try {
            if (viewPager != null) {
                timer = Timer()
                timerTask = object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            viewPager.post {
                                viewPager.currentItem = (viewPager.currentItem + 1) % images.size
                                mLocationAnalytics.onBoardingCarouselImageImpression(
                                    viewPager.currentItem,
                                    Fallback,
                                    this@LocationActivityNew
                                )
                            }
                        }
                    }
                }
                timer.schedule(timerTask, 2000L, 2000L)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Stores the current coordinates and name, plus the first serviceable area's city, city id and
     * state and the hub id. An exception stops the remaining writes but is only printed. The
     * current city name is set only when a Geocoder backend is present.
     */
    private fun saveLocationDetails(response: LocationModel.LocationKmlHubResponse) {
        try {
            SharedPrefsGetSet.setLatitude(this, latitude)
            SharedPrefsGetSet.setLongitude(this, longitude)
            SharedPrefsGetSet.setLocationName(this, locationName)
            SharedPrefsGetSet.setCityName(this, response.serviceableAreas?.getOrNull(0)?.cityName)
            SharedPrefsGetSet.setCityId(this, response.serviceableAreas?.getOrNull(0)?.cityId)
            SharedPrefsGetSet.setHubId(this, response.hubId)
            SharedPrefsGetSet.setStateName(this, response.serviceableAreas?.getOrNull(0)?.state)
            if (Geocoder.isPresent()) {
                GlobalFunctions.setCurrentCityName(
                    this, latitude,
                    longitude, locationName
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens manual search, tagged with the onboarding source. Its result comes back under
     * REQUEST_CODE_LOCATION_NEW.
     */
    private fun openLocationSearchActivity() {
        LocationSearchActivity.getIntent(this).also {
            it.putExtra("source", "onboarding")
            // This request code is matched in onActivityResult.
            startActivityForResult(it, LocationActivityUtil.REQUEST_CODE_LOCATION_NEW)
        }
    }


    /**
     * Passes the dialog and the chosen location to LocationActivityUtil.loadCategoryActivity, then
     * finishes so Back does not return to this screen.
     */
    private fun openNextActivity() {
        LocationActivityUtil.loadCategoryActivity(
            this, dialog,
            latitude, longitude, locationName
        )
        finish()
    }

    /**
     * The title and subtitle come from the prefs written during geocoding and default to empty
     * strings. This activity finishes after the new screen is started.
     */
    private fun intentToNonServiceableLocation() {
        val intent = Intent(this, NonServiceableLocation::class.java)
        intent.putExtra("message", resources.getString(R.string.oops_error_msg))
        intent.putExtra("locationName", locationName)
        intent.putExtra("locationMainTitle", prefs.getPrefs("location_title", ""))
        intent.putExtra(
            "locationMainSubTitle",
            prefs.getPrefs("location_sub_title","")
        )
        intent.putExtra("source", "onboarding")
        intent.putExtra(
            "locationType",
            "app_tracking"
        )
        startActivity(intent)
        finish()
    }

    /**
     * No action is needed here when the server cart is cleared.
     */
    override fun onServerCartCleared() {}

}
