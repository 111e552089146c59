/*
 * Maps the payment-options reply of checkout. A status code and message wrap a PayData block that
 * lists PaymentGroup entries, each with its own PaymentMethods, and PaymentMeta gives icons and
 * messages at both levels. PayData also carries a single offer, a list of offers, a contactless
 * delivery setting, an order value limit and renewal texts. Several members have setters, so the
 * parsed tree can be changed in place, and getToShow and getOfferId read through whatever offer is
 * currently set.
 */
package com.syrizo.checkout.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentInfoModel {

    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("statusMessage")
    private String statusMessage;
    @SerializedName("data")
    private PayData data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public PayData getData() {
        return data;
    }

    public class PayData {

        @Expose
        @SerializedName(value = "messages")
        private ArrayList<Message> messages = null;
        @Expose
        @SerializedName("contactless_delivery")
        private ContactlessDelivery contactlessDelivery;
        /**
         * A primitive int, so a missing key reads as 0, which cannot be told apart from a limit of
         * 0.
         */
        @Expose
        @SerializedName("max_cod_order_value")
        private int maxCodOrderValue;
        @Expose
        @SerializedName("auto_renew_non_auth_msg")
        private String autoRenewNonAuthMsg;
        @Expose
        @SerializedName("auto_renew_auth_msg")
        private String autoRenewalAuthMsg;
        @Expose
        @SerializedName("offer_header_text")
        public String offerHeaderText;

        /**
         * The JSON key is payments, but the field and getter use the name paymentGroup; each entry
         * is one PaymentGroup with its own list of methods.
         */
        @SerializedName("payments")
        public ArrayList<PaymentGroup> paymentGroup;

        /**
         * Public and settable, so callers can store their own message here after parsing as well
         * as read the one from the server.
         */
        @SerializedName("error_message")
        public String errorMessage;


        @SerializedName("is_offer_applicable")
        public boolean isOfferApplicable;

        /**
         * The single offer and the offers list come from separate keys and are not linked.
         * getToShow and getOfferId look only at this single offer.
         */
        @SerializedName("offer")
        public Offer offer;

        /**
         * The field name starts with a capital letter. Gson maps it through the annotation, so
         * only the key offers matters for parsing.
         */
        @SerializedName("offers")
        public ArrayList<Offer> Offers;

        @Expose
        @SerializedName("iconUrl")
        public String iconUrl;

        public ArrayList<PaymentGroup> getPaymentGroup() {
            return paymentGroup;
        }

        public ArrayList<Message> getMessages() {
            return messages;
        }

        public int getMaxCodOrderValue() {
            return maxCodOrderValue;
        }

        public ContactlessDelivery getContactlessDelivery() {
            return contactlessDelivery;
        }

        public String getAutoRenewalAuthMsg() {
            return autoRenewalAuthMsg;
        }

        public String getAutoRenewNonAuthMsg() {
            return autoRenewNonAuthMsg;
        }

        public String getOfferHeaderText() {
            return offerHeaderText;
        }

        public boolean isOfferApplicable() {
            return isOfferApplicable;
        }

        public void setOfferApplicable(boolean offerApplicable) {
            isOfferApplicable = offerApplicable;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public Offer getOffer() {
            return offer;
        }

        public void setOffer(Offer offer) {
            this.offer = offer;
        }

        public ArrayList<Offer> getOffers() {
            return Offers;
        }

        public void setOffers(ArrayList<Offer> offers) {
            Offers = offers;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }


        /**
         * Returns the current offer's toShow, or 0 when no offer is set. For example, an offer
         * with to_show 1 gives 1, while a missing offer gives 0, the same as an offer whose
         * to_show is 0.
         */
        public int getToShow() {
            return getOffer() != null ? getOffer().getToShow() : 0;
        }

        /**
         * Returns an empty string when no offer is set, but an offer that has no offer_id still
         * yields null, so callers must handle both.
         */
        public String getOfferId() {
            return getOffer() != null ? getOffer().getOfferId() : "";
        }


    }


    /**
     * One group of payment options. Its enabled flag applies to the whole group, while each
     * PaymentMethods entry has an enabled flag of its own.
     */
    public class PaymentGroup {

        @SerializedName("group_name")
        public String groupName;
        @SerializedName("display_name")
        public String displayName;
        @SerializedName("enabled")
        public boolean isEnabled;
        @SerializedName("payment_methods")
        public ArrayList<PaymentMethods> paymentMethods;
        @SerializedName("meta")
        public PaymentMeta meta;
        /**
         * Kept as a raw JsonObject, so its inner keys are not checked during parsing and the
         * caller must read them by name.
         */
        @SerializedName("payment_content")
        public JsonObject paymentContent;
        @SerializedName("pg")
        public String pg;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public ArrayList<PaymentMethods> getPaymentMethods() {
            return paymentMethods;
        }


        public JsonObject getPaymentContent() {
            return paymentContent;
        }

        public PaymentMeta getMeta() {
            return meta;
        }

        public String getPg() {
            return pg;
        }

        public void setEditTextValue(String s) {

        }

    }

    /**
     * One selectable method within a group. Its meta is a separate PaymentMeta from the group's,
     * so icons and messages can differ per method.
     */
    public class PaymentMethods {

        @SerializedName("display_name")
        public String displayName;
        @SerializedName("payment_code")
        public String paymentCode;
        @SerializedName("package_id")
        public String packageId;
        @SerializedName("meta")
        public PaymentMeta meta;
        /**
         * The lower-case name gives the getter isIsenabled; the value is false when the key is
         * missing.
         */
        @SerializedName("enabled")
        public boolean isenabled;
        @SerializedName("pg")
        public String pg;

        public String getDisplayName() {
            return displayName;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public String getPackageId() {
            return packageId;
        }

        public boolean isIsenabled() {
            return isenabled;
        }

        public PaymentMeta getMeta() {
            return meta;
        }

        public String getPg() {
            return pg;
        }
    }

    public class PaymentMeta {
        @SerializedName("icon_url")
        public String iconUrl;
        /**
         * promo_msg and promo_message are two distinct keys held in separate fields. Neither
         * getter falls back to the other, so a reply that uses only one leaves the other null.
         */
        @SerializedName("promo_msg")
        public String promoMessage;
        @SerializedName("promo_message")
        public String promoMessage2;
        @SerializedName("disable_message")
        public String disableMessage;
        @SerializedName("offer_id")
        public String offer_id;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPromoMessage() {
            return promoMessage;
        }

        public String getPromoMessage2() {
            return promoMessage2;
        }

        public String getDisableMessage() {
            return disableMessage;
        }

        public String getOfferId() {
            return offer_id;
        }
    }

    /**
     * is_selected is the only field with a setter, so it can be toggled in place after parsing
     * while enable and is_mandatory stay as received.
     */
    public class ContactlessDelivery {

        @SerializedName("enable")
        public boolean enable;
        @SerializedName("is_mandatory")
        public boolean is_mandatory;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("is_selected")
        public boolean is_selected;

        public boolean isEnable() {
            return enable;
        }

        public boolean isIs_mandatory() {
            return is_mandatory;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public boolean getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }
    }

    /**
     * Here promo_msg maps to offerDetails, the same key that PaymentMeta maps to promoMessage.
     * Every field has a setter, so an offer can be built or edited in code and then assigned with
     * setOffer.
     */
    public class Offer {
        @SerializedName("offer_name")
        public String offerName;

        @SerializedName("offer_sub_header")
        public String offerSubHeader;
        @SerializedName("promo_msg")
        public String offerDetails;
        @SerializedName("offer_id")
        public String offerId;
        @SerializedName("to_show")
        public int toShow;
        @SerializedName("sequence")
        public int sequence;
        @SerializedName("group_name")
        public String groupName;

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public String getOfferSubHeader() {
            return offerSubHeader;
        }

        public void setOfferSubHeader(String offerSubHeader) {
            this.offerSubHeader = offerSubHeader;
        }

        public String getOfferDetails() {
            return offerDetails;
        }

        public void setOfferDetails(String offerDetails) {
            this.offerDetails = offerDetails;
        }

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public int getToShow() {
            return toShow;
        }

        public void setToShow(int toShow) {
            this.toShow = toShow;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

    }


}
