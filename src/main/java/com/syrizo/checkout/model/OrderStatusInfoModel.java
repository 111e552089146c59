/*
 * Holds the parsed body of an order-status response: Gson fills an OrderStatusInfoModel from JSON,
 * matching each field to the key in its SerializedName, and the nested types follow the nesting of
 * that JSON. Data leads from the top level to the list of shipments, the payment info and the
 * loyalty status. Each shipment in turn leads to its items, messages, stages, money breakdown,
 * offers, cancellation, tracking and variation blocks. Apart from two setters, every member is a
 * private field whose getter returns it as parsed. A key absent from the JSON leaves its field at
 * the Java default: null for objects and wrapper types, 0 or false for primitives.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Top-level envelope; callers read statusCode and then getData(), which is null when the JSON has
 * no "data" key or sends it as JSON null.
 */
public class OrderStatusInfoModel {

    /**
     * A missing "statusCode" reads as 0, the same as a sent 0. Because this is an int, Gson
     * rejects a fractional number such as 200.5 and the whole parse fails instead of rounding.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }


    public String getStatusMessage() {
        return statusMessage;
    }


    public OrderStatusInfoModel.Data getData() {
        return data;
    }


    /**
     * A non-static inner class, like most types here, so creating one with new in Java code needs
     * an enclosing OrderStatusInfoModel instance; the static classes near the end need none.
     */
    public class Data {

        /**
         * Entries keep the order of the JSON array. Gson builds an ArrayList because that is the
         * declared type.
         */
        @SerializedName("shipments")
        @Expose
        private ArrayList<OrderStatusShipments> shipments;

        @SerializedName("payment_info")
        @Expose
        private PaymentInfo paymentInfo;

        @SerializedName("loyalty_status")
        @Expose
        private LoyaltyStatus loyaltyStatus;

        /**
         * Kept as the raw string from "customer_type"; no value is checked or mapped here.
         */
        @SerializedName("customer_type")
        @Expose
        private String CustomerType;

        public String getCustomerType() {
            return CustomerType;
        }

        /**
         * Returns the list object itself, not a copy, so a caller that sorts or removes entries
         * changes what every later reader of this Data sees. Returns null if the key was missing.
         */
        public ArrayList<OrderStatusShipments> getShipments() {
            return shipments;
        }

        public PaymentInfo getPaymentInfo() {
            return paymentInfo;
        }

        public LoyaltyStatus getLoyaltyStatus() {
            return loyaltyStatus;
        }
    }

    /**
     * One shipment of an order, with its own items, money breakdown, stage list and optional
     * blocks. Each optional block is null when its key is missing, so callers test before
     * dereferencing.
     */
    public class OrderStatusShipments {

        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("parent_order_id")
        @Expose
        private String parentOrderId;
        /**
         * Numeric state code kept exactly as sent; an absent key gives 0.
         */
        @SerializedName("state_id")
        @Expose
        private int stateId;
        /**
         * Kept as text, like orderProcessingDate and the other dates here; any parsing or format
         * check is left to callers.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * Read back through isExpress, which returns this String, not a boolean. Gson's string
         * reading also accepts JSON booleans and numbers, so true arrives as "true" and 1 as "1".
         */
        @SerializedName("express")
        @Expose
        private String express;
        /**
         * An empty JSON array gives an empty list, while a missing key gives null, so callers must
         * handle both cases.
         */
        @SerializedName("shipment_items")
        @Expose
        private ArrayList<OrderStatusShipmentsItems> shipmentItems;
        @SerializedName("track_link")
        @Expose
        private String trackLink;
        @SerializedName("shipment_messages")
        @Expose
        private OrderStatusMessages shipmentMessages;
        @SerializedName("shipment_stages")
        @Expose
        private ArrayList<OrderStatusShipmentStages> shipmentStages;
        /**
         * The JSON key "amount" holds an object here, not a number, and it is parsed into the
         * breakdown type.
         */
        @SerializedName("amount")
        @Expose
        private PaymentBreakDownModel amount;
        @SerializedName("offers")
        @Expose
        private ArrayList<OrderStatusOffers> offers;
        /**
         * A primitive, so a missing key reads as false. Gson also accepts a quoted string here:
         * "true" becomes true and any other text becomes false.
         */
        @SerializedName("is_payble")
        @Expose
        private boolean isPayble;
        /**
         * A wrapper type, so unlike the primitive fields it stays null when the key is missing.
         * Unboxing it into an int without a null check then throws NullPointerException.
         */
        @SerializedName("track_refresh_interval")
        @Expose
        private Integer trackRefreshInterval;
        /**
         * An int rather than a boolean, read back through isShipmentReviewedRated; an absent key
         * gives 0.
         */
        @SerializedName("is_reviwed")
        @Expose
        private int isReviewed;

        /**
         * Bound to the JSON key "sheduled" as written in the annotation; changing that key string
         * stops Gson from filling this field.
         */
        @SerializedName("sheduled")
        @Expose
        private String scheduled;

        @SerializedName("delivery_address")
        @Expose
        private String deliveryAddress;
        @SerializedName("price_variance")
        @Expose
        private PriceVarianceMessages priceVarianceMessage;
        @SerializedName("order_processing_date")
        @Expose
        private String orderProcessingDate;
        @SerializedName("order_tracking")
        @Expose
        private OrderTracking orderTracking;
        /**
         * PaymentBreakDownModel, reached through getAmount, has fields under the same JSON keys.
         * The two sets come from different JSON objects, and nothing here keeps them in step.
         */
        @SerializedName("payment_status")
        @Expose
        private String paymentStatus;
        @SerializedName("payment_type")
        @Expose
        private String paymentType;
        @SerializedName("customer_cancellation")
        @Expose
        private CustomerCancellation customerCancellation;

        @SerializedName("variation_explainer")
        @Expose
        private VariationExplainer variationExplainer;
        @SerializedName("ebo_details")
        @Expose
        private EboDetails eboDetails;

        public EboDetails getEboDetails() {
            return eboDetails;
        }

        public VariationExplainer getVariationExplainer() {
            return variationExplainer;
        }

        public String isExpress() {
            return express;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getParentOrderId() {
            return parentOrderId;
        }

        public int getStateId() {
            return stateId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public ArrayList<OrderStatusShipmentsItems> getShipmentItems() {
            return shipmentItems;
        }

        public String getTrackLink() {
            return trackLink;
        }

        public OrderStatusMessages getShipmentMessages() {
            return shipmentMessages;
        }

        public PaymentBreakDownModel getAmount() {
            return amount;
        }

        public ArrayList<OrderStatusOffers> getOffers() {
            return offers;
        }

        public boolean isPayble() {
            return isPayble;
        }

        public Integer getTrackRefreshInterval() {
            return trackRefreshInterval;
        }

        /**
         * Returns the raw int as sent; no meaning is attached to its values here.
         */
        public int isShipmentReviewedRated() {
            return isReviewed;
        }

        public ArrayList<OrderStatusShipmentStages> getShipmentStages() {
            return shipmentStages;
        }

        public String getScheduled() {
            return scheduled;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public PriceVarianceMessages getPriceVarianceMessage() {
            return priceVarianceMessage;
        }

        public String getOrderProcessingDate() {
            return orderProcessingDate;
        }

        public CustomerCancellation getCustomerCancellation() {
            return customerCancellation;
        }

        public OrderTracking getOrderTracking() {
            return orderTracking;
        }
    }

    /**
     * One line of a shipment. Quantities and weight are strings while prices and discount are
     * numbers, so callers convert quantities themselves.
     */
    public class OrderStatusShipmentsItems {

        @SerializedName("product_id")
        @Expose
        private String productId;
        @SerializedName("product_name")
        @Expose
        private String productName;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * A JSON number 2 arrives as "2". Converting it back to a number is up to the caller, who
         * must also handle null from a missing key.
         */
        @SerializedName("quantity")
        @Expose
        private String quantity;
        @SerializedName("shipment_quantity")
        @Expose
        private String shipmentQuantity;
        @SerializedName("weight")
        @Expose
        private String weight;
        /**
         * Stored with float precision, so a JSON 149.99 becomes the nearest float, about
         * 149.990005, and sums of many prices can drift. The int basePrice and discount below
         * reject fractional JSON numbers, and the parse fails.
         */
        @SerializedName("actual_price")
        @Expose
        private float actualPrice;
        @SerializedName("is_split")
        @Expose
        private boolean isSplit;
        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("category_list")
        @Expose
        private String categoryList;
        @SerializedName("base_price")
        @Expose
        private int basePrice;
        @SerializedName("discount")
        @Expose
        private int discount;
        @SerializedName("shipment_info_message")
        @Expose
        private String shipmentInfoMessage;
        /**
         * This flag and the two that follow default to false when absent, the same as a sent
         * false.
         */
        @SerializedName("is_order_edited")
        @Expose
        private boolean isOrderEdited;
        @SerializedName("is_grammage_edited")
        @Expose
        private boolean isGrammageEdited;
        @SerializedName("new_weight_message")
        @Expose
        private String newWeightMessage;
        @SerializedName("is_deleted")
        @Expose
        private boolean isDeleted;

        public boolean getIsGrammageEdited() {
            return isGrammageEdited;
        }

        public boolean getIsOrderEdited() {
            return isOrderEdited;
        }

        public boolean isDeleted() {
            return isDeleted;
        }

        public String getNewWeightMessage() {
            return newWeightMessage;
        }

        public String getCategoryList() {
            return categoryList;
        }

        public String getProductId() {
            return productId;
        }

        public int getBasePrice() {
            return basePrice;
        }

        public String getProductName() {
            return productName;
        }

        public String getImage() {
            return image;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getShipmentQuantity() {
            return shipmentQuantity;
        }

        public int getDiscount() {
            return discount;
        }

        public String getWeight() {
            return weight;
        }

        public String getOrderId() {
            return orderId;
        }

        public float getActualPrice() {
            return actualPrice;
        }

        public String getShipmentInfoMessage() {
            return shipmentInfoMessage;
        }

        public boolean isSplit() {
            return isSplit;
        }
    }

    /**
     * Texts describing a shipment's state. Field names mix camelCase and snake_case, and each
     * getter reads one fixed field whatever its own spelling; for example, getDeliverySlot reads
     * delivery_slot.
     */
    public class OrderStatusMessages {
        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("items_message")
        @Expose
        private String itemsMessage;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("order_status")
        @Expose
        private String order_status;
        @SerializedName("delivery_slot")
        @Expose
        private String delivery_slot;
        @SerializedName("badge_image")
        @Expose
        private String badge_image;
        @SerializedName("order_status_date")
        @Expose
        private String order_status_date;

        @SerializedName("shipment_msg")
        @Expose
        private String shipment_msg;

        @SerializedName("status_message")
        @Expose
        private String statusMessage;
        @SerializedName("slot_message")
        @Expose
        private String slotMessage;
        /**
         * The JSON key here is the camelCase "isCancelledByCustomer", unlike the snake_case keys
         * around it, so only that exact spelling fills it. A missing key means false.
         */
        @SerializedName("isCancelledByCustomer")
        @Expose
        private boolean isCancelledByCustomer;
        @SerializedName("delivery_date")
        @Expose
        private String delivery_date;

        public String getLabel() {
            return label;
        }

        public String getItemsMessage() {
            return itemsMessage;
        }

        public String getDeliverySlot() {
            return delivery_slot;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public String getImage() {
            return image;
        }

        public String getSlotMessage() {
            return slotMessage;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getMessage() {
            return message;
        }

        public String getShipmentMessage() {
            return shipment_msg;
        }

        public String getBadgeImage() {
            return badge_image;
        }

        public String getOrderStatusDate() {
            return order_status_date;
        }

        /**
         * Returns the same badge_image field as getBadgeImage, so both names give the same value.
         */
        public String getBadge_image() {
            return badge_image;
        }

        public boolean isCancelledByCustomer() {
            return isCancelledByCustomer;
        }

        public String getDelivery_date() {
            return delivery_date;
        }

        public String getOrderStatus() {
            return order_status;
        }
    }

    /**
     * One step in a shipment's progress list. The list keeps the JSON array order, which this
     * class neither sorts nor checks, and timestamp stays a string that callers must parse.
     */
    public class OrderStatusShipmentStages {

        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("timestamp")
        @Expose
        private String timestamp;
        @SerializedName("status")
        @Expose
        private int status;

        /**
         * Optional action attached to this stage; null when "cta_info" is absent.
         */
        @SerializedName("cta_info")
        @Expose
        private OrderStatusShipmentCTA cta_info;
        @SerializedName("status_message")
        @Expose
        private String statusMessage;
        @SerializedName("eg_message")
        @Expose
        private String egMessage;

        public String getEgMessage() {
            return egMessage;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public String getMessage() {
            return message;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public OrderStatusShipmentCTA getCta_info() {
            return cta_info;
        }

        public int getStatus() {
            return status;
        }

        /**
         * One of only two setters in the file. It changes this stage in place, so anything holding
         * the same object from getShipmentStages sees the new text.
         */
        public void setMessage(String message) {
            this.message = message;
        }

    }

    /**
     * Holds an image, a type string and a value string for an action; no combination of them is
     * validated here.
     */
    public class OrderStatusShipmentCTA {
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("value")
        @Expose
        private String value;

        public String getImage() {
            return image;
        }

        public String getValue() {
            return value;
        }

        /**
         * Rewrites the value on the parsed object itself, so every holder of this instance sees
         * the change.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Each offer carries both web and app targets as strings. The id is a primitive int, so an
     * offer without "id" reads as 0.
     */
    public class OrderStatusOffers {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("web_url")
        @Expose
        private String webUrl;
        @SerializedName("web_image_url")
        @Expose
        private String webImageUrl;
        @SerializedName("app_deep_link")
        @Expose
        private String appDeepLink;
        @SerializedName("app_image_url")
        @Expose
        private String appImageUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getWebImageUrl() {
            return webImageUrl;
        }

        public String getAppDeepLink() {
            return appDeepLink;
        }

        public String getAppImageUrl() {
            return appImageUrl;
        }
    }

    /**
     * Money breakdown of one shipment: split holds OrderCharge entries, and total and total_saving
     * are the figures as sent. Nothing here recomputes a total from split, so the list and the
     * totals are read independently.
     */
    public class PaymentBreakDownModel {
        @SerializedName("split")
        @Expose
        private ArrayList<OrderCharge> split;

        /**
         * A JSON 499.5 is held exactly, while 499.99 becomes the nearest float; a missing key
         * gives 0.0.
         */
        @SerializedName("total")
        @Expose
        private float total;

        @SerializedName("total_saving")
        @Expose
        private float total_saving;

        @SerializedName("break_down_msg")
        @Expose
        private String breakDownMsg;

        @SerializedName("payment_status")
        @Expose
        private String paymentStatus;

        @SerializedName("payment_type")
        @Expose
        private String paymentType;

        @SerializedName("cod_info_message")
        @Expose
        private String codInfoMessage;

        /**
         * Uses the same JSON key as the shipment's own is_payble field, but it is read from the
         * "amount" object, so the two booleans are independent.
         */
        @SerializedName("is_payble")
        @Expose
        private boolean isPayble;

        public float getTotal() {
            return total;
        }

        public ArrayList<OrderCharge> getSplit() {
            return split;
        }

        public float getTotalSaving() {
            return total_saving;
        }

        public String getBreakDownMsg() {
            return breakDownMsg;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getCodInfoMessage() {
            return codInfoMessage;
        }

        public boolean isPayble() {
            return isPayble;
        }
    }

    /**
     * Order-level payment state under data.payment_info. It holds the total both as a float and as
     * an int in paise, and nothing here converts one into the other.
     */
    public class PaymentInfo {
        @SerializedName("total")
        @Expose
        private float total;
        /**
         * An int, so it holds at most 2,147,483,647. A fractional or larger JSON value fails the
         * parse rather than being rounded or wrapped.
         */
        @SerializedName("total_paise")
        @Expose
        private int totalPaise;
        @SerializedName("parent_order_id")
        @Expose
        private String parentOrderId;
        /**
         * An int, unlike the boolean is_payble fields on shipments; an absent key gives 0.
         */
        @SerializedName("payble")
        @Expose
        private int payble;
        @SerializedName("alert")
        @Expose
        private PaymentInfoAlert alert;

        @SerializedName("payment_status")
        @Expose
        private String paymentStatus;

        /**
         * A primitive, so an absent key gives 0 and a caller cannot tell a missing timer from one
         * sent as zero.
         */
        @SerializedName("timer")
        @Expose
        private int timer;

        public String getParentOrderId() {
            return parentOrderId;
        }

        public float getTotal() {
            return total;
        }

        public int getTotalPaise() {
            return totalPaise;
        }

        public int getPayble() {
            return payble;
        }

        public PaymentInfoAlert getAlert() {
            return alert;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public int getTimer() {
            return timer;
        }
    }

    /**
     * Texts and images for a payment alert; each field is null when its key is missing.
     */
    public class PaymentInfoAlert {
        @SerializedName("icon")
        @Expose
        private String icon;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("header")
        @Expose
        private String header;

        public String getHeader() {
            return header;
        }

        public String getLabel() {
            return label;
        }

        public String getMessage() {
            return message;
        }

        public String getImage() {
            return image;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * Membership block under data.loyalty_status: two flags plus two optional banners. The banners
     * are null when their keys are missing, whatever the flags say.
     */
    public class LoyaltyStatus {
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("is_subscribed")
        @Expose
        private boolean isSubscribed;
        @SerializedName("is_purchased")
        @Expose
        private boolean isPurchased;
        /**
         * Filled from the JSON key "purchased_banner", not from a key named after the field.
         */
        @SerializedName("purchased_banner")
        @Expose
        private PurchasedPlanDetails purchasedPlanDetails;
        @SerializedName("cumulative_banner")
        @Expose
        private CumulativeBanner cumulativeBanner;

        public String getMessage() {
            return message;
        }

        public boolean getIsSubscribed() {
            return isSubscribed;
        }

        public boolean isPurchased() {
            return isPurchased;
        }

        public CumulativeBanner getCumulativeBanner() {
            return cumulativeBanner;
        }

        public PurchasedPlanDetails getPurchasedPlanDetails() {
            return purchasedPlanDetails;
        }
    }

    /**
     * All four counts are int, so missing keys read as 0, and a fractional number such as 12.5 in
     * "total_saving" fails the parse.
     */
    public class CumulativeBanner {
        @SerializedName("order_saving")
        @Expose
        private int orderSaving;
        @SerializedName("total_orders")
        @Expose
        private int totalOrders;
        @SerializedName("total_saving")
        @Expose
        private int totalSaving;
        @SerializedName("remaining_days")
        @Expose
        private int remainingDays;

        public int getOrderSaving() {
            return orderSaving;
        }

        public int getTotalOrders() {
            return totalOrders;
        }

        public int getTotalSaving() {
            return totalSaving;
        }

        public int getRemainingDays() {
            return remainingDays;
        }
    }

    public class PurchasedPlanDetails {
        @SerializedName("benefits")
        @Expose
        private Object benefits;
        @SerializedName("plan_details")
        @Expose
        private PlanDetails planDetails;

        public Object getBenefits() {
            return benefits;
        }

        public PlanDetails getPlanDetails() {
            return planDetails;
        }
    }

    /**
     * Prices and plan id use Integer, so each is null rather than 0 when its key is missing;
     * unboxing one without a check throws NullPointerException.
     */
    public class PlanDetails {
        @SerializedName("actual_price")
        @Expose
        private Integer actualPrice;
        @SerializedName("strike_price")
        @Expose
        private Integer strikePrice;
        @SerializedName("plan_id")
        @Expose
        private Integer planId;
        @SerializedName("plan_name")
        @Expose
        private String planName;
        @SerializedName("program_name")
        @Expose
        private String programName;

        public String getPlanName() {
            return planName;
        }

        public String getProgramName() {
            return programName;
        }

        public Integer getPlanId() {
            return planId;
        }

        public Integer getActualPrice() {
            return actualPrice;
        }

        public Integer getStrikePrice() {
            return strikePrice;
        }
    }

    /**
     * The is_visible and enable flags are read separately, and both are false when absent. The two
     * meta blocks may still be null when the flags are true, since nothing here ties them
     * together.
     */
    public class CustomerCancellation {
        @SerializedName("is_visible")
        @Expose
        private boolean is_visible;
        @SerializedName("enable")
        @Expose
        private boolean enable;
        @SerializedName("order_cancellation_meta")
        @Expose
        private OrderCancellationMeta orderCancellationMeta;
        @SerializedName("refund_meta")
        @Expose
        private RefundMeta refundMeta;

        public boolean getEnable() {
            return enable;
        }

        public boolean getIsVisible() {
            return is_visible;
        }

        public OrderCancellationMeta getOrderCancellationMeta() {
            return orderCancellationMeta;
        }

        public RefundMeta getRefundMeta() {
            return refundMeta;
        }
    }

    public class OrderCancellationMeta {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("sub_title")
        @Expose
        private String sub_title;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * The JSON key starts with an upper-case C, and only that spelling fills this field. The
         * reason strings keep their JSON order, or the list is null when the key is absent.
         */
        @SerializedName("Cancellation_reason")
        @Expose
        private ArrayList<String> CancellationReason;
        @SerializedName("disable_cancel_description")
        @Expose
        private String disable_cancel_description;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return sub_title;
        }

        public String getDescription() {
            return description;
        }

        public String getDisableCancelDescription() {
            return disable_cancel_description;
        }

        public ArrayList<String> getCancellationReason() {
            return CancellationReason;
        }
    }

    /**
     * Has its own is_visible flag, read separately from the one on CustomerCancellation;
     * isIs_visible returns this one.
     */
    public class RefundMeta {

        @SerializedName("refund_info")
        @Expose
        private String refundInfo;

        @SerializedName("is_visible")
        @Expose
        private boolean is_visible;

        @SerializedName("deep_link")
        @Expose
        private String deepLink;

        public String getRefundInfo() {
            return refundInfo;
        }

        public String getDeepLink() {
            return deepLink;
        }

        public boolean isIs_visible() {
            return is_visible;
        }
    }

    /**
     * Four display strings for delivery tracking, each null when its key is missing. The getters
     * expose the snake_case fields under camelCase names.
     */
    public class OrderTracking {
        @SerializedName("delivery_status_image")
        @Expose
        private String delivery_status_image;
        @SerializedName("delivery_status_type")
        @Expose
        private String delivery_status_type;
        @SerializedName("delivery_time_message")
        @Expose
        private String delivery_time_message;
        @SerializedName("delivery_slot_message")
        @Expose
        private String delivery_slot_message;

        public String getDeliveryStatusImage() {
            return delivery_status_image;
        }

        public String getDeliveryStatusType() {
            return delivery_status_type;
        }

        public String getDeliveryTimeMessage() {
            return delivery_time_message;
        }

        public String getDeliverySlotMessage() {
            return delivery_slot_message;
        }
    }

    /**
     * Holds only the message texts sent under a shipment's "price_variance" key; nothing here
     * computes a variance.
     */
    public class PriceVarianceMessages {
        @SerializedName("badge_message")
        @Expose
        private String badgeMessage;
        @SerializedName("info_message")
        @Expose
        private String infoMessage;
        @SerializedName("bill_message")
        @Expose
        private String billMessage;

        public String getBadgeMessage() {
            return badgeMessage;
        }

        public String getInfoMessage() {
            return infoMessage;
        }

        public String getBillMessage() {
            return billMessage;
        }
    }

    /**
     * Store-related details of a shipment. storeOrder is a primitive, so it is false whenever
     * "store_order" is absent, and the placed date-time stays an unparsed string.
     */
    public class EboDetails {

        @SerializedName("order_type")
        @Expose
        private String orderType;
        @SerializedName("order_placed_date_time")
        @Expose
        private String orderPlacedDateTime;
        @SerializedName("status_image")
        @Expose
        private String statusImage;
        @SerializedName("store_icon")
        @Expose
        private String storeIcon;
        @SerializedName("store_name")
        @Expose
        private String storeName;
        @SerializedName("store_address")
        @Expose
        private String storeAddress;
        @SerializedName("status_text")
        @Expose
        private String statusText;
        @SerializedName("store_order")
        @Expose
        private boolean storeOrder;

        public boolean isStoreOrder() {
            return storeOrder;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreIcon() {
            return storeIcon;
        }

        public String getStatusImage() {
            return statusImage;
        }

        public String getOrderPlacedDateTime() {
            return orderPlacedDateTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getStatusText() {
            return statusText;
        }
    }

    /**
     * A static nested class, so it can be created with new without an enclosing
     * OrderStatusInfoModel. It and the static classes after it form the tree under a shipment's
     * "variation_explainer" key.
     */
    public static class VariationExplainer {
        @SerializedName("header_total_amount")
        @Expose
        private Double headerTotalAmount;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * The explicit null matches the default. Gson replaces it only when the key is present, so
         * a missing key still yields null rather than an empty list.
         */
        @SerializedName("content")
        @Expose
        private ArrayList<String> content = null;
        @SerializedName("overdue")
        @Expose
        private Overdue overdue;
        /**
         * Bound to the camelCase key "extraGrammage", while the sibling keys use snake_case.
         */
        @SerializedName("extraGrammage")
        @Expose
        private ExtraGrammage extraGrammage;
        @SerializedName("line_items")
        @Expose
        private ArrayList<LineItem> lineItems;
        /**
         * An Integer, so an absent key gives null; unboxing it without a check throws
         * NullPointerException.
         */
        @SerializedName("status")
        @Expose
        private Integer status;

        public Integer getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<String> getContent() {
            return content;
        }

        public Overdue getOverdue() {
            return overdue;
        }

        public ExtraGrammage getExtraGrammage() {
            return extraGrammage;
        }

        public Double getHeaderTotalAmount() {
            return headerTotalAmount;
        }

        public ArrayList<LineItem> getLineItems() {
            return lineItems;
        }
    }

    /**
     * getOverdue returns the Boolean wrapper as parsed: true, false, or null when "isOverdue" is
     * missing. Using it directly in an if statement throws NullPointerException in the null case.
     */
    public static class Overdue {

        @SerializedName("isOverdue")
        @Expose
        private Boolean isOverdue;
        @SerializedName("amount")
        @Expose
        private Float amount;

        public Float getAmount() {
            return amount;
        }

        public Boolean getOverdue() {
            return isOverdue;
        }

    }

    /**
     * totalAmount is taken as sent and is not summed from productsDetails here, so the two can
     * disagree without any check failing.
     */
    public static class ExtraGrammage {

        @SerializedName("products_details")
        @Expose
        private ArrayList<ProductsDetail> productsDetails;
        @SerializedName("totalAmount")
        @Expose
        private Double totalAmount;
        @SerializedName("eg_status")
        @Expose
        private Integer egStatus;

        public ArrayList<ProductsDetail> getProductsDetails() {
            return productsDetails;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public Integer getEgStatus() {
            return egStatus;
        }

    }

    /**
     * Per-product weights and prices. definedWeight is a Float while actualWeight and variation
     * are Integer, so a fractional "actual_weight" such as 250.5 fails the parse. variation is
     * read as sent and is not computed from the two weights.
     */
    public static class ProductsDetail {

        @SerializedName("product_id")
        @Expose
        private String productId;
        @SerializedName("product_name")
        @Expose
        private String productName;
        @SerializedName("defined_weight")
        @Expose
        private Float definedWeight;
        @SerializedName("actual_weight")
        @Expose
        private Integer actualWeight;
        @SerializedName("variation")
        @Expose
        private Integer variation;
        /**
         * No price is derived here; multiplying pricePerGram by a weight to compare with
         * actualPrice is left to callers.
         */
        @SerializedName("price_per_gram")
        @Expose
        private Double pricePerGram;
        @SerializedName("actual_price")
        @Expose
        private Double actualPrice;
        @SerializedName("eg_status")
        @Expose
        private Integer egStatus;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public Float getDefinedWeight() {
            return definedWeight;
        }

        public Integer getActualWeight() {
            return actualWeight;
        }

        public Integer getVariation() {
            return variation;
        }

        public Double getPricePerGram() {
            return pricePerGram;
        }

        public Double getActualPrice() {
            return actualPrice;
        }

        public Integer getEgStatus() {
            return egStatus;
        }

    }

    /**
     * One labelled amount: key identifies the line and message holds its text. amount is a
     * primitive float, so a missing amount reads as 0.0, unlike the wrapper fields of the other
     * static classes, which read as null.
     */
    public static class LineItem {

        @SerializedName("amount")
        @Expose
        private float amount;
        @SerializedName("key")
        @Expose
        private String key;
        @SerializedName("message")
        @Expose
        private String message;

        public String getKey() {
            return key;
        }

        public String getMessage() {
            return message;
        }

        public float getAmount() {
            return amount;
        }
    }

}
