package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of loading money into the wallet: status "success", or the reason in message.
 */
public class LoadSyrizoWallet {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
