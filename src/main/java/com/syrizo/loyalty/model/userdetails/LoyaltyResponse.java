/*
 * Models the user's loyalty details as returned by the server and parsed by Gson. Top-level
 * status, statusCode and message sit beside a Data block. Data holds eligibility and subscription
 * flags, banner and deep-link text, and nested objects for the cart banner, the non-subscribed
 * offer, the active subscription and auto-renewal. SubscribedUser adds plan dates, counts, prices,
 * benefits and a SuccessPageMessage, and both user kinds use the same Benefit type. Data also
 * carries loyaltyStateUI, which has a setter that the view model fills in.
 */
package com.syrizo.loyalty.model.userdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoyaltyResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * An int, so a missing statusCode reads as 0. LoyaltyViewModel passes a response on only when
     * this equals 200.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Declared static, unlike the other nested classes, so it can be built without a
     * LoyaltyResponse instance, as LoyaltyViewModel does with new LoyaltyResponse.Data().
     */
    public static class Data {
        @SerializedName("cart_loyalty")
        @Expose
        private CartLoyalty cartLoyalty;

        /**
         * showBanner and showRenewBtn are public and have no getters, so they are read directly as
         * fields.
         */
        @SerializedName("show_banner")
        @Expose
        public boolean showBanner;

        @SerializedName("non_subscribed")
        @Expose
        private NonSubscribedUser nonSubscribedUser;

        @SerializedName("subscribed")
        @Expose
        private SubscribedUser subscribedUser;

        @SerializedName("show_renew_btn")
        @Expose
        public boolean showRenewBtn;

        @SerializedName("is_eligible")
        @Expose
        private boolean isEligible;

        /**
         * Public, and also returned by both isSubscribed() and getIsSubscribed(). A missing key
         * leaves it false.
         */
        @SerializedName("is_subscribed")
        @Expose
        public boolean isSubscribed;

        @SerializedName("bannerMessage")
        @Expose
        private String bannerMessage;

        @SerializedName("tncDeepLink")
        @Expose
        private String tncDeepLink;

        /**
         * The field name keeps its underscore, so its getter is getAuto_renewal. It is null when
         * the key is absent.
         */
        @SerializedName("auto_renewal")
        @Expose
        private AutoRenewal auto_renewal;

        /**
         * Read through isAutoAdditionEnabled, and false when the key is missing.
         */
        @SerializedName("is_auto_addition_enabled")
        @Expose
        private boolean isAutoAdditionEnabled;

        /**
         * Has no SerializedName or Expose annotation, so it is not tied to a named JSON key. It is
         * filled through setLoyaltyStateUI, for example with the text REMOVE_FROM_CART by the view
         * model.
         */
        private String loyaltyStateUI;

        public String getLoyaltyStateUI() {
            return loyaltyStateUI;
        }

        public void setLoyaltyStateUI(String loyaltyStateUI) {
            this.loyaltyStateUI = loyaltyStateUI;
        }

        public String getBannerMessage() {
            return bannerMessage;
        }

        public CartLoyalty getCartLoyalty() {
            return cartLoyalty;
        }

        public boolean isSubscribed() {
            return isSubscribed;
        }

        /**
         * getIsEligible and isEligible both return this same field.
         */
        public boolean getIsEligible() {
            return isEligible;
        }

        public boolean getIsSubscribed() {
            return isSubscribed;
        }

        public SubscribedUser getSubscribedUser() {
            return subscribedUser;
        }

        public NonSubscribedUser getNonSubscribedUser() {
            return nonSubscribedUser;
        }

        public boolean isEligible() {
            return isEligible;
        }

        public String getTncDeepLink() {
            return tncDeepLink;
        }

        public boolean isAutoAdditionEnabled() {
            return isAutoAdditionEnabled;
        }

        public AutoRenewal getAuto_renewal() {
            return auto_renewal;
        }
    }

    public class CartLoyalty {

        @SerializedName("loyalty_title")
        @Expose
        private String loyaltyTitle;

        @SerializedName("loyalty_subtitle")
        @Expose
        private String loyaltySubtitle;

        public String getLoyaltyTitle() {
            return loyaltyTitle;
        }

        public String getLoyaltySubtitle() {
            return loyaltySubtitle;
        }
    }

    /**
     * Content under non_subscribed. Its benefits list uses the same Benefit type as
     * SubscribedUser.
     */
    public class NonSubscribedUser {

        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("benefits")
        @Expose
        private ArrayList<Benefit> benefits;

        @SerializedName("description")
        @Expose
        private String description;

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<Benefit> getBenefits() {
            return benefits;
        }
    }

    /**
     * Nested under SubscribedUser through payment_success_page and holds three message strings.
     * The reference is null when that key is absent.
     */
    public class SuccessPageMessage {

        @SerializedName("subscription_message")
        @Expose
        private String subscriptionMessage;

        @SerializedName("welcome_message")
        @Expose
        private String welcomeMessage;

        @SerializedName("plan_validity_message")
        @Expose
        private String planValidityMessage;

        public String getSubscriptionMessage() {
            return subscriptionMessage;
        }

        public String getWelcomeMessage() {
            return welcomeMessage;
        }

        public String getPlanValidityMessage() {
            return planValidityMessage;
        }
    }

    /**
     * Mixes primitive and boxed numbers. totalDays, actual_price, orderCount, totalSaving and
     * strikePrice are ints that read 0 when missing, while daysLeft and loyaltyProgramId are
     * Integers that stay null.
     */
    public class SubscribedUser {

        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("plan_name")
        @Expose
        private String planName;

        @SerializedName("total_days")
        @Expose
        private int totalDays;

        @SerializedName("message")
        @Expose
        private String message;

        /**
         * Exposed through getActual_price, which keeps the underscore of the field name.
         */
        @SerializedName("actual_price")
        @Expose
        private int actual_price;

        @SerializedName("is_renewable")
        @Expose
        private boolean isRenewable;

        /**
         * Start and end dates are kept as the strings sent; nothing here parses or compares them.
         */
        @SerializedName("start_date")
        @Expose
        private String startDate;

        @SerializedName("end_date")
        @Expose
        private String endDate;

        @SerializedName("days_left")
        @Expose
        private Integer daysLeft;

        @SerializedName("loyalty_program_id")
        @Expose
        private Integer loyaltyProgramId;

        @SerializedName("expiry_message")
        @Expose
        private String expiryMessage;

        @SerializedName("order_count")
        @Expose
        private int orderCount;

        @SerializedName("total_saving")
        @Expose
        private int totalSaving;

        @SerializedName("strike_price")
        @Expose
        private int strikePrice;

        @SerializedName("is_expired")
        @Expose
        private boolean isExpired;

        @SerializedName("plan_info_msg")
        @Expose
        private String planInfoMsg;

        /**
         * Starts null and stays null when benefits is absent, so callers must check it before
         * iterating.
         */
        @SerializedName("benefits")
        @Expose
        private ArrayList<Benefit> benefits = null;

        @SerializedName("page_header")
        @Expose
        private String pageHeader;

        @SerializedName("plan_benefit_header")
        @Expose
        private String planBenefitHeader;

        @SerializedName("sub_program_id")
        @Expose
        private String subProgramId;

        /**
         * The two in-progress messages keep snake_case field names but have camel-case getters,
         * getSubscriptionInprogressMessage and getSubscriptionInprogressDetailMessage.
         */
        @SerializedName("subscription_inprogress_message")
        @Expose
        private String subscription_inprogress_message;

        @SerializedName("subscription_inprogress_detail_message")
        @Expose
        private String subscription_inprogress_detail_message;

        @SerializedName("payment_success_page")
        @Expose
        private SuccessPageMessage paymentSuccessMessage;

        @SerializedName("plan_extend_message")
        @Expose
        private String planExtendMessage;

        public String getPlanExtendMessage() {
            return planExtendMessage;
        }

        public int getStrikePrice() {
            return strikePrice;
        }

        public int getActual_price() {
            return actual_price;
        }

        public boolean isRenewable() {
            return isRenewable;
        }

        public String getStatus() {
            return status;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public SuccessPageMessage getPaymentSuccessMessage() {
            return paymentSuccessMessage;
        }

        public String getPlanName() {
            return planName;
        }

        public boolean isExpired() {
            return isExpired;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<Benefit> getBenefits() {
            return benefits;
        }

        public int getOrderCount() {
            return orderCount;
        }

        /**
         * Returns the int field boxed as an Integer, so it is never null; a missing total_saving
         * gives 0.
         */
        public Integer getTotalSaving() {
            return totalSaving;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        /**
         * Unboxes the Integer daysLeft, so calling this when days_left was absent or null throws
         * NullPointerException.
         */
        public int getDaysLeft() {
            return daysLeft;
        }

        /**
         * Unboxes in the same way as getDaysLeft, so a missing loyalty_program_id makes this throw
         * NullPointerException.
         */
        public int getLoyaltyProgramId() {
            return loyaltyProgramId;
        }

        public String getExpiryMessage() {
            return expiryMessage;
        }

        /**
         * Returns the same field as isExpired().
         */
        public boolean getExpired() {
            return isExpired;
        }

        public String getPlanInfoMsg() {
            return planInfoMsg;
        }

        public String getPageHeader() {
            return pageHeader;
        }

        public String getPlanBenefitHeader() {
            return planBenefitHeader;
        }

        public String getSubProgramId() {
            return subProgramId;
        }

        public String getSubscriptionInprogressMessage() {
            return subscription_inprogress_message;
        }

        public String getSubscriptionInprogressDetailMessage() {
            return subscription_inprogress_detail_message;
        }
    }

    public class Benefit {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("image_url")
        @Expose
        private String imageUrl;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    public class AutoRenewal {
        /**
         * This subProgramId is separate from SubscribedUser's sub_program_id; nothing here links
         * the two.
         */
        @SerializedName("sub_program_id")
        @Expose
        private String subProgramId;

        @SerializedName("is_previously_subscribed")
        @Expose
        private boolean isPreviouslySubscribed;

        @SerializedName("meatopia_page_message")
        @Expose
        private String meatopiaPageMessage;

        /**
         * Its getter keeps the field name as getIs_enabled, and is_user_subscribed is read by
         * isIs_user_subscribed. Both read false when their key is absent.
         */
        @SerializedName("is_enabled")
        @Expose
        private boolean is_enabled;

        @SerializedName("is_user_subscribed")
        @Expose
        private boolean is_user_subscribed;

        @SerializedName("update_payment_details_heading")
        @Expose
        private String update_payment_details_heading;

        @SerializedName("update_payment_details_body")
        @Expose
        private String update_payment_details_body;

        /**
         * Plain strings. The list is null when cancel_reasons is absent and empty when the array
         * is empty.
         */
        @SerializedName("cancel_reasons")
        @Expose
        private ArrayList<String> cancel_reasons;

        public String getSubProgramId() {
            return subProgramId;
        }

        public boolean getIsPreviouslySubscribed() {
            return isPreviouslySubscribed;
        }

        public String getMeatopiaPageMessage() {
            return meatopiaPageMessage;
        }

        public boolean getIs_enabled() {
            return is_enabled;
        }

        public boolean isIs_user_subscribed() {
            return is_user_subscribed;
        }

        public String getUpdate_payment_details_heading() {
            return update_payment_details_heading;
        }

        public String getUpdate_payment_details_body() {
            return update_payment_details_body;
        }

        public ArrayList<String> getCancel_reasons() {
            return cancel_reasons;
        }
    }
}
