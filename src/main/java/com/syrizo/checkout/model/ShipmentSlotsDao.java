/*
 * Gson maps a delivery-slot response onto a status, a message and a list of days. Each day holds
 * its date, an express flag and value, and a list of time slots. Both levels carry a selected flag
 * with a setter, so a screen can mark the chosen day and time directly on the parsed objects.
 * Nothing here keeps only one day or one time selected at once.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShipmentSlotsDao {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The key "slots" is used at both levels: here it is the list of days, while inside
     * ShipmentSlotsList it is the list of times.
     */
    @Expose
    @SerializedName("slots")
    private List<ShipmentSlotsList> slotsList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShipmentSlotsList> getSlotsList() {
        return slotsList;
    }

    public class ShipmentSlotsList{

        @Expose
        @SerializedName("date")
        private String date;

        @Expose
        @SerializedName("slots")
        private List<ShipmentSlotsDetails> slots;

        @Expose
        @SerializedName("express_elligible")
        private boolean expressElligible;

        @Expose
        @SerializedName("express_value")
        private String expressValue;

        @Expose
        @SerializedName("selected")
        private boolean selected;

        public String getDate() {
            return date;
        }

        public List<ShipmentSlotsDetails> getSlots() {
            return slots;
        }

        public boolean isExpressElligible() {
            return expressElligible;
        }

        public String getExpressValue() {
            return expressValue;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public class ShipmentSlotsDetails{

        @Expose
        @SerializedName("time")
        private String time;

        /**
         * A numeric code that is given no meaning here; it reads 0 when the key is missing.
         */
        @Expose
        @SerializedName("status")
        private int status;

        @Expose
        @SerializedName("selected")
        private boolean selected;

        public String getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

}
