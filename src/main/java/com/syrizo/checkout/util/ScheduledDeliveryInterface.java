/*
 * Single callback receiving the chosen scheduled delivery time as a string.
 */
package com.syrizo.checkout.util;

public interface ScheduledDeliveryInterface {
    void setScheduledTime(String time);
}
