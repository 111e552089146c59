/*
 * Maps a wallet-history response into a status, a message and a list of TransactionHistory rows.
 * Every field in a row is a String, including the two amounts and the date, so callers parse them
 * before doing arithmetic or sorting. The list keeps the order of the JSON array.
 */
package com.syrizo.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyrizoWalletHistoryResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is null, not an empty list, if "data" is missing, so guard before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<TransactionHistory> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TransactionHistory> getData() {
        return data;
    }

    public class TransactionHistory {

        /**
         * The key "syrizo_cashp" maps to syrizoCashPlus, a separate amount from syrizoCash.
         */
        @SerializedName("syrizo_cashp")
        @Expose
        private String syrizoCashPlus;

        @SerializedName("syrizo_cash")
        @Expose
        private String syrizoCash;

        @SerializedName("type")
        @Expose
        private String type;

        /**
         * The date stays as raw text, and no format is enforced here.
         */
        @SerializedName("date")
        @Expose
        private String date;

        @SerializedName("reason")
        @Expose
        private String reason;

        public String getType() {
            return type;
        }

        public String getDate() {
            return date;
        }

        public String getReason() {
            return reason;
        }

        public String getSyrizoCash() {
            return syrizoCash;
        }

        public String getSyrizoCashPlus() {
            return syrizoCashPlus;
        }

    }
}
