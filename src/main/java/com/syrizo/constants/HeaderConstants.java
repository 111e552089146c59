/*
 * Collects, as public static final constants, the string keys that other code can use as header
 * names on network requests, so each key is spelled in one place.
 */
package com.syrizo.constants;

/**
 * Holds constants used for adding headers in network requests
 */

public class HeaderConstants {
    public static final String HEADER_CITY_ID = "cityid";
    public static final String HEADER_DEVICE_ID = "deviceid";
    /**
     * Differs from HEADER_CUSTOMER_KEY only by the underscore in its value, so the two constants
     * send different header names.
     */
    public static final String HEADER_CUSTOMER_KEY_ = "customer_key";
    /**
     * Differs from HEADER_HUB_ID only by the underscore in its value, so choosing the wrong
     * constant changes the key that is sent.
     */
    public static final String HEADER_HUB_ID_ = "hub_id";
    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_HUB_IDS = "hub-ids";
    public static final String HEADER_APP_VERSION = "app-version";
    public static final String HEADER_APP_VERSION_NAME = "app-version-name";
    public static final String HEADER_SOURCE = "source";
    public static final String HEADER_KML_ID = "kml_id";
    public static final String HEADER_GCM_ID = "gcmid";
    public static final String HEADER_MAC_ID = "macid";
    public static final String HEADER_LAT = "lat";
    public static final String HEADER_LNG = "lng";
    public static final String HEADER_HUB_ID = "hubid";
    public static final String HEADER_CUSTOMER_KEY = "customerkey";
    public static final String HEADER_CHILD_MAP = "child-parent-hub-id-mapping";
    public static final String THEME_ID = "theme-id";
    public static final String ANDROID = "android";
    public static final String AB_IDENTIFIER = "ab_identifier";
    /**
     * The only value written in upper case; any code that compares these strings exactly must use
     * the same case.
     */
    public static final String HEADER_FOR_LOCATION = "L-FROM-SERVICE";
    public static final String APPS_FLYERID = "appsflyerId";
}
