/*
 * Holds a balance response parsed by Gson. An outer status code and message wrap a data object,
 * and that object's nested balance block carries the total as text. getTotalBalance walks from
 * data to the balance block and turns the text into a Float, so callers get a number even when
 * parts of the response are missing.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmazonPayBalance {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private BalanceData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public BalanceData getData() {
        return data;
    }

    public BalanceInfo getBalanceInfo() {
        return ( data == null ? null : data.getBalanceInfo() );
    }

    /**
     * Returns 0.0 when data or its balance block is absent; for example, a response with no "data"
     * key gives 0.0 rather than null.
     */
    public Float getTotalBalance() {
        BalanceInfo balanceInfo = getBalanceInfo();
        return ( balanceInfo == null ? 0.0f : balanceInfo.getTotalBalance() );
    }

    public static class BalanceInfo {
        @SerializedName("totalBalance")
        @Expose
        private String totalBalance;

        /**
         * The catch covers any parse failure, including a null string, and keeps the 0.0 default:
         * "12.5" gives 12.5, while "abc" or a missing key gives 0.0. Although it is private, the
         * outer class can still call it.
         */
        private Float getTotalBalance() {
            Float balance = 0.0f;
            try {
                balance = Float.parseFloat(this.totalBalance);
            } catch (Exception e) {
            }
            return balance;
        }

    }

    public static class BalanceData {

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("statusMessage")
        @Expose
        private String statusMessage;
        @SerializedName("amazonPayBalance")
        @Expose
        private BalanceInfo balanceInfo;

        public BalanceInfo getBalanceInfo() {
            return balanceInfo;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusMessage() {
            return statusMessage;
        }
    }

}
