/*
 * Builds one payment entry of a checkout request for Gson to serialize: type, amount, gateway
 * mode, offer id, redirect URI and client metadata id, plus optional card and method details. The
 * six-argument constructor leaves the card and method fields null. A default Gson omits null
 * fields, so those keys are then absent from the JSON.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentTypeRequest {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("pg_mode")
    @Expose
    private String payGatewayMode;
    @SerializedName("amount_to_deduct")
    @Expose
    private String amountToDeduct;
    @SerializedName("offer_id")
    @Expose
    private String offer_id;
    @SerializedName("redirect_uri")
    @Expose
    private String redirect_uri;

    @SerializedName("paypal-client-metadata-id")
    @Expose
    private String paypalClientMetaDataId;

    @SerializedName("bin")
    @Expose
    private String bin;

    @SerializedName("network")
    @Expose
    private String network;

    @SerializedName("method_uid")
    @Expose
    private String methodUID;

    @SerializedName("bank")
    @Expose
    private String bank;

    @SerializedName("payment_method_type")
    @Expose
    private String paymentMethodType;

    @SerializedName("pg_payment_method")
    @Expose
    private String pgPaymentMethod;

    /**
     * All twelve parameters are Strings, and their order differs from the field order, so a
     * swapped argument still compiles and is sent under the wrong key. For example, the third
     * argument is pgMode, which is stored as payGatewayMode and sent as pg_mode.
     */
    public PaymentTypeRequest(String type, String amountToDeduct, String pgMode, String paypalClientMetaDataId, String offer_id, String redirect_uri, String paymentMethodType, String bank, String network, String methodUID, String bin, String pgPaymentMethod) {
        this.type = type;
        this.payGatewayMode = pgMode;
        // The amount is a String, so its format, such as the number of decimal places, is whatever
        // the caller passes.
        this.amountToDeduct = amountToDeduct;
        this.paypalClientMetaDataId = paypalClientMetaDataId;
        this.offer_id = offer_id;
        this.redirect_uri = redirect_uri;
        this.network = network;
        this.methodUID = methodUID;
        this.bin = bin;
        this.paymentMethodType = paymentMethodType;
        this.bank = bank;
        this.pgPaymentMethod = pgPaymentMethod;
    }

    public PaymentTypeRequest(String type, String amountToDeduct, String pgMode, String paypalClientMetaDataId, String offer_id, String redirect_uri) {
        this.type = type;
        this.payGatewayMode = pgMode;
        this.amountToDeduct = amountToDeduct;
        this.paypalClientMetaDataId = paypalClientMetaDataId;
        this.offer_id = offer_id;
        this.redirect_uri = redirect_uri;
    }

    /**
     * Only the six base fields have accessors. bin, network, methodUID, bank, paymentMethodType
     * and pgPaymentMethod are set by the long constructor and read only by Gson through
     * reflection.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmountToDeduct() {
        return amountToDeduct;
    }

    public void setAmountToDeduct(String amountToDeduct) {
        this.amountToDeduct = amountToDeduct;
    }

    public String getPgMode() {
        return payGatewayMode;
    }

    public void setPgMode(String pgMode) {
        this.payGatewayMode = pgMode;
    }

    public String getRedirectUri() {
        return redirect_uri;
    }

    public void setRedirectUri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

}
