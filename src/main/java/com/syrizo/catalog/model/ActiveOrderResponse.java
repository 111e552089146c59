/*
 * Holds the parsed reply of an active-orders request as Gson-mapped objects: a status code and
 * message wrap a Data block carrying the shipment list, payment info, an overdue notice and a
 * summary of the customer's order history. Each shipment nests its items, messages, amount
 * breakdown, homepage display strings and a list of tracking stages. The classes have getters and
 * no setters, so values are set only through deserialization, and a key missing from the JSON
 * leaves its field at null or 0.
 */
package com.syrizo.catalog.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.checkout.model.OrderStatusInfoModel;

import java.util.ArrayList;

public class ActiveOrderResponse {
    /**
     * statusCode is a primitive, so a reply without the key reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    /**
     * data is null when the key is absent, so callers must check it before reaching into
     * shipments.
     */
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

    /**
     * The nested types here are non-static inner classes, so code outside needs an enclosing
     * ActiveOrderResponse instance to construct one.
     */
    public class ActiveShipment {
        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("customer_key")
        @Expose
        private String customerKey;
        /**
         * The JSON key keeps the spelling sheduled_time; typing it as Object lets Gson accept any
         * JSON value, so callers must check whether they got a string, number, map or list.
         */
        @SerializedName("sheduled_time")
        @Expose
        private Object sheduledTime;
        @SerializedName("parent_order_id")
        @Expose
        private String parentOrderId;
        @SerializedName("express")
        @Expose
        private String express;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("state_id")
        @Expose
        private int stateId;
        /**
         * Lists stay null when their key is missing, so an absent list and an empty JSON array
         * reach callers differently.
         */
        @SerializedName("shipment_items")
        @Expose
        private ArrayList<OrderStatusInfoModel.OrderStatusShipmentsItems> shipmentItems = null;
        @SerializedName("shipment_messages")
        @Expose
        private OrderStatusInfoModel.OrderStatusMessages shipmentMessages;
        /**
         * Item, message and amount types come from OrderStatusInfoModel, so this reply reuses the
         * order-status shapes instead of defining its own.
         */
        @SerializedName("amount")
        @Expose
        private OrderStatusInfoModel.PaymentBreakDownModel amount;
        @SerializedName("order_processing_date")
        @Expose
        private String orderProcessingDate;

        @Expose
        @SerializedName("homepage_date")
        private HomepageDate homepageDate;

        @Expose
        @SerializedName("track_link")
        private String trackLink;

        /**
         * Like stateId, a missing track_refresh_interval reads as 0 rather than as an unknown
         * value.
         */
        @Expose
        @SerializedName("track_refresh_interval")
        private int trackRefreshInterval;

        @Expose
        @SerializedName("shipment_stages")
        private ArrayList<ShipmentStage> shipmentStages = null;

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

        public int getTrackRefreshInterval() {
            return trackRefreshInterval;
        }
    }

    /**
     * Ready-made display strings for one shipment, filled from that shipment's homepage_date
     * object.
     */
    public class HomepageDate {

        @SerializedName("item_count_msg")
        @Expose
        private String itemCountMsg;
        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("img_shipment")
        @Expose
        private String imgShipment;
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
     * Carries an overdue notice text and its colour as plain strings; nothing here parses the
     * colour.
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
     * Summarises the customer's order history; dates arrive as unparsed strings and totalOrders
     * reads 0 when the key is missing.
     */
    public class UserData {

        @SerializedName("customer_type")
        @Expose
        private String customerType;
        @SerializedName("total_orders")
        @Expose
        private int totalOrders;
        @SerializedName("last_order_date")
        @Expose
        private String lastOrderDate;
        @SerializedName("first_order_date")
        @Expose
        private String firstOrderDate;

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

    /**
     * overDue and userData are null when the reply omits them, and nothing here supplies defaults.
     */
    public class Data {

        @SerializedName("shipments")
        @Expose
        private ArrayList<ActiveShipment> shipments = null;
        @SerializedName("payment_info")
        @Expose
        private OrderStatusInfoModel.PaymentInfo paymentInfo;
        @SerializedName("overdue")
        @Expose
        private OverDueOS overDue;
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
     * status is a boxed Integer, so unlike the int fields a missing value stays null and unboxing
     * it unchecked throws NullPointerException; cta_info is kept as an untyped Object.
     */
    public class ShipmentStage {
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("status_message")
        @Expose
        private String statusMessage;
        @SerializedName("cta_info")
        @Expose
        private Object ctaInfo;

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
}
