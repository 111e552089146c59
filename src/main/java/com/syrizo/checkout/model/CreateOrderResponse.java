/*
 * Gson model of an order-creation response. It holds a status, status code, message, order id,
 * receipt, address id and total, a list of PaymentTypeResponse entries, and an OrderDetails block.
 * OrderDetails has lists of product ids, names and prices, a delivery type, a cart value, shipment
 * order ids and per-category RevenueDetails; nothing here checks that these lists have the same
 * length. Every field is public and also has a getter.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateOrderResponse {

    /**
     * The JSON key "statusMessage" lands in message, which is read through getMessage.
     */
    @SerializedName("statusMessage")
    public
    String message;

    @SerializedName("order_id")
    public
    String orderId;

    @SerializedName("receipt")
    public
    String receipt;

    @SerializedName("orderDetails")
    public OrderDetails orderDetails;

    public List<PaymentTypeResponse> getPayments() {
        return payments;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    @SerializedName("payments")
    public List<PaymentTypeResponse> payments;

    @SerializedName("status")
    public
    String status;

    @SerializedName("address_id")
    public
    String addressId;

    /**
     * The "total" key fills cartTotal, a float that stays 0 when the key is absent. The
     * "cart_value" inside OrderDetails is a separate figure.
     */
    @SerializedName("total")
  public
  float cartTotal;


    /**
     * This is a boxed Integer, so a missing status code stays null, unlike the int status codes in
     * the other responses.
     */
    @SerializedName("statusCode")
    public
    Integer statusCode;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAddressId() {
        return addressId;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public float getCartTotal() {
        return cartTotal;
    }

    public String getReceipt() {
        return receipt;
    }


    public class OrderDetails {
        @SerializedName("product_ids")
        public List<String> productIdsList;
        @SerializedName("product_names")
        public List<String> productNames;
        @SerializedName("prices")
        public List<Float> prices;
        @SerializedName("delivery_type")
        public String deliveryType;
        @SerializedName("cart_value")
        public float cartValue;
        @SerializedName("shipment_order_ids")
        public List<String> shipment_order_ids;
        @SerializedName("revenue_details")
        public List<RevenueDetails> revenueDetails;

        public List<String> getProductIdsList() {
            return productIdsList;
        }

        public List<String> getProductNames() {
            return productNames;
        }

        public List<Float> getPrices() {
            return prices;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public float getCartValue() {
            return cartValue;
        }

        /**
         * The snake_case field is exposed through a camelCase getter.
         */
        public List<String> getShipmentOrderIds() { return shipment_order_ids; }

        public List<RevenueDetails> getRevenueDetails() {
            return revenueDetails;
        }


        /**
         * Category, revenue and discount all arrive as strings, so a caller that needs numbers
         * must parse them.
         */
        public class RevenueDetails {
            @SerializedName("category")
            public String category;
            @SerializedName("revenue")
            public String revenue;
            @SerializedName("discount")
            public String discount;

            public String getCategory() {
                return category;
            }

            public String getRevenue() {
                return revenue;
            }

            public String getDiscount() {
                return discount;
            }
        }
    }

}
