/*
 * Gson model for a configuration reply: a status string, a message string, and a data object whose
 * nested classes each mirror one JSON sub-object, such as referral, PayPal, milestone and
 * onboarding settings. Each field is bound to its JSON key by @SerializedName, so a Java name can
 * change freely but the annotation string must match the key the server sends. All nested types
 * are non-static inner classes, so each instance belongs to an enclosing ConfigResponse. Keys
 * absent from the JSON leave object and String fields null and primitive fields at false or 0.
 */
package com.syrizo.global.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public ConfigResponseData data;

    /**
     * Sets only status and message; data stays null, so callers of getData() on an object built
     * this way must check for null.
     */
    public ConfigResponse (String status, String message) {
        this.status=status;
        this.message=message;
    }

    /**
     * Payload under the "data" key. Each getter returns its field as parsed with no defaults, so
     * any section missing from the JSON comes back null.
     */
    public class ConfigResponseData {

        @SerializedName("customer_glu")
        private CustomerGlu customerGlu;

        @SerializedName("milestone")
        private Milestone milestone;

        @SerializedName("referral")
        private Referral referral;

        /**
         * tollfree and customerType are public as well as having accessors, so other code may read
         * or overwrite them directly without the getters and setters.
         */
        @SerializedName("tollfree")
        public String tollfree;

        @SerializedName("paypal")
        private Paypal paypal;

        @SerializedName("referralAutoApply")
        private ReferralAutoApply referralAutoApply;

        @SerializedName("customer_type")
        public String customerType;

        @SerializedName("new_onboarding_flow")
        private NewOnboardingFlow newOnboardingFlow;

        @SerializedName("custom_attrs")
        private CustomAttrs customAttrs;

        public NewOnboardingFlow getNewOnboardingFlow() {
            return newOnboardingFlow;
        }

        public CustomerGlu getCustomerGlu() {
            return customerGlu;
        }

        public Milestone getMilestone() {
            return milestone;
        }

        public void setMilestone(Milestone milestone) {
            this.milestone = milestone;
        }

        public Referral getReferral() {
            return referral;
        }

        public String getTollfree() {
            return tollfree;
        }

        public Paypal getPaypal() {
            return paypal;
        }

        public ReferralAutoApply getReferralAutoApply() {
            return referralAutoApply;
        }

        public String getCustomerType() {
            return customerType;
        }

        /**
         * The setter replaces the value parsed from "customer_type" on this object only; nothing
         * here sends the change back anywhere.
         */
        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public CustomAttrs getCustomAttrs() {
            return customAttrs;
        }
    }

    /**
     * Onboarding heading, sub-heading and image URL. The getters keep the snake_case field names,
     * so callers use getOnboarding_heading() and similar.
     */
    public class NewOnboardingFlow {

        @SerializedName("onboarding_image_url")
        private String onboarding_image_url;

        @SerializedName("onboarding_heading")
        private String onboarding_heading;

        @SerializedName("onboarding_sub_heading")
        private String onboarding_sub_heading;

        public String getOnboarding_image_url() {
            return onboarding_image_url;
        }

        public String getOnboarding_heading() {
            return onboarding_heading;
        }

        public String getOnboarding_sub_heading() {
            return onboarding_sub_heading;
        }
    }

    public class CustomerGlu {
        @SerializedName("customerglu_message_fab")
        private String customergluMessageFab;
        /**
         * The JSON key is just "enabled" inside the customer_glu object. Because the field is a
         * boxed Boolean, it is null when the key is missing, and unboxing it directly, as in if
         * (getCustomergluEnabled()), throws NullPointerException.
         */
        @SerializedName("enabled")
        private Boolean customergluEnabled;

        public String getCustomergluMessageFab() {
            return customergluMessageFab;
        }
        public Boolean getCustomergluEnabled() {
            return customergluEnabled;
        }
    }


    /**
     * Tooltip strings read from the signup, order and payment_pending keys. Unlike most sections
     * here, it has setters, so values can be replaced after parsing.
     */
    public class Tooltips {

        @SerializedName("signup")
        private String signup;

        @SerializedName("order")
        private String order;

        @SerializedName("payment_pending")
        private String payment_pending;

        public String getSignup() {
            return signup;
        }

        public void setSignup(String signup) {
            this.signup = signup;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getPayment_pending() {
            return payment_pending;
        }

        public void setPayment_pending(String payment_pending) {
            this.payment_pending = payment_pending;
        }
    }

    public class Initial {

        @SerializedName("tag")
        private String tag;

        /**
         * Both fields are primitives, so a missing "show_homepage_popup" reads as false and a
         * missing "click_limit" as 0. Absence therefore can't be told apart from an explicit false
         * or 0.
         */
        @SerializedName("show_homepage_popup")
        private boolean show_homepage_popup;

        @SerializedName("click_limit")
        private int click_limit;

        public int getClick_limit() {
            return click_limit;
        }

        public void setClick_limit(int click_limit) {
            this.click_limit = click_limit;
        }

        public boolean isShow_homepage_popup() {
            return show_homepage_popup;
        }

        public void setShow_homepage_popup(boolean show_homepage_popup) {
            this.show_homepage_popup = show_homepage_popup;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }


    public class Milestone {

        /**
         * The key is matched exactly as "inital", and the getter and setter use that spelling too.
         * Changing the annotation string changes which JSON key is read.
         */
        @SerializedName("inital")
        private Initial inital;

        @SerializedName("tooltips")
        private Tooltips tooltips;

        public Initial getInital() {
            return inital;
        }

        public void setInital(Initial inital) {
            this.inital = inital;
        }

        public Tooltips getTooltips() {
            return tooltips;
        }

        public void setTooltips(Tooltips tooltips) {
            this.tooltips = tooltips;
        }
    }

    /**
     * Two strings read from the "custom_attrs" object; each getter returns one field unchanged.
     */
    public class CustomAttrs {
        @SerializedName("profile_mobile_icon")
        private String profile_mobile_icon;

        @SerializedName("cart_mobile_icon")
        private String cart_mobile_icon;

        public String getProfileMobileIcons() {
            return profile_mobile_icon;
        }

        public String getCartMobileIcon() {
            return cart_mobile_icon;
        }
    }

    public class ReferralAutoApply {
        @Expose
        @SerializedName("homePage")
        private String homePage;

        @Expose
        @SerializedName("cartPage")
        private String cartPage;

        @Expose
        @SerializedName("reApplyText")
        private String reApplyText;

        /**
         * The getter names differ from the keys: getHomePageMsg reads "homePage" and
         * getCartPageMsg reads "cartPage".
         */
        public String getHomePageMsg() {
            return homePage;
        }

        public String getCartPageMsg() {
            return cartPage;
        }

        public String getReApplyText() {
            return reApplyText;
        }
    }

    public class Paypal {
        @SerializedName("offer_text")
        private String offer_text;

        @SerializedName("display_title")
        private String display_title;

        /**
         * This is a primitive boolean, so a missing "isBAPresent" key reads as false. Gson matches
         * the mixed-case key exactly.
         */
        @SerializedName("isBAPresent")
        private boolean isBAPresent;

        public String getDisplay_title() {
            return display_title;
        }

        public String getOffer_text() {
            return offer_text;
        }

        public boolean getIsBAPresent() {
            return isBAPresent;
        }
    }

    public class Referral {

        @SerializedName("referral_label_app")
        private String referralLabelApp;

        @SerializedName("referral_image_app")
        private String referralImageApp;

        @SerializedName("referral_link_app")
        private String referralLinkApp;

        @SerializedName("referral_position")
        private String referralPosition;

        /**
         * The total arrives as a String, so any numeric comparison needs parsing by the caller. A
         * missing key yields null, not "0".
         */
        @SerializedName("referral_total_orders")
        private String referralTotalOrders;

        @SerializedName("referral_user_type")
        private String referralUserType;


        public String getReferralUserType() {
            return referralUserType;
        }

        public String getReferralTotalOrders() {
            return referralTotalOrders;
        }

        public String getReferralPosition() {
            return referralPosition;

        }

        public String getReferralImageApp() {
            return referralImageApp;
        }

        public String getReferralLabelApp() {
            return referralLabelApp;
        }

        public String getReferralLinkApp() {
            return referralLinkApp;
        }

    }

    /**
     * Top-level accessors return the fields as parsed. Since the fields are public, they may also
     * be read or written directly.
     */
    public  String getStatus(){
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ConfigResponseData getData() {
        return data;
    }
}
