/*
 * Gson maps the checkout shipment response onto a String status pair and a Data object. Data holds
 * the per-shipment summaries, order-level charges, messages, alerts, dynamic delivery messages and
 * loyalty items. Each ShipmentSummary in turn holds its products, its own charges and a list of
 * Slot days, and each Slot holds SlotTime entries. All of the nested types are non-static inner
 * classes read through getters. Only Slot.setSelected and ShipmentProducts.setKml_id change the
 * tree after parsing.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.catalog.model.ComboPopMessages;
import com.syrizo.catalog.model.LoyaltyItem;

import java.util.ArrayList;
import java.util.List;

public class ShipmentsResponse {

    /**
     * Unlike the int or Integer codes in the sibling responses, this code is a String. These
     * top-level fields are public, so callers can read or overwrite them directly as well as
     * through the getters.
     */
    @Expose
    @SerializedName("statusCode")
    public String statusCode;

    @Expose
    @SerializedName("statusMessage")
    public String statusMessage;

    @Expose
    @SerializedName("data")
    public Data data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Data getData() {
        return data;
    }

    /**
     * Container for everything the response carries; any list field stays null when its key is
     * missing, so callers must null-check before iterating.
     */
    public class Data {

        /**
         * The "= null" initializers only repeat the default for reference fields, so an absent key
         * yields null, not an empty list.
         */
        @Expose
        @SerializedName("shipment_summary")
        private List<ShipmentSummary> shipmentSummary = null;

        /**
         * Order-level charges, kept apart from each shipment's own "shipment_charges" list.
         */
        @Expose
        @SerializedName("order_charges")
        private ArrayList<OrderCharge> orderCharges;

        @Expose
        @SerializedName("messages")
        private List<Message> messages = null;

        @Expose
        @SerializedName("shipment_alert_message")
        private List<ShipmentAlertMessage> shipmentAlertMessage = null;

        /**
         * Named errorMessageState, but filled from the "errorMessage" key and read back through
         * getErrorMessageState.
         */
        @Expose
        @SerializedName("errorMessage")
        private String errorMessageState;

        /**
         * Filled from the "message" key; its getter is getErrorMessage.
         */
        @Expose
        @SerializedName("message")
        private String message;

        /**
         * LoyaltyItem, and later ComboPopMessages, come from the catalog model package, so any
         * change to those classes also changes how this response parses.
         */
        @Expose
        @SerializedName("loyalty_item")
        private ArrayList<LoyaltyItem> loyaltyItem = null;

        @Expose
        @SerializedName("dynamic_delivery_message")
        private List<DynamicDeliveryMessage> dynamicDeliveryMessage = null;

        public List<ShipmentSummary> getShipmentSummary() {
            return shipmentSummary;
        }

        public ArrayList<OrderCharge> getOrderCharges() {
            return orderCharges;
        }

        public List<Message> getMessages() {
            return messages;
        }

        public List<ShipmentAlertMessage> getShipmentAlertMessage() {
            return shipmentAlertMessage;
        }

        public String getErrorMessageState() {
            return errorMessageState;
        }

        /**
         * Returns the "message" value, not the "errorMessage" one, which getErrorMessageState
         * returns instead.
         */
        public String getErrorMessage() {
            return message;
        }

        public ArrayList<LoyaltyItem> getLoyaltyItem() {
            return loyaltyItem;
        }

        public List<DynamicDeliveryMessage> getDynamicDeliveryMessage() {
            return dynamicDeliveryMessage;
        }
    }


    /**
     * One entry per shipment, holding its products, charges and offered slot days together with an
     * id and a selected flag set by the server.
     */
    public class ShipmentSummary{

        @Expose
        @SerializedName("products")
        private ArrayList<ShipmentProducts> products = null;

        /**
         * Inside a shipment, "messages" is a single Message object, while at the Data level the
         * same key is a list.
         */
        @Expose
        @SerializedName("messages")
        private Message messages;

        /**
         * Parsed as a double, and its time unit is not defined here.
         */
        @Expose
        @SerializedName("delivery_timestamp")
        private double deliveryTimestamp;

        /**
         * An int, so a missing id cannot be told apart from an id of 0.
         */
        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("slots")
        private ArrayList<Slot> slots = null;

        @Expose
        @SerializedName("slot_message")
        private String slotMessage;

        /**
         * Charges for this shipment alone, using the same OrderCharge type as the order-level
         * list.
         */
        @Expose
        @SerializedName("shipment_charges")
        private ArrayList<OrderCharge> shipmentCharges = null;


        /**
         * Set by the server, and unlike Slot this class has no setter for it.
         */
        @Expose
        @SerializedName("selected")
        private boolean selected;

        public String getSlotMessage() {
            return slotMessage;
        }

        public int getId() {
            return id;
        }

        public ArrayList<ShipmentProducts> getProducts() {
            return products;
        }

        public double getDeliveryTimestamp() {
            return deliveryTimestamp;
        }

        public ArrayList<Slot> getSlots() {
            return slots;
        }

        public boolean isSelected() {
            return selected;
        }

        public ArrayList<OrderCharge> getShipmentCharges() {
            return shipmentCharges;
        }

        public Message getMessages() {
            return messages;
        }
    }

    /**
     * One product line in a shipment. Prices and taxes are floats, stock figures are ints, and
     * quantity, weight and pieces are Strings, so arithmetic across them needs parsing first.
     */
    public class ShipmentProducts{

        @Expose
        @SerializedName("product_id")
        private String productId;

        @Expose
        @SerializedName("product_name")
        private String productName;

        @Expose
        @SerializedName("image")
        private String image;

        @Expose
        @SerializedName("hub_id")
        private String hubId;

        @Expose
        @SerializedName("weight")
        private String weight;

        /**
         * A String, while total_quantity further down is an int and shipment_quantity is another
         * String.
         */
        @Expose
        @SerializedName("quantity")
        private String quantity;

        /**
         * Money fields are float, so sums across many lines can pick up rounding error before
         * display.
         */
        @Expose
        @SerializedName("base_price")
        private float basePrice;

        @Expose
        @SerializedName("vat")
        private float vat;

        @Expose
        @SerializedName("discount")
        private float discount;

        @Expose
        @SerializedName("total")
        private float total;

        @Expose
        @SerializedName("subtotal")
        private float subtotal;

        @Expose
        @SerializedName("stock")
        private int stock;

        @Expose
        @SerializedName("offer_discount")
        private boolean offerDiscount;

        @Expose
        @SerializedName("limit")
        private int limit;

        @Expose
        @SerializedName("category_id")
        private int categoryId;

        @Expose
        @SerializedName("category_name")
        private String categoryName;

        @Expose
        @SerializedName("gross_wt")
        private String grossWt;

        @Expose
        @SerializedName("net_wt")
        private String netWt;

        @Expose
        @SerializedName("hsn_number")
        private String hsnNumber;

        /**
         * The stock figures come in pairs, a raw count and an _avail count for each of live stock,
         * rm buffer and dispatched quantity; all are ints and read 0 when absent.
         */
        @Expose
        @SerializedName("live_stock")
        private int liveStock;

        @Expose
        @SerializedName("rm_buffer")
        private int rmBuffer;

        @Expose
        @SerializedName("dispatched_quantity")
        private int dispatchedQuantity;

        @Expose
        @SerializedName("live_stock_avail")
        private int liveStockAvail;

        @Expose
        @SerializedName("rm_buffer_avail")
        private int rmBufferAvail;

        @Expose
        @SerializedName("dispatched_quantity_avail")
        private int dispatchedQuantityAvail;

        @Expose
        @SerializedName("shipment_info_message")
        private String shipmentInfoMessage;

        @Expose
        @SerializedName("shipment_quantity")
        private String shipmentQuantity;

        @Expose
        @SerializedName("type")
        private String type;

        /**
         * An int whose unit is not defined here.
         */
        @Expose
        @SerializedName("cut_off_time")
        private int cutOffTime;

        @Expose
        @SerializedName("cgst")
        private float cgst;

        @Expose
        @SerializedName("sgst")
        private float sgst;

        @Expose
        @SerializedName("pieces")
        private String pieces;

        /**
         * A raw List<Object>, so Gson fills it with its default types (maps, lists, strings,
         * booleans and numbers as Double) rather than a typed class.
         */
        @Expose
        @SerializedName("addon")
        private List<Object> addon = null;

        @Expose
        @SerializedName("actual_price")
        private float actualPrice;

        @Expose
        @SerializedName("is_split")
        private boolean isSplit;

        @Expose
        @SerializedName("total_quantity")
        private int totalQuantity;

        /**
         * The only public field in this class, so it can be set directly without a setter.
         */
        @Expose
        @SerializedName("product_type")
        public String productType;

        @Expose
        @SerializedName("is_combo_child")
        private boolean is_combo_child = false;

        /**
         * Parsed with the catalog package's ComboPopMessages class.
         */
        @Expose
        @SerializedName("combo_pop_up_messages")
        private ComboPopMessages comboPopMessages;

        public String getHubId() {
            return hubId;
        }

        public String getProductId() {
            return productId;
        }

        public int getStock() {
            return stock;
        }

        public float getBasePrice() {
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

        public String getWeight() {
            return weight;
        }

        public float getVat() {
            return vat;
        }

        public float getDiscount() {
            return discount;
        }

        public float getTotal() {
            return total;
        }

        public float getSubtotal() {
            return subtotal;
        }

        public boolean isOfferDiscount() {
            return offerDiscount;
        }

        public int getLimit() {
            return limit;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getGrossWt() {
            return grossWt;
        }

        public String getNetWt() {
            return netWt;
        }

        public int getLiveStock() {
            return liveStock;
        }

        public int getDispatchedQuantity() {
            return dispatchedQuantity;
        }

        public int getRmBuffer() {
            return rmBuffer;
        }

        public int getLiveStockAvail() {
            return liveStockAvail;
        }

        public int getDispatchedQuantityAvail() {
            return dispatchedQuantityAvail;
        }

        public int getRmBufferAvail() {
            return rmBufferAvail;
        }

        public String getShipmentQuantity() {
            return shipmentQuantity;
        }

        public String getShipmentInfoMessage() {
            return shipmentInfoMessage;
        }

        public String getType() {
            return type;
        }

        public int getCutOffTime() {
            return cutOffTime;
        }

        public float getCgst() {
            return cgst;
        }

        public float getSgst() {
            return sgst;
        }

        public String getHsnNumber() {
            return hsnNumber;
        }

        public String getPieces() {
            return pieces;
        }

        public List<Object> getAddon() {
            return addon;
        }

        public float getActualPrice() {
            return actualPrice;
        }

        public boolean isSplit() {
            return isSplit;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public String getProductType() {
            return productType;
        }

        public boolean isComboChild() {
            return is_combo_child;
        }

        public ComboPopMessages getComboPopMessages() {
            return comboPopMessages;
        }

        /**
         * Declared after the getters but mapped like every other field, since field order does not
         * affect which key Gson reads; setKml_id replaces the parsed value.
         */
        @Expose
        @SerializedName("kml_id")
        private String kml_id;

        public String getKml_id() {
            return kml_id;
        }

        public void setKml_id(String kml_id) {
            this.kml_id = kml_id;
        }
    }

    /**
     * One delivery day offered for a shipment, holding its time entries and a selected flag that
     * callers can change.
     */
    public class Slot{

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("date")
        private String date;

        @Expose
        @SerializedName("selected")
        private boolean selected;

        /**
         * Here "slots" is the list of times within the day, not a list of days.
         */
        @Expose
        @SerializedName("slots")
        private ArrayList<SlotTime> slots = null;

        @Expose
        @SerializedName("timestamp")
        private double timestamp;

        /**
         * Reads false when "is_express" is absent.
         */
        @Expose
        @SerializedName("is_express")
        private boolean isExpress;

        public String getType() {
            return type;
        }

        public String getDate() {
            return date;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public double getTimestamp() {
            return timestamp;
        }

        public ArrayList<SlotTime> getSlots() {
            return slots;
        }

        public boolean isExpress() {
            return isExpress;
        }
    }

    /**
     * One time window within a day; status and show_delivery_type are int codes, and
     * delivery_amount is an int, with none of them given a meaning here.
     */
    public class SlotTime{

        @Expose
        @SerializedName("time")
        private String time;

        @Expose
        @SerializedName("status")
        private int status;

        @Expose
        @SerializedName("delivery_amount")
        private int delivery_amount;

        @Expose
        @SerializedName("show_delivery_type")
        private int show_delivery_type;

        @Expose
        @SerializedName("selected")
        private boolean selected;

        @Expose
        @SerializedName("message")
        private String message;

        public String getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getShow_delivery_type() {
            return show_delivery_type;
        }

        public String getMessage() {
            return message;
        }

        public int getDelivery_amount() {
            return delivery_amount;
        }
    }

    /**
     * An alert carrying a priority and String fields naming the shipment and slot it concerns;
     * nothing here matches those Strings to a ShipmentSummary id or a Slot.
     */
    public class ShipmentAlertMessage{

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("message")
        private String message;

        @Expose
        @SerializedName("style")
        private String style;

        @Expose
        @SerializedName("condition")
        private String condition;

        @Expose
        @SerializedName("which_shipment")
        private String whichShipment;

        @Expose
        @SerializedName("which_slot")
        private String whichSlot;

        /**
         * Reads 0 when absent, and nothing here sorts the alert list by it.
         */
        @Expose
        @SerializedName("priority")
        private int priority;

        public String getMessage() {
            return message;
        }

        public int getPriority() {
            return priority;
        }

        public String getType() {
            return type;
        }

        public String getStyle() {
            return style;
        }

        public String getCondition() {
            return condition;
        }

        public String getWhichShipment() {
            return whichShipment;
        }

        public String getWhichSlot() {
            return whichSlot;
        }
    }

    /**
     * A delivery message with a header, information text, message and style, all Strings passed
     * through as received.
     */
    public class DynamicDeliveryMessage{

        @Expose
        @SerializedName("information")
        private String information;

        @Expose
        @SerializedName("information_header")
        private String information_header;

        @Expose
        @SerializedName("message")
        private String message;

        @Expose
        @SerializedName("style")
        private String style;

        public String getMessage() {
            return message;
        }

        public String getInformation() {
            return information;
        }

        public String getInformation_header() {
            return information_header;
        }

        public String getStyle() {
            return style;
        }

    }
}
