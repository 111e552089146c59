/*
 * Declares a class that holds only a private log tag constant.
 */
package com.syrizo.checkout.adapter;

public class ShipmentsSummaryAdapter {
    private static final String TAG = "ShipmentsSummaryAdapter";
}
