/*
 * Stand-in for Google Analytics v4 (play-services-analytics): the only served build that carries
 * these classes (8.4.0) calls Play services methods that today's basement no longer has. Called
 * members only. Trackers keep the hits they are sent; nothing leaves the device.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
