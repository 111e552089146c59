/*
 * Implements AddressRepositoryV2 by joining a remote data source, a local data source and a
 * recent-location use case. The local source holds session values such as the customer key, hub
 * id, selected address id, KML id, coordinates and the verify-address flag. Most methods pass
 * straight through to one source. A few methods combine them: the address list and delete requests
 * read local values to build their remote calls, remind-later clears the local verify flag, and
 * recent locations are read from the use case and converted. Remote calls mostly return a Flow of
 * ApiResult, but validateLatLong and getLatLong return the raw response.
 */
package com.syrizo.address.data.repository

import com.syrizo.address.data.local.AddressLocalDataSource
import com.syrizo.address.data.remote.AddressRemoteDataSource
import com.syrizo.address.data.remote.model.AddressBaseApiModel
import com.syrizo.address.domain.model.AddressModel
import com.syrizo.address.domain.model.LabelData
import com.syrizo.address.domain.model.PolygonData
import com.syrizo.address.domain.model.RemindLaterModel
import com.syrizo.address.domain.model.ResidentTypeModel
import com.syrizo.address.domain.model.UpdateAddressRequest
import com.syrizo.address.domain.model.ValidateLabelData
import com.syrizo.address.domain.model.VerifyAddressNudgeResponse
import com.syrizo.address.domain.repository.AddressRepositoryV2
import com.syrizo.global.room.data.location.LocationSearchedEntity
import com.syrizo.global.room.domain.usecase.location.GetRecentLocationUseCase
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlaceLatLangResponse
import com.syrizo.location.model.PlacesData
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.userprofile.model.AddAddressResponse
import com.syrizo.userprofile.model.AddressData

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

class AddressRepositoryImpl @Inject constructor(
    private val addressRemoteDataSource: AddressRemoteDataSource,
    private val addressLocalDataSource: AddressLocalDataSource,
    private val getRecentLocationUseCase: GetRecentLocationUseCase
) : BaseApiResponse(), AddressRepositoryV2 {

    /**
     * Reads the customer key, hub id, address id and KML id from local storage when called, so
     * these values must be stored first or the request goes out with whatever defaults the local
     * source holds.
     */
    override suspend fun getAddressListData(): Flow<ApiResult<AddressModel>> {
        return addressRemoteDataSource.getAddressListData(
            addressLocalDataSource.getCustomerKey(),
            addressLocalDataSource.getHubId(),
            getAddressId(),
            getKMLId()
        );
    }

    override suspend fun deleteSelectedAddress(addressId: Long): Flow<ApiResult<AddressBaseApiModel>> {
        // Builds the request body from two keys: the id as a string, so 42L becomes "42", and the
        // stored customer key.
        val map: HashMap<String, String> = HashMap()
        map["address_id"] = addressId.toString()
        map["customer_key"] = addressLocalDataSource.getCustomerKey()

        return addressRemoteDataSource.deleteSelectedAddress(map);
    }

    /**
     * This stored address id is also what getAddressListData sends, so setAddressId changes later
     * list requests.
     */
    override fun getAddressId(): Long = addressLocalDataSource.getAddressId()

    override fun setAddressId(addressId: Long) {
            addressLocalDataSource.setAddressId(addressId)
        }

    override fun getKMLId(): String {
        return addressLocalDataSource.getKMLId()
    }


    override fun getLatitude(): Float {
        return addressLocalDataSource.getLatitude()
    }

    override fun setLatitude(latitude: Float) {
        addressLocalDataSource.setLatitude(latitude)
    }

    override fun getLongitude(): Float {
        return addressLocalDataSource.getLongitude()
    }

    override fun setLongitude(longitude: Float) {
        addressLocalDataSource.setLongitude(longitude)
    }


    override fun getHubId(): String {
        return addressLocalDataSource.getHubId()
    }

    override fun setLabelType(mLabelType: String) {
        addressLocalDataSource.setLabelType(mLabelType)
    }

    override fun setLabelName(mLabelName: String) {
        addressLocalDataSource.setLabelName(mLabelName)
    }

    override fun setAddressCount(addressCount: Int) {
        addressLocalDataSource.setAddressCount(addressCount)
    }

    override fun clearLabelTitle() {
        addressLocalDataSource.clearLabelTitle()
    }

    override fun clearLabelSubTitle() {
        addressLocalDataSource.clearLabelSubTitle()
    }

    override fun getCustomerKey(): String {
        return addressLocalDataSource.getCustomerKey()
    }

    override fun getUserName(): String {
        return addressLocalDataSource.getUserName()
    }

    override fun getMobileNumber(): String {
        return addressLocalDataSource.getMobileNumber()
    }

    override fun getVerifyAddressStatus(): Boolean {
        return addressLocalDataSource.getVerifyAddressStatus()
    }

    override fun setVerifyAddressStatus(mIsVerifyAddress: Boolean) {
        addressLocalDataSource.setVerifyAddressStatus(mIsVerifyAddress)
    }

    override suspend fun remindLater(addressId: Long): Flow<ApiResult<RemindLaterModel>> {
        // The flag is cleared before the remote flow is returned, so it stays false even if the
        // remind-later request later fails.
        addressLocalDataSource.setVerifyAddressStatus(false)
        return addressRemoteDataSource.remindLater(addressId);
    }

    override suspend fun getVerifiedAddressNudgeInfo(addressId: Long): Flow<ApiResult<VerifyAddressNudgeResponse>> {
        return addressRemoteDataSource.getVerifiedAddressNudgeInfo(addressId);
    }

    override suspend fun getPolygons(lat: Double, lng: Double): Flow<ApiResult<PolygonData>> {
        return addressRemoteDataSource.getPolygons(lat, lng);
    }

    override suspend fun getPlaceInformation(query: String): Flow<ApiResult<PlacesDataOptimize>> {
        return addressRemoteDataSource.getPlaceInformation(query);
    }

    override suspend fun getLabelList(): Flow<ApiResult<LabelData>> {
        return addressRemoteDataSource.getLabelList();
    }

    /**
     * Converts each stored search entity into a PlacesData, passing the id, description, main text
     * and secondary text in order. The list keeps the use case's order and is empty when nothing
     * has been stored.
     */
    override suspend fun getRecentLocation(): List<PlacesData> {
        val data: MutableList<PlacesData> = ArrayList()
        for (item: LocationSearchedEntity in getRecentLocationUseCase.invoke()) {
            data.add(
                PlacesData(
                    item.locationId,
                    item.locationDescription,
                    item.locationMainText,
                    item.locationSecondaryText
                )
            )
        }
        return data;
    }

    /**
     * Only sends the request; storing the result locally is a separate call to
     * saveUpdatedAddressDetails.
     */
    override suspend fun updateOrSaveAddress(updateAddressRequest: UpdateAddressRequest): Flow<ApiResult<AddAddressResponse>> {
        return addressRemoteDataSource.updateOrSaveAddress(updateAddressRequest);
    }

    override suspend fun saveUpdatedAddressDetails(addressData: AddressData) {
        addressLocalDataSource.saveUpdatedAddressDetails(addressData)
    }

    override suspend fun validateLatLong(
        latitude: String,
        longitude: String
    ): Response<LocationModel.LocationKmlHubResponse> {
        // Unlike most methods here, this one returns the Retrofit Response directly, so the caller
        // checks the HTTP status itself.
        return addressRemoteDataSource.validateLatLong(latitude, longitude);
    }

    override suspend fun checkIsLabelExist(labelName: String): Flow<ApiResult<ValidateLabelData>> {
        return addressRemoteDataSource.checkIsLabelExist(labelName);
    }

    override suspend fun getResidentType(): Flow<ApiResult<ResidentTypeModel>> {
        return addressRemoteDataSource.getResidentType();
    }

    /**
     * Returns a nullable body instead of a Flow, so the caller handles a null result.
     */
    override suspend fun getLatLong(placeId: String): PlaceLatLangResponse? {
        return addressRemoteDataSource.getLatLong(placeId);
    }
}
