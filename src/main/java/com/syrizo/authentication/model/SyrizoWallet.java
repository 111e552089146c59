/*
 * Wallet record that Gson fills from JSON: an amount, balances, a limit, payable totals with and
 * without the wallet applied, and display strings such as expiry and a deeplink. The class
 * declares no constructor, so Gson uses the default one, and any numeric key missing from the JSON
 * leaves that float at 0.
 */
package com.syrizo.authentication.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyrizoWallet {


    /**
     * All amounts are floats, so a fractional value such as 10.1 is stored as the nearest binary
     * float rather than exactly.
     */
    @SerializedName("amount")
    @Expose
    private float amount;

    /**
     * These keys mix capitalised names (Status, WalletNumber, WalletPin, ExternalWalletId) with
     * snake_case ones. Each must match the server key exactly, including case, or the field stays
     * null.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("WalletNumber")
    @Expose
    private String walletNumber;

    @SerializedName("WalletPin")
    @Expose
    private String walletPin;

    @SerializedName("payable_wallet_amount")
    @Expose
    private float payableWalletAmount;

    @SerializedName("promotional_balance")
    @Expose
    private float promotionalBalance;

    @SerializedName("transactional_balance")
    @Expose
    private float transactionalBalance;

    @SerializedName("max_limit")
    @Expose
    private float maxLimit;

    @SerializedName("syrizo_cash")
    @Expose
    private float syrizoCash;

    /**
     * Read from key "syrizo_cashp", which differs from the syrizo_cash key above only by the
     * trailing p.
     */
    @SerializedName("syrizo_cashp")
    @Expose
    private float syrizoCashPlus;

    @SerializedName("total_payble_after_wallet")
    @Expose
    private float totalPayble_afterWallet;

    @SerializedName("total_payble_without_wallet")
    @Expose
    private float totalPayble_withoutWallet;

    @SerializedName("expiry")
    @Expose
    private String expiry;

    @SerializedName("display_text")
    @Expose
    private String displayText;

    @SerializedName("hogbucks_deeplink")
    @Expose
    private String hogbucksDeeplink;

    @SerializedName("ExternalWalletId")
    @Expose
    private String externalWalletId;


    public float getAmount() {
        return amount;
    }

    /**
     * Setters exist only for amount, payable wallet amount, promotional balance, transactional
     * balance and max limit. Every other field keeps the value Gson parsed.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getPayableWalletAmount() {
        return payableWalletAmount;
    }

    public void setPayableWalletAmount(float payableWalletAmount) {
        this.payableWalletAmount = payableWalletAmount;
    }

    public void setPromotionalBalance(float promotionalBalance) {
        this.promotionalBalance = promotionalBalance;
    }

    public void setTransactionalBalance(float transactionalBalance) {
        this.transactionalBalance = transactionalBalance;
    }

    public float getPromotionalBalance() {
        return promotionalBalance;
    }

    public float getTransactionalBalance() {
        return transactionalBalance;
    }

    public float getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(float maxLimit) {
        this.maxLimit = maxLimit;
    }

    public float getSyrizoCashPlus() {
        return syrizoCashPlus;
    }

    public float getSyrizoCash() {
        return syrizoCash;
    }

    public float getTotalPayble_afterWallet() {
        return totalPayble_afterWallet;
    }

    public float getTotalPayble_withoutWallet() {
        return totalPayble_withoutWallet;
    }

    public String getHogbucksDeeplink() {
        return hogbucksDeeplink;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getDisplayText() {
        return displayText;
    }
}
