/*
 * Adds or edits an address through a chain of three view-model lookups: typed area text asks for
 * place suggestions, a picked suggestion asks for its coordinates, and those coordinates are
 * checked for serviceability. The address object and the isServiceable flag carry state between
 * these steps and are read again by saveAddress. Picking a new place clears isServiceable, so a
 * save is refused until the check for that place answers. After a save, the result comes back
 * through addressAdded or addressError, and errors appear in a top popup that closes after three
 * seconds.
 */
package com.syrizo.address.presentation.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.R
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.presentation.viewmodel.AddressViewModelOld
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.databinding.AddressEditBottomsheetBinding
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.location.adapter.GooglePlacesAutocompleteKt
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlaceLatLangResponse
import com.syrizo.location.model.PlacesData
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.network.STATUS
import com.syrizo.userprofile.model.AddressData
import com.syrizo.userprofile.util.ServiceableCityListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adds an address, or edits the one passed as "address": the area is searched (places
 * autocomplete, then place details) and must lie in a serviceable area; landmark, city and contact
 * are typed. Saving goes through GlobalApiCalls.addOrUpdateAddress, which answers through
 * ServiceableCityListener.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class UpdateAddressActivity : Hilt_UpdateAddressActivity(), ServiceableCityListener {

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    @Inject
    lateinit var addressAnalyticsUtils: AddressAnalyticsUtils

    /**
     * Its three LiveData streams feed the observers registered in onCreate, one for each step of
     * the lookup chain.
     */
    private val addressViewModel: AddressViewModelOld by viewModels()
    private lateinit var binding: AddressEditBottomsheetBinding

    /**
     * The error shown over the form; it closes itself after a few seconds.
     */
    lateinit var popupWindow: PopupWindow

    /**
     * Starts empty for a new address, or becomes the passed one when editing.
     * setPlaceIdLocationName and onPlaceLocated fill the area and coordinates, and saveAddress
     * fills city, contact and landmark just before sending.
     */
    private var address = AddressData()
    /**
     * Becomes true only when the latest check succeeds with a positive area status, or when an
     * address is passed in for editing.
     */
    private var isServiceable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before any view below is touched, including the popup's anchor
        // in showError.
        binding = AddressEditBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The app's error bar, which reads over the title bar it covers.
        popupWindow = PopupWindow(layoutInflater.inflate(R.layout.global_nointernet_snackbar, null), android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT)

        (intent.getParcelableExtra<Parcelable>("address") as? AddressData)?.let {
            address = it
            // An address being edited was served when it was saved.
            isServiceable = true
            binding.etSearchLocation.setText(it.line2)
            binding.etLandmark.setText(it.landmark)
            binding.etCity.setText(it.city)
            binding.etContact.setText(it.contact)
        } ?: binding.etContact.setText(SharedPrefsGetSet.getMobile(this))
        // Name and email always come from the stored profile, even when editing, and are sent with
        // the address on save.
        binding.etName.setText(SharedPrefsGetSet.getFirstName(this))
        binding.etEmail.setText(SharedPrefsGetSet.getEmail(this))

        binding.rvLocationResult.layoutManager = LinearLayoutManager(this)
        binding.etSearchLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A search starts only after more than two trimmed characters. For example, " ab "
                // trims to "ab" (length 2) and searches nothing, while "abc" searches. The focus
                // test stops text set in code from searching, since setPlaceIdLocationName clears
                // focus before it sets the picked text.
                if (binding.etSearchLocation.hasFocus() && s.toString().trim().length > 2) {
                    addressViewModel.getPlaceInformation(s.toString().trim())
                }
            }
        })
        // Suggestions lead to picking a place, which leads to coordinates, which lead to
        // validation. Each observer handles one answer.
        addressViewModel.getPlaceInformationAddressLiveData.observe(this) { showPlaces(it) }
        addressViewModel.getLatLongAddressLiveData.observe(this) { onPlaceLocated(it) }
        addressViewModel.validateAddressLiveData.observe(this) { onValidated(it) }
        binding.ivClose.setOnClickListener { finish() }
        binding.tvSubmit.setOnClickListener { saveAddress() }
    }

    private fun showPlaces(apiResponse: ApiResponse) {
        binding.pbLoading.visibility = if (apiResponse.status == STATUS.LOADING) View.VISIBLE else View.GONE
        // An answer without PlacesDataOptimize data, such as a loading or failed one, leaves the
        // current list as it is.
        val places = (apiResponse.result as? PlacesDataOptimize)?.placeData ?: return
        binding.rlSearchedResult.visibility = View.VISIBLE
        // A new adapter is built for each answer, and it is given a handler that holds this
        // activity.
        binding.rvLocationResult.adapter = GooglePlacesAutocompleteKt(places, UpdateAddressActivityPlaceInfoHandler(this))
    }

    /**
     * A picked place becomes the address area; its coordinates are fetched and checked next.
     */
    fun setPlaceIdLocationName(placesData: PlacesData) {
        binding.rlSearchedResult.visibility = View.GONE
        binding.etSearchLocation.clearFocus()
        binding.etSearchLocation.setText(placesData.areaDescription)
        // line1 falls back to the full description when the place has no main text.
        address.line1 = placesData.main_text ?: placesData.areaDescription
        address.line2 = placesData.areaDescription
        // This is cleared before the coordinates are requested, so a save made during the lookup
        // is refused as not serviceable.
        isServiceable = false
        addressViewModel.getLatLong(placesData.placeId)
    }

    private fun onPlaceLocated(apiResponse: ApiResponse) {
        // Coordinates are kept as strings. Their presence is what saveAddress checks to see
        // whether a place was picked.
        val data = (apiResponse.result as? PlaceLatLangResponse)?.data ?: return
        address.latitude = data.lat.toString()
        address.longitude = data.lng.toString()
        addressViewModel.validateLatLong(data.lat.toString(), data.lng.toString())
    }

    private fun onValidated(apiResponse: ApiResponse) {
        // Loading answers leave the earlier serviceable state untouched until the real answer
        // arrives.
        if (apiResponse.status == STATUS.LOADING) {
            return
        }
        // Only the first serviceable area is read. A missing result or an empty list gives null.
        val area = (apiResponse.result as? LocationModel.LocationKmlHubResponse)?.serviceableAreas?.getOrNull(0)
        // For example, SUCCESS with an area status of 1 gives true. A status of 0, no area, or any
        // non-success answer gives false.
        isServiceable = apiResponse.status == STATUS.SUCCESS && (area?.status ?: 0) > 0
        if (isServiceable) {
            // The area's city is filled in only when the city field is still empty, so a typed
            // city is kept.
            area?.cityName?.let { if (binding.etCity.text.isNullOrEmpty()) binding.etCity.setText(it) }
        } else {
            showError("We do not deliver to this location yet")
        }
    }

    /**
     * Checks run in order, and only the first failing one is shown.
     */
    private fun saveAddress() {
        val city = binding.etCity.text.toString().trim()
        val contact = binding.etContact.text.toString().trim()
        when {
            address.latitude.isNullOrEmpty() -> showError("Search and pick your area")
            !isServiceable -> showError("We do not deliver to this location yet")
            city.isEmpty() -> showError("Enter city")
            // Only the length is checked. "98765" fails, and any 10 or more characters pass.
            contact.length < 10 -> showError("Enter a valid mobile number")
            else -> {
                address.city = city
                address.contact = contact
                address.landmark = binding.etLandmark.text.toString().trim()
                // addressAdded or addressError hides this progress again.
                binding.pbSaveAddress.visibility = View.VISIBLE
                GlobalApiCalls.addOrUpdateAddress(
                    this, address, binding.etName.text.toString().trim(), binding.etEmail.text.toString().trim()
                )
            }
        }
    }

    override fun addressAdded(addressId: String?) {
        binding.pbSaveAddress.visibility = View.GONE
        // Reports success to whoever started this screen for a result.
        setResult(RESULT_OK)
        finish()
    }

    override fun addressError(error: String?) {
        binding.pbSaveAddress.visibility = View.GONE
        // Used when the listener gives no message.
        showError(error ?: "Unable to save the address. Please try again")
    }

    override fun onDestroy() {
        // The isInitialized test covers destruction before onCreate set the popup. A popup still
        // showing is dismissed so it does not outlive the activity window.
        if (::popupWindow.isInitialized && popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        super.onDestroy()
    }

    private fun showError(message: String) {
        popupWindow.contentView.findViewById<TextView>(R.id.tvSnackbarMsg).text = message
        // The message text is set even while finishing, but the popup is shown only when the
        // activity is not finishing.
        if (!isFinishing) {
            popupWindow.showAtLocation(binding.root, Gravity.TOP, 0, 0)
        }
        // Each error starts its own 3000 ms timer on lifecycleScope, so the timer is cancelled if
        // the activity is destroyed. Timers from earlier errors are not cancelled by later ones.
        lifecycleScope.launch {
            delay(3000)
            dismissPopupWindow(this@UpdateAddressActivity)
        }
    }
}
