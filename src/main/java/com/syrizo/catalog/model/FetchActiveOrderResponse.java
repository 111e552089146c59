/*
 * Decodes the active-order reply with Gson into a top-level status, a Data block and several inner
 * classes. Data holds an overdue notice, payment info, the list of ActiveShipment records and a
 * UserData summary. Each shipment holds its items, messages, amount breakdown, a HomepageDate
 * block and a list of ShipmentStage steps. The nested types are inner (non-static) classes
 * exposing only getters, so their contents are fixed to what was decoded. Missing objects and
 * lists decode to null, and missing int fields to 0.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.checkout.model.OrderStatusInfoModel;

import java.util.ArrayList;

public class FetchActiveOrderResponse {

    /**
     * An int here, unlike the String status code in CartResponse; a missing key reads 0.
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

    public Data getData() {
        return data;
    }

    public class Data {

        @SerializedName("overdue")
        @Expose
        private OverDueOS overDue;

        @SerializedName("payment_info")
        @Expose
        private OrderStatusInfoModel.PaymentInfo paymentInfo;

        /**
         * Null, not empty, when the reply has no shipments key, so check before iterating.
         */
        @SerializedName("shipments")
        @Expose
        private ArrayList<ActiveShipment> shipments = null;

        @SerializedName("user_data")
        @Expose
        private UserData userData;

        public OverDueOS getOverDue() {
            return overDue;
        }

        public ArrayList<ActiveShipment> getShipments() {
            return shipments;
        }

        public OrderStatusInfoModel.PaymentInfo getPaymentInfo() {
            return paymentInfo;
        }

        public UserData getUserData() {
            return userData;
        }
    }

    /**
     * One shipment of an active order, with ids, timestamps kept as unparsed strings, a numeric
     * state, its items and stages, and a tracking link plus refresh interval.
     */
    public class ActiveShipment {

        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("customer_key")
        @Expose
        private String customerKey;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON: a string becomes String, a
         * number becomes Double, an object becomes a map, and null stays null. Callers must check
         * the type before casting.
         */
        @SerializedName("sheduled_time")
        @Expose
        private Object sheduledTime;
        @SerializedName("parent_order_id")
        @Expose
        private String parentOrderId;
        /**
         * Kept as a String, not a boolean, so it is compared as text.
         */
        @SerializedName("express")
        @Expose
        private String express;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * Primitive int, so a shipment without state_id reads as 0 rather than null.
         */
        @SerializedName("state_id")
        @Expose
        private int stateId;
        @SerializedName("shipment_items")
        @Expose
        private ArrayList<OrderStatusInfoModel.OrderStatusShipmentsItems> shipmentItems = null;
        @SerializedName("shipment_messages")
        @Expose
        private OrderStatusInfoModel.OrderStatusMessages shipmentMessages;
        @SerializedName("amount")
        @Expose
        private OrderStatusInfoModel.PaymentBreakDownModel amount;
        @SerializedName("order_processing_date")
        @Expose
        private String orderProcessingDate;
        @SerializedName("homepage_date")
        @Expose
        private HomepageDate homepageDate;
        @SerializedName("shipment_stages")
        @Expose
        private ArrayList<ShipmentStage> shipmentStages = null;
        @SerializedName("track_link")
        @Expose
        private String trackLink;

        public ArrayList<ShipmentStage> getShipmentStages() {
            return shipmentStages;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getCustomerKey() {
            return customerKey;
        }

        public Object getSheduledTime() {
            return sheduledTime;
        }

        public String getParentOrderId() {
            return parentOrderId;
        }

        public String getExpress() {
            return express;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public int getStateId() {
            return stateId;
        }

        public ArrayList<OrderStatusInfoModel.OrderStatusShipmentsItems> getShipmentItems() {
            return shipmentItems;
        }

        public OrderStatusInfoModel.OrderStatusMessages getShipmentMessages() {
            return shipmentMessages;
        }

        public OrderStatusInfoModel.PaymentBreakDownModel getAmount() {
            return amount;
        }

        public String getOrderProcessingDate() {
            return orderProcessingDate;
        }

        public HomepageDate getHomepageDate() {
            return homepageDate;
        }

        public String getTrackLink() {
            return trackLink;
        }

        /**
         * Declared after the getters but decoded like any other field; a missing
         * track_refresh_interval gives 0, so callers that schedule refreshes from it must handle
         * 0.
         */
        @SerializedName("track_refresh_interval")
        @Expose
        private int trackRefreshInterval;

        public int getTrackRefreshInterval() {
            return trackRefreshInterval;
        }
    }

    /**
     * One step in a shipment's progress. status is an Integer and can be null; cta_info is an
     * Object decoded by the same runtime-type rule as sheduled_time.
     */
    public class ShipmentStage {

        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("status_message")
        @Expose
        private String statusMessage;
        @SerializedName("cta_info")
        @Expose
        private Object ctaInfo;
        @SerializedName("message")
        @Expose
        private String message;

        public String getStatusMessage() {
            return statusMessage;
        }

        public String getMessage() {
            return message;
        }

        public Object getCtaInfo() {
            return ctaInfo;
        }

        public Integer getStatus() {
            return status;
        }
    }

    /**
     * Four strings for a shipment summary, each null when its key is missing.
     */
    public class HomepageDate {

        @SerializedName("img_shipment")
        @Expose
        private String imgShipment;
        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("item_count_msg")
        @Expose
        private String itemCountMsg;
        @SerializedName("placed_on_label")
        @Expose
        private String placedOnLabel;

        public String getItemCountMsg() {
            return itemCountMsg;
        }

        public String getImgShipment() {
            return imgShipment;
        }

        public String getPlacedOnLabel() {
            return placedOnLabel;
        }

        public String getLabel() {
            return label;
        }

    }

    /**
     * Overdue notice text and colour value, both plain strings that are not parsed here.
     */
    public class OverDueOS {

        @SerializedName("overdue_text")
        @Expose
        private String overdueText;
        @SerializedName("overdue_text_color")
        @Expose
        private String overdueTextColor;

        public String getOverdueText() {
            return overdueText;
        }

        public String getOverdueTextColor() {
            return overdueTextColor;
        }
    }

    /**
     * Order history summary: totalOrders is 0 when absent, and the two dates stay unparsed
     * strings.
     */
    public class UserData {

        @SerializedName("total_orders")
        @Expose
        private int totalOrders;

        @SerializedName("first_order_date")
        @Expose
        private String firstOrderDate;

        @SerializedName("last_order_date")
        @Expose
        private String lastOrderDate;

        @SerializedName("customer_type")
        @Expose
        private String customerType;

        public String getCustomerType() {
            return customerType;
        }

        public String getFirstOrderDate() {
            return firstOrderDate;
        }

        public String getLastOrderDate() {
            return lastOrderDate;
        }

        public int getTotalOrders() {
            return totalOrders;
        }
    }
}
