package com.syrizo.checkout.model;

/**
 * A bank of the net-banking list: the gateway's bank code and the name shown.
 */
public class RazorpayBank {

    private String bankCode;
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
