/*
 * The view model holds the flow flags, the address and the pin coordinates read from the intent.
 * The map, the geocoder and the confirm button all read and update them. On each camera stop, the
 * map centre is written back to the view model before polygons are requested and the pin is
 * geocoded, since both read those coordinates. Polygon answers go to
 * VerifyAddressActivityPolygonInfoHandler and update answers go to a flow collector, each given
 * this activity and the view model. Confirm either saves through the view model or hands the
 * address to AddressDetailActivity, whose result this screen passes back.
 */
package com.syrizo.address.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.syrizo.R
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.domain.model.LastDeliveryLocation
import com.syrizo.address.domain.model.Poi
import com.syrizo.address.domain.model.PoiDetails
import com.syrizo.address.presentation.ui.dialogs.AddressSuccessfulDialog
import com.syrizo.address.presentation.ui.fragments.AddressDetailFragment
import com.syrizo.address.presentation.viewmodel.VerifyAddressViewModel
import com.syrizo.databinding.ActivityVerifyAddressBinding
import com.syrizo.logger.ExceptionLogger
import com.syrizo.network.STATUS
import com.syrizo.userprofile.model.AddressData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Map screen that pins an address: verifying a suspicious saved address (home nudge), editing
 * one, or placing a new one before its details. The pin position is geocoded into the bottom
 * sheet, the reviewed places (POIs) around it are drawn, and the confirm CTA saves the position
 * (verify and edit) or goes on to AddressDetailActivity (add).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VerifyAddressActivity : Hilt_VerifyAddressActivity(), OnMapReadyCallback,
    AddressSuccessfulDialog.IonAddressSuccessfulAdded {

    @Inject
    lateinit var addressAnalyticsUtil: AddressAnalyticsUtils

    @Inject
    lateinit var exceptionLogger: ExceptionLogger

    lateinit var binding: ActivityVerifyAddressBinding
    /**
     * Set only in onMapReady. checkLastDeliveryLocation and managePolygonsOnMap use it, so they
     * must not run before the map is ready.
     */
    lateinit var map: GoogleMap
    var lastDeliveryLocationMarker: Marker? = null
    private val viewModel: VerifyAddressViewModel by viewModels()

    /**
     * The address detail screen's result (saved, or closed) ends this screen with the same result.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_CANCELED) {
                // A cancelled detail screen leaves this one open so the pin can be moved again.
                setResult(result.resultCode, result.data)
                finish()
            }
        }

    /**
     * Holds the geocoder's line1 for the pin. It is passed to updateAddressInfo beside the title
     * shown on screen.
     */
    private var geocodingTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run first, because the flow flags, address label and starting coordinates used
        // below come from the intent.
        viewModel.getIntentData(intent)

        binding.layoutToolbar.ivListingArrow.setOnClickListener { finish() }
        // When both flags are set, the verify flow takes precedence over the edit flow.
        binding.layoutToolbar.toolbarText.text = when {
            viewModel.isVerifyAddressFlow -> "Verify address"
            viewModel.isEditAddressFlow -> "Edit address"
            else -> "Add address"
        }
        binding.flSearch.setOnClickListener {
            // Uses the same launcher, so a result from the search path also ends this screen.
            AddressDetailActivity.openAddressDetailActivity(
                this, true, resultLauncher, null, null, viewModel.previousPageName, viewModel.clickSource
            )
        }
        binding.viewAddressBottomSheet.tvConfirmLocation.setOnClickListener { confirmLocation() }
        // Read once from the intent's address. It is "" when there is none.
        binding.viewAddressBottomSheet.tvAddressLabel.text = viewModel.addressData.value?.labelType ?: ""

        viewModel.polygons.observe(this) { VerifyAddressActivityPolygonInfoHandler(this, viewModel).invoke(it) }
        lifecycleScope.launch {
            // collect suspends for as long as the activity lives, and lifecycleScope cancels it on
            // destroy.
            viewModel.updateAddress.collect(VerifyAddressActivityUpdateAddressCollector(this@VerifyAddressActivity, viewModel))
        }

        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
        // The pin starts where the address (or the stored location) is, map or no map.
        geocodePin()
        viewModel.sendMapViewedEvent(addressAnalyticsUtil)
        viewModel.sendAddressBottomSheetPageViewedEvent(addressAnalyticsUtil, "confirmLocation")
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The camera starts at zoom 17, centred on the view model's coordinates from the intent.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(viewModel.currentLatitude, viewModel.currentLongitude), 17f))
        // Each stop of the map moves the pin: its place is geocoded and the POIs around it fetched.
        map.setOnCameraIdleListener {
            // Both coordinates are stored before getPolygonInfo and geocodePin run, because both
            // read them.
            viewModel.setCurrentLatitude(map.cameraPosition.target.latitude)
            viewModel.setCurrentLongitude(map.cameraPosition.target.longitude)
            // The shimmer stays visible until onGeocodingAddress receives the geocode answer.
            manageShimmerOnAddress(true)
            viewModel.getPolygonInfo()
            geocodePin()
        }
    }

    private fun geocodePin() {
        // Each call observes a new LiveData tied to this activity's lifecycle. Each camera stop
        // therefore adds another observer, kept until the activity is destroyed.
        viewModel.getLocation(Geocoder(this)).observe(this) { apiResponse ->
            if (apiResponse.status != STATUS.LOADING) {
                // Any non-loading answer, including a failure with no AddressData, reaches
                // onGeocodingAddress and ends the shimmer.
                onGeocodingAddress(apiResponse.result as? AddressData)
            }
        }
    }

    /**
     * Shows the geocoded place of the pin: its first line as the title, the rest as description.
     */
    fun onGeocodingAddress(location: AddressData?) {
        // The shimmer is stopped before the null check, so a failed geocode still uncovers the
        // previous description.
        manageShimmerOnAddress(false)
        if (location == null) {
            return
        }
        geocodingTitle = location.line1 ?: ""
        // Only parts the geocoder returned update the view model. Missing city, state or pincode
        // keep their earlier values.
        location.city?.let { viewModel.updateCityName(it) }
        location.state?.let { viewModel.updateStateName(it) }
        location.pincode?.let { viewModel.updatePinCode(it) }
        binding.viewAddressBottomSheet.tvTitle.text = geocodingTitle
        binding.viewAddressBottomSheet.tvDesc.text = location.line2
    }

    fun manageShimmerOnAddress(show: Boolean) {
        binding.viewAddressBottomSheet.shimmerLayout.visibility = if (show) View.VISIBLE else View.GONE
        // The shimmer and the description are never visible at the same time.
        binding.viewAddressBottomSheet.flDesc.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Marks where the last order was delivered, when the nudge sent it.
     */
    fun checkLastDeliveryLocation() {
        // A marker is added only when the nudge supplied both latitude and longitude.
        val lat = viewModel.lastDeliveryLocation?.lat ?: return
        val lng = viewModel.lastDeliveryLocation?.lng ?: return
        lastDeliveryLocationMarker = map.addMarker(MarkerOptions().position(LatLng(lat, lng)))
        binding.cvLastDeliveryLocation.visibility = View.VISIBLE
    }

    /**
     * Draws a reviewed place; when the pin lies inside it, the address takes that place as its POI.
     */
    fun managePolygonsOnMap(poi: Poi) {
        // Only the first ring is used, and each point's y and x become latitude and longitude.
        val outline = poi.polygon.coordinates.firstOrNull()?.coordinates?.map { LatLng(it.y, it.x) }.orEmpty()
        // Fewer than three points cannot enclose an area, so nothing is drawn or tested.
        if (outline.size < 3) {
            return
        }
        map.addPolygon(PolygonOptions().addAll(outline).strokeWidth(2f))
        // Tested against the current pin. Every polygon that contains it calls updatePoiDetails,
        // so where polygons overlap, the last one handled wins.
        if (contains(outline, viewModel.currentLatitude, viewModel.currentLongitude)) {
            val property = poi.properties?.firstOrNull()
            // The entity name falls back to the POI name. A POI with no properties passes null
            // details.
            viewModel.updatePoiDetails(
                poi.id, property?.let { PoiDetails(it.entityType, it.entityName ?: poi.name, it.entityDesc) }
            )
        }
    }

    /**
     * Ray casting: a point is inside when a ray from it crosses the outline an odd number of times.
     */
    private fun contains(outline: List<LatLng>, lat: Double, lng: Double): Boolean {
        var inside = false
        // j trails i, starting at the last vertex, so the edges tested are (last, 0), then (0, 1),
        // and so on.
        var j = outline.size - 1
        for (i in outline.indices) {
            val a = outline[i]
            val b = outline[j]
            // The first test picks edges that straddle the point's latitude, which also keeps the
            // divisor non-zero. Take a square of (lat, lng) corners (0,0), (0,10), (10,10), (10,0)
            // and the point (5,5). The edge (0,10)-(10,10) crosses at longitude 10, and 5 < 10
            // toggles. The edge (10,0)-(0,0) crosses at 0, and 5 < 0 does not. One crossing means
            // inside. The point (5,15) toggles on neither edge, so it is outside.
            if ((a.latitude > lat) != (b.latitude > lat) &&
                lng < (b.longitude - a.longitude) * (lat - a.latitude) / (b.latitude - a.latitude) + a.longitude
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    private fun confirmLocation() {
        // The title and description are read exactly as they show in the sheet.
        val title = binding.viewAddressBottomSheet.tvTitle.text.toString()
        val description = binding.viewAddressBottomSheet.tvDesc.text.toString()
        viewModel.sendAddressVerificationClickEvent(addressAnalyticsUtil, "confirmLocation")
        // Verify and edit update the existing address in place.
        if (viewModel.isVerifyAddressFlow || viewModel.isEditAddressFlow) {
            // The collector shows the progress and then the success dialog or the detail screen.
            viewModel.updateAddressInfo(title, viewModel.getAddress(description), geocodingTitle)
        } else {
            // The add flow goes on to the detail screen with the shown title, description and the
            // POI properties.
            AddressDetailActivity.openAddressDetailActivity(
                this, false, resultLauncher, viewModel.getAddAddressData(title, description),
                viewModel.poiProperties, viewModel.previousPageName, viewModel.clickSource
            )
        }
    }

    override fun onAddressSuccessfulAdded() {
        // This custom result code, rather than RESULT_OK, is what tells the caller the address was
        // updated.
        setResult(AddressDetailFragment.UPDATE_ADDRESS_RESULT_CODE)
        finish()
    }

    companion object {
        fun getVerifyAddressIntent(
            addressData: AddressData?,
            context: Context,
            addressCount: Int,
            isAddAddress: Int,
            clickSource: String?,
            previousPageName: String?,
            isVerifyAddressFlow: Boolean,
            lastDeliveryLocation: LastDeliveryLocation?,
            updateAddressDetails: Boolean
        ): Intent {
            // The address and last delivery location are added only when non-null. The other
            // extras are always put, and the two strings may be null.
            return Intent(context, VerifyAddressActivity::class.java).apply {
                addressData?.let { putExtra("address", it) }
                putExtra("addressCount", addressCount)
                putExtra("isAddAddress", isAddAddress)
                putExtra("clickSource", clickSource)
                putExtra("previousPageName", previousPageName)
                putExtra("isVerifyAddressFlow", isVerifyAddressFlow)
                lastDeliveryLocation?.let { putExtra("lastDeliveryLocation", it) }
                putExtra("updateAddressDetails", updateAddressDetails)
            }
        }

        /**
         * Opens the map for address: verifying it when isAddAddress is 0 (the home nudge), else
         * editing it; a null address adds a new one. With a launcher the caller gets the result.
         */
        fun openAddNewAddressActivity(
            context: Context,
            addressSize: Int,
            address: AddressItemModel?,
            isFirstAddress: Boolean,
            clickSource: String,
            isAddAddress: Int,
            from: String,
            resultLauncher: ActivityResultLauncher<Intent>?,
            lastDeliveryLocation: LastDeliveryLocation?,
            updateAddressDetails: Boolean?
        ) {
            val addressData = address?.let {
                AddressData().apply {
                    addressId = it.addressId.toInt()
                    line1 = it.line1
                    line2 = it.line2
                    latitude = it.lat
                    longitude = it.lng
                    landmark = it.landmark
                    city = it.city
                    contact = it.contact
                    state = it.state
                    pincode = it.pincode
                    labelType = it.labelType
                    label = it.label
                    addressMeta = it.addressMeta
                }
            }
            // The verify flag is true only when an address is given and isAddAddress is 0. For
            // example, an address with isAddAddress 1 opens the edit flow, and a null address
            // opens the add flow.
            val intent = getVerifyAddressIntent(
                addressData, context, addressSize, isAddAddress, clickSource, from,
                address != null && isAddAddress == 0, lastDeliveryLocation, updateAddressDetails ?: false
            )
            // With a launcher, the caller receives the result. Without one, the screen is started
            // plainly and its result reaches no one.
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
