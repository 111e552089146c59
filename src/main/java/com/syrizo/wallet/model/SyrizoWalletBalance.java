package com.syrizo.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.authentication.model.SyrizoWallet;

/**
 * Gson body of the wallet balance call: a status ("success" when the wallet is read), the
 * server's message and the wallet with its cash and cash-plus balances.
 */
public class SyrizoWalletBalance {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("wallet")
    @Expose
    private SyrizoWallet wallet;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SyrizoWallet getWallet() {
        return wallet;
    }
}
