/*
 * Gson model for an order's live-tracking response. The status envelope holds a data node with one
 * order, and that order carries its shipment stages, live courier tracking data, a state id and a
 * tracking summary. Each nested type is a non-static inner class whose fields are bound to JSON
 * keys through @SerializedName and read through getters. Callers walk getData(), then getOrder(),
 * then the nested getters, and any node can be null when its key is absent.
 */
package com.syrizo.orders.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderETA {

    /**
     * This is a primitive int, so a missing statusCode reads as 0 rather than null.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    /**
     * This is null when the response has no data key, so check it before calling getOrder().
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


    public class Data {

        @SerializedName("order")
        @Expose
        private LiveTrackOrder order;

        public LiveTrackOrder getOrder() {
            return order;
        }

    }

    public class LiveTrackOrder {

        /**
         * This stays null if the JSON omits shipment_stages. Otherwise Gson fills it with one
         * ShipmentStage per array element, in the order received.
         */
        @SerializedName("shipment_stages")
        @Expose
        private List<ShipmentStage> shipmentStages = null;
        @SerializedName("live_track_data")
        @Expose
        private LiveTrackData liveTrackData;

        /**
         * This is a primitive, so an absent state_id reads as 0.
         */
        @SerializedName("state_id")
        @Expose
        private int stateId;

        /**
         * Unlike its siblings this field is public, so callers can read or replace it directly as
         * well as through getOrderTracking().
         */
        @SerializedName("order_tracking")
        @Expose
        public OrderTracking orderTracking;

        public List<ShipmentStage> getShipmentStages() {
            return shipmentStages;
        }

        public LiveTrackData getLiveTrackData() {
            return liveTrackData;
        }

        public int getStateId() {
            return stateId;
        }

        public OrderTracking getOrderTracking()
        {
            return orderTracking;
        }

    }


    public class ShipmentStage {

        @SerializedName("message")
        @Expose
        private String message;
        /**
         * This is a boxed Integer, so an absent status stays null, and unboxing it into an int
         * would then throw.
         */
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("status_message")
        @Expose
        private String statusMessage;
        /**
         * The field is declared as Object, so Gson builds whatever generic shape the JSON holds: a
         * map for an object, a list for an array, a Double for a number, or a String. Callers must
         * check the type before casting.
         */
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

    public class LiveTrackData {

        @SerializedName("eta")
        @Expose
        private String eta;
        @SerializedName("badge_image")
        @Expose
        private String badgeImage;
        @SerializedName("de_info")
        @Expose
        private String deInfo;
        @SerializedName("de_phone")
        @Expose
        private String de_phone;
        /**
         * This uses the same track_link key as OrderTracking.track_link, but the two are parsed
         * independently from different nodes.
         */
        @SerializedName("track_link")
        @Expose
        private String trackLink;
        /**
         * This is a primitive boolean, so a missing live_track_enabled reads as false.
         */
        @SerializedName("live_track_enabled")
        @Expose
        private boolean liveTrackEnabled;
        @SerializedName("eta_info")
        @Expose
        private String etaInfo;
        /**
         * The JSON keys address_info and hub_info both decode into the LatLng shape, so each must
         * be an object with lat and lng members.
         */
        @SerializedName("address_info")
        @Expose
        private LatLng addressLocation;
        @SerializedName("hub_info")
        @Expose
        private LatLng hubLocation;
        @SerializedName("de_name")
        @Expose
        private String deName;
        @SerializedName("badge_type")
        @Expose
        private String badgeType;

        public String getEta() {
            return eta;
        }

        public String getBadgeImage() {
            return badgeImage;
        }

        public String getDeInfo() {
            return deInfo;
        }

        public String getDe_phone() {
            return de_phone;
        }

        public String getEtaInfo() {
            return etaInfo;
        }

        public String getTrackLink() {
            return trackLink;
        }

        public boolean isLiveTrackEnabled() {
            return liveTrackEnabled;
        }

        public LatLng getAddressLocation() {
            return addressLocation;
        }

        public LatLng getHubLocation() {
            return hubLocation;
        }

        public String getDeName() {
            return deName;
        }

        public String getBadgeType() {
            return badgeType;
        }
    }
    /**
     * Coordinates are floats, so each keeps about seven significant digits, and a missing lat or
     * lng reads as 0.
     */
    public class LatLng {

        @SerializedName("lat")
        @Expose
        private float lat;
        @SerializedName("lng")
        @Expose
        private float lng;

        public float getLat() {
            return lat;
        }

        public float getLng() {
            return lng;
        }


    }

    /**
     * This is the delivery-status summary decoded from order_tracking. Every field is a String and
     * is null when its key is absent.
     */
    public class OrderTracking {
        @SerializedName("delivery_status_image")
        @Expose

        private String delivery_status_image;
        @SerializedName("delivery_time_message")
        @Expose
        private String delivery_time_message;
        @SerializedName("delivery_status_type")
        @Expose
        private String delivery_status_type;
        @SerializedName("track_link")
        @Expose
        private String track_link;
        @SerializedName("delivery_slot_message")
        @Expose
        private String delivery_slot_message;

        public String getTrackLink()
        {
            return  track_link;
        }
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
}
