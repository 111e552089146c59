/*
 * Callback interface with two methods: one takes a list of message strings, the other a Retrofit
 * response carrying AddressResponse.
 */
package com.syrizo.global.util;

import com.syrizo.userprofile.model.AddressResponse;

import java.util.List;

import retrofit2.Response;

public interface PopulateUserAddressInterface {

    void defaultAddress(List<String> messages);


    void populateAddress(Response<AddressResponse> response);
}
