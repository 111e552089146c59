/*
 * Holder for a phone number, one-time code and customer key, mapped by Gson. Note that mobile uses
 * key "phone" and the constructor takes customerKey first, unlike the field order.
 */
package com.syrizo.authentication.model;

import com.google.gson.annotations.SerializedName;

public class UserOtpData {

    @SerializedName("phone")
    public String mobile;
    @SerializedName("otp")
    public String otp;
    @SerializedName("customer_key")
    public String customerKey;

    public UserOtpData(String customerKey, String mobile, String otp) {
        this.customerKey = customerKey;
        this.mobile = mobile;
        this.otp = otp;
    }
}
