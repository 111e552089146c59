/*
 * Gson model of slot options. A top-level status and message sit beside a Data block of four time
 * strings and two groups, Products and Exotic, that have the same shape. Each group has three
 * counts and a list of SlotsList entries. Each entry is a date string with its list of Slots, and
 * each slot is a time string with a numeric status. Callers walk from group to date to slot.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckoutSlotsDao {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("checkoutmessage")
    @Expose
    private String checkoutmessage;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("products")
    @Expose
    private Products products;
    @SerializedName("exotic")
    @Expose
    private Exotic exotic;

    public String getStatus() {
        return status;
    }

    /**
     * The start and end values arrive as two string pairs (startTime with startMin, endTime with
     * endMin), and nothing here parses or combines them.
     */
    public Data getData() {
        return data;
    }

    public Products getProducts() {
        return products;
    }

    public Exotic getExotic() {
        return exotic;
    }

    public String getCheckoutmessage() {
        return checkoutmessage;
    }

    public class Data {

        @SerializedName("startTime")
        @Expose
        private String startTime;
        @SerializedName("startMin")
        @Expose
        private String startMin;
        @SerializedName("endTime")
        @Expose
        private String endTime;
        @SerializedName("endMin")
        @Expose
        private String endMin;

        public String getStartTime() {
            return startTime;
        }

        public String getStartMin() {
            return startMin;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEndMin() {
            return endMin;
        }
    }

    public class SlotsList {

        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("slots")
        @Expose
        private List<Slots> slots;

        public String getDate() {
            return date;
        }

        public List<Slots> getSlots() {
            return slots;
        }
    }

    public class Slots {
        @SerializedName("time")
        @Expose
        private String time;
        /**
         * This is a primitive int, so a missing status reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        @SerializedName("status")
        @Expose
        private int status;

        public String getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }
    }

    public class Products {
        @SerializedName("count")
        @Expose
        private int count;
        @SerializedName("express")
        @Expose
        private int express;
        @SerializedName("scheduled")
        @Expose
        private int scheduled;
        /**
         * The JSON key "slots" maps to slotsList here, while inside SlotsList the same key "slots"
         * holds the Slots list, so both levels share one key name.
         */
        @SerializedName("slots")
        @Expose
        private List<SlotsList> slotsList;

        /**
         * A group with no "slots" key returns null, not an empty list, so check for null before
         * iterating.
         */
        public List<SlotsList> getSlotsList() {
            return slotsList;
        }

        public int getCount() {
            return count;
        }

        public int getScheduled() {
            return scheduled;
        }

        public int getExpress() {
            return express;
        }
    }

    /**
     * Exotic repeats Products field for field, so the two shapes stay parallel only if they are
     * edited together.
     */
    public class Exotic {
        @SerializedName("count")
        @Expose
        private int count;
        @SerializedName("express")
        @Expose
        private int express;
        @SerializedName("scheduled")
        @Expose
        private int scheduled;
        @SerializedName("slots")
        @Expose
        private List<SlotsList> slotsList;

        public List<SlotsList> getSlotsList() {
            return slotsList;
        }

        public int getCount() {
            return count;
        }

        public int getScheduled() {
            return scheduled;
        }

        public int getExpress() {
            return express;
        }

    }
}
