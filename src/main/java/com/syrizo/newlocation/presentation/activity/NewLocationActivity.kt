/*
 * Lets the user pick the location the app will use, from a saved address, the device's current
 * position or a search screen, and then opens the next screen. On create, login data passed in the
 * intent is parsed and stored as a session, or the stored login status is checked; a logged-in
 * user gets the saved-address list, otherwise a panel with only the current-location and search
 * buttons. The device position goes through a permission request, a single fused location update
 * and reverse geocoding. Both the geocoded and the saved-address paths then send the coordinates
 * to the server for validation. The latitude, longitude, location name and address fields are
 * shared state: each path fills them first, and the validation, saving and analytics steps read
 * them afterwards.
 */
package com.syrizo.newlocation.presentation.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.syrizo.R
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.domain.model.AddressModel
import com.syrizo.authentication.model.LoginResponse
import com.syrizo.contract.GenericActivityResultContract
import com.syrizo.databinding.ActivityNewLocationBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctions.setCurrentCityName
import com.syrizo.global.GlobalFunctions.snackMsg
import com.syrizo.global.GlobalFunctions.startProgressDialog
import com.syrizo.global.GlobalFunctions.stopProgressDialog
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.activity.BaseActivity
import com.syrizo.infiniti.presentation.ui.components.utils.ApiLoader
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.RxBus
import com.syrizo.location.activity.LocationActivityUtil
import com.syrizo.location.activity.LocationActivityViewModel
import com.syrizo.location.activity.LocationAnalytics
import com.syrizo.location.activity.LocationSearchActivity
import com.syrizo.location.model.GoogleReverseGeocodingData
import com.syrizo.location.model.LocationModel
import com.syrizo.location.presentation.non_service.NonServiceableLocation
import com.syrizo.merchandising.home.presentation.view.AlertDialogFragment
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.network.AuthAnalytics
import com.syrizo.network.STATUS
import com.syrizo.newlocation.presentation.componenets.SetUpAddressList
import com.syrizo.newlocation.presentation.viewmodel.NewLocationActivityViewModel
import com.syrizo.reactNative.nativeModules.PreviousPageModule
import com.syrizo.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements NoInternetInterface so that closing the no-internet popup runs the connectivity check
 * again.
 */
@AndroidEntryPoint(BaseActivity::class)
class NewLocationActivity : Hilt_NewLocationActivity(), NoInternetInterface {
    /**
     * Inflated in onCreate before any other step touches a view; every UI method below depends on
     * it.
     */
    private lateinit var binding: ActivityNewLocationBinding

    @Inject
    lateinit var addressAnalyticsUtils : AddressAnalyticsUtils
    /**
     * One progress dialog shared by all flows; it is created in onCreate, started before each slow
     * step, and stopped on the failure paths or handed to the next-screen loader.
     */
    var dialog: ProgressDialog? = null
    /**
     * Zero until a saved address, the geocoder result or the search result sets it; the save,
     * analytics and failure-tracking steps read it afterwards.
     */
    private var latitude = 0f
    private var longitude = 0f
    @Inject
    lateinit var locationAnalytics: LocationAnalytics
    /**
     * Assigned in onCreate; the permission callback relies on it being set before it asks for
     * updates.
     */
    lateinit var locationClient: FusedLocationProviderClient
    /**
     * Set only by the geocoder and search paths, so it stays null when a saved address is chosen.
     */
    private var locationName: String? = null
    @Inject
    lateinit var prefs: SharedPrefs
    private val mLocationActivityViewModel: LocationActivityViewModel by viewModels()
    /**
     * Filled from the geocoded address component and used only in the my-location analytics event.
     */
    private var cityName: String = ""
    /**
     * Starts as "Auto" and is replaced by the display address of a chosen saved address before it
     * is sent with the analytics event.
     */
    private var locationMode = "Auto"
    private val gson = GsonBuilder().create()
    /**
     * These three stay empty strings unless a saved address is tapped; saveLocationDetails writes
     * them to preferences in every case.
     */
    private var labelType: String? = ""
    private var labelName: String? = ""
    private var addressId: String? = ""
    /**
     * This view model serves the address list, the loader flag and analytics;
     * mLocationActivityViewModel serves connectivity, permission state, geocoding and validation.
     */
    private val viewModel: NewLocationActivityViewModel by viewModels()

    /**
     * Call back for Latitude-Longitude Location
     */
    private val mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            if (locationResult.equals(null)) {
                return
            }
            for (location in locationResult.locations) {
                if (location != null) {
                    // Removing the updates first keeps later fixes from starting further geocoding
                    // and validation rounds for the same tap.
                    locationClient.removeLocationUpdates(this)
                    getAddressFromGeoCoder(location)
                    break
                }
            }
        }
    }
    /**
     * Either fine or coarse access is enough to request updates. If both are refused and the
     * system no longer shows a rationale for either, an alert fragment is shown and the dialog
     * stops when it is dismissed. Any other refusal just stops the dialog.
     */
    @SuppressLint("MissingPermission")
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val fineLocationGranted = permissions.getOrDefault(
            android.Manifest.permission.ACCESS_FINE_LOCATION, false
        )
        val coarseLocationGranted = permissions.getOrDefault(
            android.Manifest.permission.ACCESS_COARSE_LOCATION, false
        )
        // `or` on two Booleans evaluates both sides, so either grant alone passes this check.
        if (fineLocationGranted or coarseLocationGranted) {
            // Location access granted.
            locationAnalytics.locationPromptAllowed(this)
            val request = LocationActivityUtil.createLocationRequest()
            // Callbacks arrive on the main looper, which lets getAddressFromGeoCoder attach
            // LiveData observers from inside the callback.
            locationClient.requestLocationUpdates(
                request,
                mLocationCallback, Looper.getMainLooper()
            )
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            AlertDialogFragment.newInstance().apply {
                setOnDismissListner {
                    stopProgressDialog(this@NewLocationActivity.dialog)
                }
            }.show(supportFragmentManager, "LOCATION_ALERT")
        } else {
            stopProgressDialog(dialog)
        }
    }
    /**
     * The result callback is empty because this screen finishes right after launching the
     * non-serviceable screen.
     */
    private val nonServiceableLocationActivity =
        registerForActivityResult(
            GenericActivityResultContract(
                NonServiceableLocation::class.java
            )
        ) { }

    /**
     * The order matters: the binding, location client and dialog must exist before the login
     * handling wires buttons and may start a fetch. The state observer is attached before
     * checkInternet so the first state it emits is seen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityNewLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        setThemeForStatusBar()
        dialog = ProgressDialog(this)
        // A non-empty JSON string here means the caller has just logged in; with no such string,
        // the stored login status decides which panel is shown.
        val loginData = intent.getStringExtra("loginData")
        if (loginData?.isNotEmpty() == true) {
            convertDataIntoLoginResponseFromReadbleMap(loginData)
        }else{
            checkIsUserAlreadyLoggedIn()
        }

        val stateLiveData = mLocationActivityViewModel.observeStateLiveData()
        // Any observers this activity already has on the state LiveData are dropped before one is
        // added, so each state is processed once.
        stateLiveData?.removeObservers(this)
        stateLiveData?.observe(this) { state: LocationActivityViewModel.State? ->
            processState(
                state
            )
        }

        // Starts the state chain: a connected network leads to checkConditionsToLoadActivity,
        // which may in turn emit the permission-check state handled in processState.
        mLocationActivityViewModel.checkInternet()
    }

    /**
     * A logged-in user gets the saved-address flow; anyone else gets the no-address panel at once.
     */
    private fun checkIsUserAlreadyLoggedIn() {
        if (SharedPrefsGetSet.getLoginStatus(this)) {
            loadAndHandleAddressUi(null)
        }else{
            showNoAddressUI()
        }
    }

    private fun fetchExistingAddress() {

        // The loader observer is attached before the fetch starts so the first loading flag is not
        // missed.
        observeLoaderState()
        viewModel.fetchAddressListData()

    }

    /**
     * The flag drives the Compose loader view: true shows ApiLoader, false or null hides it.
     */
    private fun observeLoaderState() {
        viewModel.showLoaderLiveData.observe(this){ isLoading->
            if(isLoading == true){
                showLoader()
            }else{
                hideLoader()
            }
        }
    }

    /**
     * Collects the address list state for as long as the activity's lifecycle scope lives. Loading
     * and finishing states are forwarded to the view model's loader flag rather than to the view
     * directly, so showLoaderLiveData stays the single source for the spinner.
     */
    private fun observerForState(){
        lifecycleScope.launch{
            viewModel.addressListData.collect{ state->
                when(state){
                    is ApiResult.Loading ->{
                        viewModel.showLoader()
                    }
                    is ApiResult.Success ->{
                        viewModel.hideLoader()
                        val data = state.data
                       // A null body, a null list or an empty list all lead to the no-address
                       // panel.
                       if(data == null || data.address.isNullOrEmpty()){
                           showNoAddressUI()
                       }else{
                           // When addresses exist but defaultAddress is empty, neither panel is
                           // switched, and the layout keeps whatever visibility it had.
                           if(data.defaultAddress.isNotEmpty()){
                               showAddressUI(data)
                           }
                       }
                    }
                    is ApiResult.Error ->{
                        viewModel.hideLoader()
                        showNoAddressUI()

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Besides switching panels, this wires the no-address panel's two buttons each time it runs.
     */
    private fun showNoAddressUI() {
        binding.clNoAddress.visibility = View.VISIBLE
        binding.clAddressExists.visibility = View.GONE
        loadAndHandleNoAddressUI()
    }

    /**
     * At most two saved addresses are listed: five addresses show the first two, and one shows
     * just that one. Tapping an entry starts the dialog, copies its fields into this activity and
     * sends its coordinates for validation.
     */
    private fun showAddressUI(response: AddressModel) {
        binding.clNoAddress.visibility = View.GONE
        binding.clAddressExists.visibility = View.VISIBLE
        // The list is composed only when the address list is non-null.
        response.address?.size?.let {
            binding.rvSavedAddress.setContent {
                SetUpAddressList(
                    addresses = if (response.address.size > 2) response.address.take(2) else response.address,
                    "setlocationpopup", "click",
                    onAddressSelected = {
                        startProgressDialog(dialog, "Please wait...")
                        savedAddressDetailIntoLocalVariables(it)
                        validateLatitudeLongitude(it.lat, it.lng)
                    }
                )
            }
        }

    }

    /**
     * These fields must be set before validation, because the success handler saves them and the
     * failure handler reports latitude and longitude. The string coordinates are converted with
     * toFloat, which throws NumberFormatException for text that is not a number.
     */
    private fun savedAddressDetailIntoLocalVariables(data: AddressItemModel) {
        latitude = data.lat.toFloat()
        longitude = data.lng.toFloat()
        addressId = data.addressId.toString()
        labelType = data.labelType
        labelName = data.label
        locationMode = getDisplayAddress(data)
        // Publishes a category refresh on the shared bus as soon as an address is chosen, before
        // validation has answered.
        RxBus.getInstance().publishRefreshCategories(true)
    }

    /**
     * Each non-empty part among line2, city and state is appended with ", " after it, so the
     * result keeps a trailing separator. For example, line2 "12 Park St", city "Pune" and an empty
     * state give "12 Park St, Pune, ", and three empty parts give "".
     */
    private fun getDisplayAddress(addressData: AddressItemModel): String {
        val displayAddress = StringBuilder("")
        if (!TextUtils.isEmpty(addressData.line2)) {
            displayAddress.append(addressData.line2)
            displayAddress.append(", ")
        }
        if (!TextUtils.isEmpty(addressData.city)) {
            displayAddress.append(addressData.city)
            displayAddress.append(", ")
        }
        if (!TextUtils.isEmpty(addressData.state)) {
            displayAddress.append(addressData.state)
            displayAddress.append(", ")
        }
        return displayAddress.toString()
    }

    override fun onResume() {
        super.onResume()
        // With both names empty, the text is a single space, which trims to empty, so the name
        // view is hidden and the exclamation greeting is used.
        binding.tvUserName.text =
            SharedPrefsGetSet.getFirstName(this) + " " + SharedPrefsGetSet.getLastName(this)
        binding.tvUserName.visibility =
            if (binding.tvUserName.text?.trim()?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.tvWelcomeBack.text = if (binding.tvUserName.text?.trim()?.isNotEmpty() == true) {
            getString(R.string.welcome_back)
        } else {
            getString(R.string.welcome_back_exclamation)
        }
        // Fires the bottom-sheet-viewed event on every resume, not only on the first display.
        viewModel.fireEventForBottomSheetViewed(addressAnalyticsUtils)
    }

    private fun processState(state: LocationActivityViewModel.State?) {
        when (state) {
            LocationActivityViewModel.State.NETWORK_CONNECTED -> {
                mLocationActivityViewModel.checkConditionsToLoadActivity()
            }
            LocationActivityViewModel.State.NETWORK_NOT_CONNECTED -> {
                PopupDialogs.noInternetPopup(this)
            }
            // With the flag false, the dialog is started only when requestLocation returns true;
            // any other outcome is left to that utility.
            LocationActivityViewModel.State.ACTION_CHECK_LOCATION_PERMISION -> {
                if (LocationActivityUtil.requestLocation(
                        this,
                        locationAnalytics,
                        false
                    )
                ) {
                    startProgressDialog(dialog, "Please wait...")

                }
            }
            else -> {
            }
        }
    }

    private fun showLoader() {
        binding.loader.visibility = View.VISIBLE
        // Sets the Compose content each time the loader is shown; hiding only changes visibility.
        binding.loader.setContent {
            ApiLoader()
        }
    }
    private fun hideLoader() {
        binding.loader.gone()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so this screen is the recorded previous-page source whenever it is
        // visible, and the source info is reset to empty.
        PreviousPageModule.setPreviousPageSource("setlocationpopup")
        PreviousPageModule.setPreviousPageSourceInfo("")
    }

    /**
     * A JsonSyntaxException leaves loginDatum null, and then neither the session nor the address
     * UI is set up from this path.
     */
    private fun convertDataIntoLoginResponseFromReadbleMap(loginData: String?) {
        var loginDatum: LoginResponse? = null
        try {
            loginDatum = gson?.fromJson<LoginResponse>(loginData, LoginResponse::class.java)
        } catch (ex: JsonSyntaxException) {
        }
        if (loginDatum != null) {
            saveLoginResponse(loginDatum)
            loadAndHandleAddressUi(loginDatum)
        }

    }

    /**
     * The white color is resolved against the current theme before being passed to
     * setStatusBarColor.
     */
    private fun setThemeForStatusBar() {
        setStatusBarColor(resources.getColor(R.color.white, theme))
    }


    /**
     * The current-location button starts the dialog before the permission prompt, so every outcome
     * in the permission callback has a dialog to stop.
     */
    private fun loadAndHandleNoAddressUI() {

        binding.btUseCurrentLocation.setOnClickListener {
            startProgressDialog(dialog, "Please wait...")
            locationPermissionRequest.launch(
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            viewModel.fireEventForUseCurrentCTAClicked(addressAnalyticsUtils)
        }
        binding.btSearchYourLocation.setOnClickListener {
            viewModel.fireEventForSearchYourLocationCTAClicked(addressAnalyticsUtils)
            openLocationSearchActivity()
        }
    }

    /**
     * Starts the address fetch and its collector, then gives the address panel's own buttons the
     * same current-location and search behavior as the no-address panel.
     */
    private fun loadAndHandleAddressUi(loginData: LoginResponse?) {
        fetchExistingAddress()
        observerForState()
        binding.useMyLocation.setOnClickListener {
            startProgressDialog(dialog, "Please wait...")
            locationPermissionRequest.launch(
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            viewModel.fireEventForUseCurrentCTAClicked(addressAnalyticsUtils)
        }
        binding.searchLocation.setOnClickListener {
            viewModel.fireEventForSearchYourLocationCTAClicked(addressAnalyticsUtils)
            openLocationSearchActivity()
        }
    }

    /**
     * Missing tokens and names are stored as empty strings; the stored first and last names are
     * what onResume later shows in the greeting.
     */
    private fun saveLoginResponse(loginDatum: LoginResponse?) {
        SharedPrefsGetSet.setAuthToken(this, loginDatum?.access_token ?: "")
        SharedPrefsGetSet.setRefreshToken(this, loginDatum?.refresh_token ?: "")
        AuthAnalytics.triggerTokenUpdated(this)
        GlobalFunctions.createSession(this, loginDatum?.data)
        SharedPrefsGetSet.setFirstName(this, loginDatum?.data?.fname ?: "")
        SharedPrefsGetSet.setLastName(this, loginDatum?.data?.lname ?: "")

    }


    /**
     * Clears translucency and lets the window paint the status bar background, so the given color
     * is actually drawn.
     */
    fun setStatusBarColor(color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) // Clear translucency for status bar

        // let the window draw the status bar background in the given color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color

        // This condition will change the color of
        // Status bar icons to dark
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }

    /**
     * Observes a LiveData returned by the view model and drops any observers this activity already
     * had on it before adding one.
     */
    fun getAddressFromGeoCoder(location: Location) {
        val locationGoogleReverseGeocoding = mLocationActivityViewModel.getLocationGoogleReverseGeocoding(location)
        locationGoogleReverseGeocoding.removeObservers(this)
        locationGoogleReverseGeocoding.observe(this) { apiResponse: ApiResponse? -> observerGeoCoderAddressData(apiResponse) }
    }

    /**
     * On success, only the first geocoding result is used. Its coordinates go to preferences and
     * to the fields, its formatted address becomes locationName, and then the coordinates are sent
     * for validation. A success with no result, or an error status, only stops the dialog.
     */
    private fun observerGeoCoderAddressData(apiResponse: ApiResponse?) {
        when (apiResponse!!.status) {
            STATUS.SUCCESS -> {
                val addressData: GoogleReverseGeocodingData? =
                    apiResponse.result as? GoogleReverseGeocodingData
                val result = addressData?.results?.firstOrNull()
                if (addressData != null && result != null) {
                    Gson().toJson(addressData)
                    SharedPrefsGetSet.setLabelType(this@NewLocationActivity, "Other")
                    viewModel.setFormattedDataToSharedPref(result.formatted_address)
                    SharedPrefsGetSet.setLatitude(
                        this,
                        result.geometry.location.lat.toFloat()
                    )
                    SharedPrefsGetSet.setLongitude(
                        this,
                        result.geometry.location.lng.toFloat()
                    )
                    latitude = result.geometry.location.lat.toFloat()
                    longitude = result.geometry.location.lng.toFloat()
                    locationName = result.formatted_address
                    // Components are checked in list order, and the first one carrying any of
                    // these types wins; the order of the type checks sets no priority. For
                    // example, [route, sublocality_level_1 "Koramangala", locality "Bengaluru"]
                    // yields "Koramangala".
                    result.address_components.firstOrNull {
                        it.types.contains("premise") ||
                                it.types.contains("sublocality_level_5") ||
                                it.types.contains("sublocality_level_4") ||
                                it.types.contains("sublocality_level_3") ||
                                it.types.contains("sublocality_level_2") ||
                                it.types.contains("sublocality_level_1") ||
                                it.types.contains("locality")
                    }?.let {
                        prefs.setPrefsData("location_title" to it.long_name)
                        SharedPrefsGetSet.setLabelName(this, it.long_name)
                        SharedPrefsGetSet.setIsLocationAutoDetect(this, true)
                        cityName = it.long_name
                    }
                    SharedPrefsGetSet.setIsLocationAutoDetect(this, true)
                    // The coordinates are passed as strings built from the floats, the same form
                    // as the saved-address path uses.
                    validateLatitudeLongitude(latitude.toString(), longitude.toString())
                    AnalyticsGACleverTap.sendLocationMyLocationSetEvent(
                        this,
                        "success",
                        locationMode,
                        locationName,
                        cityName,
                        latitude,
                        longitude,
                        cityName
                    )
                } else {
                    stopProgressDialog(dialog)
                }
            }

            STATUS.ERROR -> {
                stopProgressDialog(dialog)
            }

            else -> {}
        }
    }

    /**
     * This function validate lat/long from server
     */
    private fun validateLatitudeLongitude(lat: String, lng: String) {
        // Each call gets its LiveData from the view model and observes it with this activity as
        // the owner; the response goes to validateLatitudeLongitudeResponse.
        val validateResult: LiveData<ApiResponse> =
            mLocationActivityViewModel.validateLatitudeLongitude(
                this,
                lat, lng
            )
        validateResult.observe(this) { apiResponse: ApiResponse? ->
            validateLatitudeLongitudeResponse(
                apiResponse
            )
        }
    }

    /**
     * Handles the lat/long validation response: on success the location details are stored
     * (when the area is serviceable) and the next screen is opened, on error the
     * non-serviceable location screen is opened.
     */
    private fun validateLatitudeLongitudeResponse(apiResponse: ApiResponse?) {
        when (apiResponse!!.status) {
            STATUS.SUCCESS -> {
                viewModel.hideLoader()
                val locationKmlHubResponse =
                    apiResponse.result as LocationModel.LocationKmlHubResponse
                // A missing or empty serviceable-area list counts as status 0. In that case
                // nothing is saved, but the screen is still marked serviceable and the next screen
                // still opens.
                if ((locationKmlHubResponse.serviceableAreas?.getOrNull(0)?.status ?: 0) > 0) {
                    saveLocationDetails(locationKmlHubResponse)
                }
                SharedPrefsGetSet.setIsServiceable(SyrizoApplication.getInstance(), true)
                val hub_id = locationKmlHubResponse.hubId
                // This local name hides the cityName field for the rest of the branch.
                val cityName = locationKmlHubResponse.serviceableAreas?.getOrNull(0)?.cityName
                AnalyticsGACleverTap.sendLocationHubSetEvent(
                    this,
                    "success",
                    true,
                    hub_id,
                    cityName
                )
                openNextActivity()
            }

            // The failure path reports the current fields, using an empty name when locationName
            // is null, before it hands over to the non-serviceable screen.
            STATUS.ERROR -> {
                stopProgressDialog(dialog)
                SharedPrefsGetSet.setIsServiceable(SyrizoApplication.getInstance(), false)
                SharedPrefsGetSet.setNonServiceableLocationName(this, locationName)
                locationAnalytics.trackLatLongValidationFailure(
                    latitude, longitude,
                    locationName ?: ""
                )
                intentToNonServiceableLocation()
            }
            else -> {}
        }
    }
    /**
     * This function open CategoryTab Activity.
     */
    private fun openNextActivity() {
        // The source values are set before the category screen is loaded, and finish removes this
        // screen from the back stack.
        AppData.getInstance().setPreviousPageSource("setlocationpopup")
        AppData.getInstance().setPreviousPageSourceInfo("click")
        LocationActivityUtil.loadCategoryActivity(
            this@NewLocationActivity, dialog, latitude, longitude,
            locationName
        )
        finish()

    }
    /**
     * Save Location details into shared preference after Latitude/Longitude validation success.
     */
    private fun saveLocationDetails(locationKmlHubResponse: LocationModel.LocationKmlHubResponse?) {
        try {
            SharedPrefsGetSet.setCityName(
                this,
                locationKmlHubResponse?.serviceableAreas?.getOrNull(0)?.cityName
            )
            SharedPrefsGetSet.setUiCityName(
                this,
                locationKmlHubResponse?.serviceableAreas?.getOrNull(0)?.cityName
            )
            SharedPrefsGetSet.setStateName(
                this,
                locationKmlHubResponse?.serviceableAreas?.getOrNull(0)?.state
            )
            SharedPrefsGetSet.setCityId(
                this,
                locationKmlHubResponse?.serviceableAreas?.getOrNull(0)?.cityId
            )
            SharedPrefsGetSet.setKMLId(
                this,
                locationKmlHubResponse?.serviceableAreas?.getOrNull(0)?.kmlId
            )
            SharedPrefsGetSet.setHubId(this, locationKmlHubResponse?.hubId)
            SharedPrefsGetSet.setLatitude(this, latitude)
            SharedPrefsGetSet.setLongitude(this, longitude)
            SharedPrefsGetSet.setLocationName(this, locationName)
            // The address id is stored only if it parses as an integer of zero or more: "42"
            // stores 42, "abc" maps to -1 and is skipped, and "" never reaches the parse.
            if (!addressId.isNullOrEmpty()) {
                val id = addressId?.toIntOrNull() ?: -1
                if (id > -1) {
                    SharedPrefsGetSet.setAddressId(this, id)
                }
            }
            SharedPrefsGetSet.setLabelType(this, labelType)
            SharedPrefsGetSet.setLabelName(this, labelName)
            // setCurrentCityName runs with the location name only when a platform geocoder is
            // present, and then with the area's city id in every case.
            if (Geocoder.isPresent()) {
                setCurrentCityName(this, latitude, longitude, locationName)
            }
            setCurrentCityName(
                this,
                latitude,
                longitude,
                locationKmlHubResponse?.serviceableAreas?.getOrNull(0)?.cityId
            )
            // This write comes after the geocoding path set auto-detect to true, so a successful
            // save leaves the flag false.
            SharedPrefsGetSet.setIsLocationAutoDetect(this, false)
            if (!addressId.isNullOrEmpty()) {
                SharedPrefsGetSet.setSelectedAddressId(this, addressId)
            }
            SharedPrefsGetSet.setIsServiceable(SyrizoApplication.getInstance(), true)
            // The result coordinates are read back from the preferences just written, so the
            // caller receives exactly the stored values.
            setResult(
                RESULT_OK,
                Intent().putExtra("latitude", SharedPrefsGetSet.getLatitude(this))
                    .putExtra("longitude", SharedPrefsGetSet.getLongitude(this))
                    .putExtra("locationName", locationName)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun intentToNonServiceableLocation() {
        nonServiceableLocationActivity.launch { intent: Intent ->
            intent.apply {
                putExtra("message", resources.getString(R.string.oops_error_msg))
                putExtra("locationName", locationName)
                // The title is the component name stored during geocoding, or "" when none was
                // stored.
                putExtra("locationMainTitle", prefs.getPrefs("location_title", ""))
                putExtra("locationMainSubTitle", prefs.getPrefs("location_sub_title", ""))
                putExtra("source", "setlocationpopup")
                putExtra("sourceType", "click")
                putExtra("locationType", "app_tracking")
            }
        }
        // Finishing right after the launch leaves the non-serviceable screen in this one's place.
        finish()
    }

    private fun openLocationSearchActivity() {
        val intent = LocationSearchActivity.getIntent(
            this@NewLocationActivity
        )
        intent.let {
            // The search screen is opened with the legacy request-code API, and its result arrives
            // in onActivityResult under REQUEST_CODE_LOCATION_NEW.
            it.putExtra("source", "onboarding")
            // REQUEST_CODE_LOCATION_NEW is handled in `onActivityResult`.
            startActivityForResult(it, LocationActivityUtil.REQUEST_CODE_LOCATION_NEW)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // REQUEST_CHECK_SETTINGS retries the permission request on RESULT_OK. Any other result clears
            // the open-settings flag and explains why.
            LocationActivityUtil.REQUEST_CHECK_SETTINGS -> if (resultCode == RESULT_OK) {
                startProgressDialog(dialog, "Please wait...")
                locationPermissionRequest.launch(
                    arrayOf(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            } else {
                mLocationActivityViewModel.setIsOpenSettingForLocation(false)
                snackMsg(this, "Please allow location access and try again", binding.main)
            }

            // Both login request codes re-run the permission check through the view model.
            LocationActivityUtil.REQUEST_CODE_LOGIN_SUCCESS -> mLocationActivityViewModel.checkLocationPermission()

            LocationActivityUtil.REQUEST_CODE_LOGIN_SKIP -> mLocationActivityViewModel.checkLocationPermission()

            LocationActivityUtil.REQUEST_CODE_LOCATION_NEW -> {
                // A cancelled result or a missing intent is ignored here, without stopping the
                // dialog or showing a message.
                if (resultCode == RESULT_OK && data != null) {
                    if (data.hasExtra("latitude") &&
                        data.hasExtra("longitude") &&
                        data.hasExtra("locationName")
                    ) {
                        // The search path stores the chosen location and opens the next screen
                        // directly, with no server validation step here; all three extras must be
                        // present for this to happen.
                        latitude = data.getFloatExtra("latitude", 0f)
                        longitude = data.getFloatExtra("longitude", 0f)
                        locationName = data.getStringExtra("locationName")
                        SharedPrefsGetSet.setIsLocationAutoDetect(this, false)
                        GlobalFunctions.storeLocation(this, latitude, longitude, locationName)
                        openNextActivity()
                    } else {
                        stopProgressDialog(dialog)
                        GlobalFunctions.snackMsg(
                            this,
                            "Please allow location access and try again",
                            binding.main
                        )
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Running the check again restarts the state chain handled by processState.
     */
    override fun onNoInternetDialogClose() {
        mLocationActivityViewModel.checkInternet()
    }
}
