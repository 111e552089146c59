/*
 * Holds the state of an address-detail screen. At creation it loads label and resident-type
 * options from the repository. It takes the address being edited from a Bundle and builds a save
 * request from the user's choices. Each repository call is collected in viewModelScope into a
 * StateFlow that starts as Loading, so the screen handles loading, results and errors the same
 * way. getArgument must run before updateAddressInfo, needToCheckLabel or the analytics methods,
 * since they all read the address data it stores.
 */
package com.syrizo.address.presentation.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.model.AddressMeta
import com.syrizo.address.domain.model.LabelData
import com.syrizo.address.domain.model.PoiDetails
import com.syrizo.address.domain.model.ResidentType
import com.syrizo.address.domain.model.ResidentTypeModel
import com.syrizo.address.domain.model.UpdateAddressRequest
import com.syrizo.address.domain.model.ValidateLabelData
import com.syrizo.address.domain.repository.AddressRepositoryV2
import com.syrizo.network.ApiResult
import com.syrizo.reward.common.RetrofitService
import com.syrizo.userprofile.model.AddAddressResponse
import com.syrizo.userprofile.model.AddressData
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class AddressDetailViewModel @Inject constructor(private val addressRepositoryV2: AddressRepositoryV2) :
    ViewModel() {

    /**
     * Parsed from the address's JSON meta string in getArgument. It is null when that string is
     * absent or cannot be parsed, and then poiId and poiName are left out of the saved meta.
     */
    internal var addressMeta: AddressMeta? = null
        private set
    internal var poiProperties: PoiDetails? = null
        private set
    /**
     * Chosen by the screen. The fieldValue entries in its labelDetails become line1 and the
     * residence section of the saved meta.
     */
    internal var selectedResidentType: ResidentType? = null
        private set

    /**
     * Each flow here starts as Loading, so a collector sees Loading until the repository's first
     * emission.
     */
    private val _labelInfo = MutableStateFlow<ApiResult<LabelData>>(ApiResult.Loading())
    val labelInfo: StateFlow<ApiResult<LabelData>>
        get() = _labelInfo

    private val _labelValidation = MutableStateFlow<ApiResult<ValidateLabelData>>(ApiResult.Loading())
    val labelValidation: StateFlow<ApiResult<ValidateLabelData>>
        get() = _labelValidation

    private val _residentType = MutableStateFlow<ApiResult<ResidentTypeModel>>(ApiResult.Loading())
    val residentType: StateFlow<ApiResult<ResidentTypeModel>>
        get() = _residentType

    private val _addressData = MutableLiveData<AddressData>()
    val addressData: LiveData<AddressData> = _addressData.asLiveData()

    private val _updateAddress = MutableStateFlow<ApiResult<AddAddressResponse>>(ApiResult.Loading())
    val updateAddress: StateFlow<ApiResult<AddAddressResponse>>
        get() = _updateAddress
    /**
     * Empty until updateLabelType is called. The value "Other", in any case, makes the user's
     * nickname the label sent in the request and the analytics.
     */
    internal var labelType: String = ""
        private set

    /**
     * Overwritten only by a non-empty bundle value, so a missing or blank extra keeps the current
     * string.
     */
    private var previousPageName = ""
    private var clickSource = ""

    init {
        reload()
    }

    /**
     * Can be called again after creation; each load first resets its flow to Loading.
     */
    internal fun reload(){
        getLabelData()
        loadResidentType()
    }

    internal fun updateLabelType(name: String) {
        this.labelType = name
    }

    internal fun updateSelectedResidentType(residentType: ResidentType) {
        this.selectedResidentType = residentType
    }

    internal fun getArgument(bundle: Bundle) {
        _addressData.value = bundle.getParcelable("addressInfo")
        poiProperties = bundle.getParcelable("poiProperties")
        val name = bundle.getString("previousPageName")
        if (name?.isNotEmpty() == true) {
            previousPageName = bundle.getString("previousPageName").toString()
        }
        val source = bundle.getString("clickSource")
        if (source?.isNotEmpty() == true) {
            clickSource = bundle.getString("clickSource").toString()
        }
        // Must come after the assignment to _addressData, because parseAddressMeta reads its
        // current value.
        addressMeta = parseAddressMeta()
    }

    private fun getLabelData() {
        viewModelScope.launch {
            _labelInfo.value = ApiResult.Loading()
            addressRepositoryV2.getLabelList().collect {
                _labelInfo.value = it
            }
        }
    }

    /**
     * Any exception thrown while parsing, such as on malformed JSON, is printed and turns into
     * null.
     */
    private fun parseAddressMeta(): AddressMeta? {
        return try {
            RetrofitService.gson.fromJson(_addressData.value?.addressMeta, AddressMeta::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The result goes to labelValidation. needToCheckLabel tells the screen whether this check is
     * needed at all.
     */
    internal fun checkIsLabelExist(labelName: String) {
        viewModelScope.launch {
            _labelValidation.value = ApiResult.Loading()
            addressRepositoryV2.checkIsLabelExist(labelName).collect {
                _labelValidation.value = it
            }
        }
    }

    private fun loadResidentType() {
        viewModelScope.launch {
            _residentType.value = ApiResult.Loading()
            addressRepositoryV2.getResidentType().collect {
                _residentType.value = it
            }
        }
    }

    /**
     * Loading is set first. If no address data was loaded, nothing else runs and the flow stays
     * Loading.
     */
    internal fun updateAddressInfo(phoneNumber: String, nickName: String) {
        _updateAddress.value = ApiResult.Loading()
        _addressData.value?.run {
            // A positive id marks an existing address and is sent as text; zero or a negative id
            // sends null.
            val mAddressId = if (this.addressId > 0) _addressData.value?.addressId!!.toString() else null
            val tagName = if (labelType.equals("Other", ignoreCase = true)) nickName else labelType
            val customer = addressRepositoryV2.getCustomerKey()
            val lat = this.latitude
            val lng = this.longitude
            val state = this.state
            val city = this.city
            val pin = this.pincode
            // An empty phone number falls back to the contact stored on the address.
            val contact = if(phoneNumber.isEmpty()) this.contact else phoneNumber
            val mAddress = getLine1FromResidentType()
            val landmark = this.line2
            val addressMeta = getResidentAddressMeta()
            val updateAddressRequest = UpdateAddressRequest(
                addressId = mAddressId,
                customerKey = customer,
                lat = lat,
                lng = lng,
                line1 = mAddress,
                line2 = landmark,
                state = state,
                pinCode = pin,
                label = tagName,
                contact = contact,
                city = city,
                addressMeta = addressMeta.ifEmpty { null }
            )
            // Launched inside run, so a request is sent only when address data exists.
            viewModelScope.launch {
                addressRepositoryV2.updateOrSaveAddress(updateAddressRequest).collect {
                    _updateAddress.value = it
                }
            }
        }
    }

    internal fun getMobileNumber(): String {
        return addressRepositoryV2.getMobileNumber()
    }

    /**
     * No result is exposed, so the screen cannot observe whether this save succeeded.
     */
    fun saveUpdatedAddressDetails(addressData: AddressData) {
        viewModelScope.launch {
            addressRepositoryV2.saveUpdatedAddressDetails(addressData)
        }

    }

    /**
     * Clears the values in place on the selected type's items. Afterwards line1 becomes empty and
     * the meta's labelInputs has no entries until the user types again.
     */
    internal fun resetResidentFieldsData() {
        selectedResidentType?.labelDetails?.forEach {
            it.fieldValue = null
        }
    }

    /**
     * Example: a selected type with items id 1 = "12" and id 2 empty produces
     * {"residenceDetail":{"residenceType":…,"residenceTypeValue":…,"labelInputs":[{"id":1,"fieldValue":"12"}]},"poiId":…,"poiName":…}.
     * With no type selected, residenceDetail is {}. org.json removes a key whose put value is
     * null, so a null poiId or poiName is omitted.
     */
    private fun getResidentAddressMeta(): String {
        val addressMetaJson = JSONObject()
        val residentMetaJson = JSONObject()
        if (selectedResidentType != null) {
            residentMetaJson.put(
                "residenceType",
                selectedResidentType!!.residenceType
            )
            residentMetaJson.put(
                "residenceTypeValue",
                selectedResidentType!!.residenceTypeValue
            )
            val labelInputsArray = JSONArray()
            selectedResidentType!!.labelDetails.forEach { item ->
                if (item.fieldValue != null && item.fieldValue!!.isNotEmpty() && item.fieldValue != "null") {
                    val labelInputsJson = JSONObject()
                    labelInputsJson.put("id", item.id)
                    labelInputsJson.put("fieldValue", item.fieldValue)
                    labelInputsArray.put(labelInputsJson)
                }
            }
            residentMetaJson.put("labelInputs", labelInputsArray)
        }
        addressMetaJson.put("residenceDetail", residentMetaJson)
        addressMetaJson.put("poiId", addressMeta?.poiId)
        addressMetaJson.put("poiName", addressMeta?.poiName)
        return addressMetaJson.toString()
    }

    /**
     * Joins the filled field values with ", " in labelDetails order. For example, "12", null and
     * "Tower B" give "12, Tower B". The result is "" when no type is selected or nothing was
     * entered.
     */
    private fun getLine1FromResidentType(): String {
        var mAddress = ""
        val fieldInputs = selectedResidentType?.labelDetails?.filter {
            it.fieldValue != null && it.fieldValue!!.isNotEmpty() && !it.fieldValue.equals(
                "null",
                ignoreCase = true
            )
        }
        fieldInputs?.forEachIndexed { index, item ->
            mAddress += if (index < fieldInputs.size - 1) item.fieldValue + ", " else item.fieldValue
        }
        return mAddress
    }

    /**
     * True when the loaded address has no stored label, or the chosen labelType differs from it
     * ignoring case. A stored "Home" with a chosen "home" gives false, so an unchanged label skips
     * the existence check.
     */
    internal fun needToCheckLabel(): Boolean {
        val addressData = _addressData.value
        return ((addressData?.labelType?.isNotEmpty() != true || !labelType.equals(addressData?.labelType, ignoreCase = true)))
    }

    internal fun sendSaveAddressEvent(
        addressAnalyticsUtil: AddressAnalyticsUtils,
        ctaName: String,
        phoneNumber: String,
        nickName: String
    ) {
        // Uses the same "Other"-to-nickname rule as updateAddressInfo, so the event's saveAs
        // matches the label that was saved.
        val saveAs = if (labelType.equals("Other", true)) {
            nickName
        } else labelType
        val hashMap = JSONObject()
        if (selectedResidentType != null) {
            hashMap.put(
                "residenceType",
                selectedResidentType!!.residenceTypeValue
            )
            // Each field's label becomes a key. A repeated label overwrites the earlier value, and
            // a null value removes the key.
            for (labelInputs in selectedResidentType!!.labelDetails) {
                val fieldLabel: String = labelInputs.fieldLabel
                val fieldValue = labelInputs.fieldValue
                hashMap.put(fieldLabel, fieldValue)
            }
            // Phone and saveAs are added only when a resident type is selected; otherwise the
            // payload is "{}".
            hashMap.put("receiversPhone", phoneNumber)
            hashMap.put("saveAs", saveAs)
        }
        val cta: String = hashMap.toString()
        addressAnalyticsUtil.saveAddressClickEvents(
            "addressDetails",
            ctaName,
            cta,
            addressId
        )
    }

    /**
     * previousPageName stays "" when the bundle did not supply a non-empty value.
     */
    internal fun sendAddressPageViewedEvent(addressAnalyticsUtil: AddressAnalyticsUtils, ctaNames: String) {
        addressAnalyticsUtil.addressDetailPageEvent(
            previousPageName,
            "addressDetails",
            addressId,
            ctaNames
        )
    }

    /**
     * The id as text, for example 42 gives "42", with -1 mapped to "".
     */
    private val addressId: String
        get() {
            val addressId = _addressData.value?.addressId
            return if (addressId != -1) addressId.toString() else ""
        }
}
