/*
 * Gson maps a device check reply onto an Integer status code, a message and a VerifyDevice object.
 * That object carries a status, customer key, device id, app version and the type and entity of
 * the check, all as Strings read through getters.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyDeviceResponse {

    /**
     * A boxed Integer, so a missing key gives null, and unboxing that null throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;

    @Expose
    @SerializedName("data")
    private VerifyDevice data;

    @Expose
    @SerializedName("statusMessage")
    private String statusMessage;

    public VerifyDevice getData() {
        return data;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public class VerifyDevice{

        /**
         * Every field here is a String, and status is not parsed into any fixed set of values.
         */
        @Expose
        @SerializedName("status")
        private String status;

        @Expose
        @SerializedName("customer_key")
        private String customerKey;

        @Expose
        @SerializedName("device_id")
        private String deviceId;

        @Expose
        @SerializedName("app_version")
        private String appVersion;

        @Expose
        @SerializedName("request_check_type")
        private String requestCheckType;

        @Expose
        @SerializedName("request_check_entity")
        private String requestCheckEntity;

        public String getStatus() {
            return status;
        }

        public String getCustomerKey() {
            return customerKey;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getRequestCheckType() {
            return requestCheckType;
        }

        public String getRequestCheckEntity() {
            return requestCheckEntity;
        }
    }



}
