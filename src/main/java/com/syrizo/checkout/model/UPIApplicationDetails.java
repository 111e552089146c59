/*
 * Holds three values fixed in the constructor; every field is final and there are no setters, so
 * an instance never changes once made.
 */
package com.syrizo.checkout.model;

import android.graphics.drawable.Drawable;

/**
 * A UPI app installed on the device: its label, package and icon.
 */
public class UPIApplicationDetails {

    private final String appName;
    private final String packageName;
    /**
     * The icon is kept as the Drawable object passed in, not as a resource id.
     */
    private final Drawable appIcon;

    public UPIApplicationDetails(String appName, String packageName, Drawable appIcon) {
        this.appName = appName;
        this.packageName = packageName;
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }
}
