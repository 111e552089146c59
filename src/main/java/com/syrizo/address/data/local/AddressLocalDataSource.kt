/*
 * Reads and writes the address values the app keeps in preferences: customer key, hub, selected
 * address, coordinates, labels and the verify-address flag. Most values go through the injected
 * SharedPrefs, which returns the given default when a key is absent. User name, mobile number and
 * saved-address details go through SharedPrefsGetSet using the held Context.
 */
package com.syrizo.address.data.local

import android.content.Context

import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.userprofile.model.AddressData

import javax.inject.Inject

class AddressLocalDataSource @Inject constructor(
    private val context: Context,
    private val sharedPrefs: SharedPrefs,
) {
    fun getCustomerKey(): String {
        return sharedPrefs.getPrefs("customerKey", "") ?: ""
    }

    fun getHubId(): String {
        return sharedPrefs.getPrefs("hubId", "") ?: ""
    }

    fun getAddressId(): Long {
        // The id is stored as text. A missing or non-numeric value parses to null and falls back
        // to 0L.
        return sharedPrefs.getPrefs("selectedAddressId", "")?.toLongOrNull() ?: 0L
    }

    fun setAddressId(addressId: Long) {
        // Written as a string so that getAddressId can parse it back.
        sharedPrefs.setPrefsData("selectedAddressId" to addressId.toString())
    }

    fun getKMLId(): String {
        return sharedPrefs.getPrefs("kml_id", "") ?: ""
    }

    fun getLatitude(): Float {
        return sharedPrefs.getPrefs("latitude", 0f)
    }

    fun setLatitude(lat: Float) {
        sharedPrefs.setPrefsData("latitude" to lat)
    }

    fun getLongitude(): Float {
        return sharedPrefs.getPrefs("longitude", 0f)
    }

    fun setLongitude(lng: Float) {
        sharedPrefs.setPrefsData("longitude" to lng)
    }

    fun setLabelType(type: String) {
        sharedPrefs.setPrefsData("labelType" to type)
    }

    fun setLabelName(name: String) {
        sharedPrefs.setPrefsData("labelName" to name)
    }

    fun setAddressCount(addressCount: Int) {
        sharedPrefs.setPrefsData("address_count" to addressCount)
    }

    fun clearLabelTitle() {
        sharedPrefs.setPrefsData("location_title" to "")
    }

    fun clearLabelSubTitle() {
        sharedPrefs.setPrefsData("location_sub_title" to "")
    }

    fun getUserName(): String {
        var userName = SharedPrefsGetSet.getFirstName(context)
        val lastName: String = SharedPrefsGetSet.getLastName(context)
        // The last name is appended after a space only when it is non-empty. For example, first
        // name "X" with an empty last name gives "X", not "X ".
        if (lastName.isNotEmpty())
            userName = "$userName $lastName"
        return userName
    }

    fun getMobileNumber(): String {
        return SharedPrefsGetSet.getMobile(context)
    }


    fun getVerifyAddressStatus(): Boolean {
        return sharedPrefs.getPrefs("needToVerifyAddress", false)
    }

    fun setVerifyAddressStatus(value: Boolean) {
        sharedPrefs.setPrefsData("needToVerifyAddress" to value)
    }

    /**
     * Marks the profile as completed and pushes the login analytics event before storing the
     * address fields. The address id is written twice: as a number and as text for the selected
     * id. Coordinates are narrowed to Float.
     */
    fun saveUpdatedAddressDetails(addressData: AddressData) {
        SharedPrefsGetSet.setCompletedProfile(context, "1")
        AnalyticsGACleverTap.pushUserLoginEvent(context)
        SharedPrefsGetSet.setLocationName(
            context,
            addressData.line2
        )
        SharedPrefsGetSet.setAddressId(
            context,
            addressData.addressId
        )
        SharedPrefsGetSet.setLabelType(
            context,
            addressData.labelType
        )
        SharedPrefsGetSet.setLabelName(
            context,
            addressData.label
        )
        SharedPrefsGetSet.setSelectedAddressId(
            context,
            addressData.addressId.toString()
        )
        SharedPrefsGetSet.setLatitude(
            context,
            addressData.latitude.toFloat()
        )
        SharedPrefsGetSet.setLongitude(
            context,
            addressData.longitude.toFloat()
        )
    }
}
