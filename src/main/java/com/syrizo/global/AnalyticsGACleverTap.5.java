package com.syrizo.global;

import android.content.Context;
import android.text.TextUtils;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.SchemaNameConstants;
import com.syrizo.reward.datamodel.StatusCount;
import java.util.HashMap;

// Builds analytics payloads for location selection, hub, app start, popup and rewards events
// and pushes them as CleverTap events.
public class AnalyticsGACleverTap {

    /**
     * Sends the page view to both pushEvent and AnalyticsManager with the same map. flow tells a
     * first hub choice from a change of an existing one.
     */
    public static void sendLocationSelectPageViewedEvent(Context mContext) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", "false");
            } else {
                map.put("logged_in", "true");
            }

            // A stored hub of "-1" counts as no hub, so flow is "set" rather than "change".
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getHubId(mContext)) && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
            } else {
                map.put("flow", "set");
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("LocationSelect_PageViewed", map);

            AnalyticsManager.Companion_2.CommonEvent(
                    mContext,
                    SchemaNameConstants.Companion.getLocationSelect_PageViewed(),
                    map
            );


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Records the current-location choice and saves the Google city name, locality and non-zero
     * coordinates. The hub set events read these saved values later.
     */
    public static void sendLocationMyLocationSetEvent(Context mContext, String status, String triggerType, String localityName, String cityName, float latitude, float longitude, String google_city_name) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            } else {
                map.put("city_name", "notfound");
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            } else {
                map.put("city_id", "notfound");
            }

            TextUtils.isEmpty(google_city_name);
            map.put("google_city_name", google_city_name);
            // The Google city name is stored even when it is empty or null. The hub set events
            // later read it back.
            SharedPrefsGetSet.setGoogleCityName(mContext, google_city_name);

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("") && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
                // Only a non-empty hub other than "-1" reaches parseInt. A non-numeric stored
                // value throws, and the catch drops the event before anything is pushed.
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            } else {
                map.put("flow", "set");
                // With no hub, hub_id is the string "-1". When a hub exists it is an Integer.
                map.put("hub_id", "-1");
            }

            map.put("status", status);
            map.put("trigger_type", triggerType);
            map.put("locality_name", localityName);
            SharedPrefsGetSet.setTempLocalityName(mContext, localityName);
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", String.valueOf(false));
            } else {
                map.put("logged_in", String.valueOf(true));
            }
            // A coordinate of exactly 0.0 counts as absent. It is neither sent nor stored, so the
            // stored temporary value keeps its earlier value.
            if (latitude != 0.0) {
                map.put("lat", latitude);
                SharedPrefsGetSet.setTempLatitude(mContext, latitude);
            }
            if (longitude != 0.0) {
                map.put("lng", longitude);
                SharedPrefsGetSet.setTempLongitude(mContext, longitude);
            }
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("Location_MyLocationSet", map);

            AnalyticsManager.Companion_2.CommonEvent(
                    mContext,
                    SchemaNameConstants.Companion.getLocation_MyLocationSet(),
                    map
            );

        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
        }
    }


    /**
     * Like the current-location event, but Google city name and locality are saved only when
     * non-empty.
     */
    public static void sendLocationSearchSelectEvent(Context mContext, String status, String location_searchsuggestion_selected, String cityname, String localityName, float latitude, float longitude, String google_city_name) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            } else {
                // The argument is used only when no city is stored. It may be null, and the
                // HashMap then holds a null value.
                map.put("city_name", cityname);
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            } else {
                map.put("city_id", "notfound");
            }

            if (!TextUtils.isEmpty(google_city_name)) {
                map.put("google_city_name", google_city_name);
                SharedPrefsGetSet.setGoogleCityName(mContext, google_city_name);
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("") && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            } else {
                map.put("flow", "set");
                map.put("hub_id", "-1");
            }

            map.put("status", status);
            map.put("location_searchsuggestion_selected", location_searchsuggestion_selected);


            // Locality falls back to the stored location name. When both are empty, no
            // locality_name is sent and the temporary locality is not changed.
            if (!TextUtils.isEmpty(localityName)) {
                map.put("locality_name", localityName);
                SharedPrefsGetSet.setTempLocalityName(mContext, localityName);
            } else if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                map.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
                SharedPrefsGetSet.setTempLocalityName(mContext, SharedPrefsGetSet.getLocationName(mContext));
            }
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));

            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", "false");
            } else {
                map.put("logged_in", "true");
            }
            if (latitude != 0.0) {
                map.put("lat", latitude);
                SharedPrefsGetSet.setTempLatitude(mContext, latitude);
            }
            if (longitude != 0.0) {
                map.put("lng", longitude);
                SharedPrefsGetSet.setTempLongitude(mContext, longitude);
            }
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("Location_SearchSelect", map);

            AnalyticsManager.Companion_2.CommonEvent(
                    mContext,
                    SchemaNameConstants.Companion.getLocation_SearchSelect(),
                    map
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Records a chosen saved address and saves non-empty Google city, locality and non-zero
     * coordinates for the hub set events.
     */
    public static void sendLocationAddressSelectEvent(Context mContext, String status, String location_address_selected, String section, String cityname, String localityName, float latitude, float longitude, String google_city_name) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            } else {
                map.put("city_name", cityname);
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            } else {
                map.put("city_id", "notfound");
            }

            if (!TextUtils.isEmpty(google_city_name)) {
                map.put("google_city_name", google_city_name);
                SharedPrefsGetSet.setGoogleCityName(mContext, google_city_name);
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("") && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            } else {
                map.put("flow", "set");
                map.put("hub_id", "-1");
            }

            map.put("status", status);
            map.put("section", section);
            map.put("location_address_selected", location_address_selected);

            // An explicit locality wins over one cut from the address. When both are empty, no
            // locality_name is sent and the temporary locality is left as it was.
            if (!TextUtils.isEmpty(localityName)) {
                map.put("locality_name", localityName);
                SharedPrefsGetSet.setTempLocalityName(mContext, localityName);
            } else {
                if (!TextUtils.isEmpty(location_address_selected)) {
                    // Locality is the part of the address before the first comma, or the whole address
                    int commaIndex = location_address_selected.indexOf(",");
                    // For example, "A, B, C" gives "A", and an address with no comma is used
                    // whole. Leading spaces are kept.
                    String locality = commaIndex >= 0 ? location_address_selected.substring(0, commaIndex) : location_address_selected;
                    map.put("locality_name", locality);
                    SharedPrefsGetSet.setTempLocalityName(mContext, locality);
                }
            }

            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            // logged_in is put after the A/B variants, so it replaces any variant key of the same
            // name. In the other location events the variants come last and win.
            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {

                map.put("logged_in", "false");
            } else {
                map.put("logged_in", "true");
            }
            if (latitude != 0.0) {
                map.put("lat", latitude);
                SharedPrefsGetSet.setTempLatitude(mContext, latitude);
            }
            if (longitude != 0.0) {
                map.put("lng", longitude);
                SharedPrefsGetSet.setTempLongitude(mContext, longitude);
            }
            pushEvent("Location_AddressSelect", map);

            AnalyticsManager.Companion_2.CommonEvent(
                    mContext,
                    SchemaNameConstants.Companion.getLocation_AddressSelect(),
                    map
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports the hub result and saves the argument hub when none is stored yet.
     */
    public static void sendLocationHubSetEvent(Context mContext, String status, boolean is_serviceable, String hubid, String cityname) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");

            // City name falls back in order: stored city, then the argument, then the stored
            // location name. If all are empty, no city_name key is sent.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            } else if (!TextUtils.isEmpty(cityname)) {
                map.put("city_name", cityname);
            } else if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                map.put("city_name", SharedPrefsGetSet.getLocationName(mContext));
            }


            if (!TextUtils.isEmpty(SharedPrefsGetSet.getGoogleCityName(mContext))) {
                map.put("google_city_name", SharedPrefsGetSet.getGoogleCityName(mContext));
            }

            // A stored hub that is non-numeric throws in parseInt, and the catch then drops the
            // event.
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("") && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            } else {
                // The argument hub is stored only when no hub was stored yet, and flow is decided
                // before that write. When a hub already exists, the stored hub is reported and the
                // hubid argument is ignored.
                map.put("flow", "set");
                map.put("hub_id", hubid);
                SharedPrefsGetSet.setHubId(mContext, hubid);
            }

            map.put("status", status);
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            // is_serviceable is sent as a Boolean, while logged_in is sent as the string "true" or
            // "false".
            map.put("is_serviceable", is_serviceable);

            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                map.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }

            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", "false");
            } else {
                map.put("logged_in", "true");
            }

            // Unlike the select events, this reads the saved coordinates rather than the temporary
            // ones. A value of 0.0 is treated as unset.
            if (SharedPrefsGetSet.getLatitude(mContext) != 0.0) {
                map.put("lat", SharedPrefsGetSet.getLatitude(mContext));
            }
            if (SharedPrefsGetSet.getLongitude(mContext) != 0.0) {
                map.put("lng", SharedPrefsGetSet.getLongitude(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }

            pushEvent("Location_MyHubSet", map);


            AnalyticsManager.Companion_2.CommonEvent(
                    mContext,
                    SchemaNameConstants.Companion.getLocation_MyHubSet(),
                    map
            );

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reports a failed hub lookup using the temporary locality and coordinates.
     */
    public static void sendLocationHubSetErrorEvent(Context mContext, String status, boolean is_serviceable, String hubid, String cityname) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            // City fields are fixed to "notfound" for the error event and ignore stored values.
            map.put("city_name", "notfound");
            map.put("city_id", "notfound");

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getGoogleCityName(mContext))) {
                map.put("google_city_name", SharedPrefsGetSet.getGoogleCityName(mContext));
            }


            // hub_id is always the integer -1 here, whatever hub is stored.
            map.put("hub_id", -1);

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("") && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
            } else {
                map.put("flow", "set");
            }

            map.put("status", status);
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            map.put("is_serviceable", is_serviceable);

            // The temporary locality comes from the location select events, so it is present only
            // if one of them ran first.
            if (SharedPrefsGetSet.getTempLocalityName(mContext) != null && !SharedPrefsGetSet.getTempLocalityName(mContext).equals("")) {
                map.put("locality_name", SharedPrefsGetSet.getTempLocalityName(mContext));
            }

            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", "false");
            } else {
                map.put("logged_in", "true");
            }

            // This reads the temporary coordinates stored by the location select events. If those
            // events skipped a zero coordinate, the value from an earlier call is reported.
            if (SharedPrefsGetSet.getTempLatitude(mContext) != 0.0) {
                map.put("lat", SharedPrefsGetSet.getTempLatitude(mContext));
            }
            if (SharedPrefsGetSet.getTempLongitude(mContext) != 0.0) {
                map.put("lng", SharedPrefsGetSet.getTempLongitude(mContext));
            }


            // This is pushed under the same name as the success event but only to pushEvent, not
            // to AnalyticsManager. It is told apart by hub_id -1 and city "notfound".
            pushEvent("Location_MyHubSet", map);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sent only to pushEvent. Any exception drops the event without a trace.
     */
    public static void sendAppStartedEvent(Context mContext) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");

            // Only null is filtered, so an empty stored city name is still sent, unlike city_id.
            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getHubId(mContext))) {
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));

            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", String.valueOf(false));
            } else {
                map.put("logged_in", String.valueOf(true));
            }


            // A null member status would throw NullPointerException on isEmpty(). The catch then
            // drops App_Started.
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }


            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("App_Started", map);

        } catch (Exception e) {
            e.getMessage();
        }
    }


    public static void sendPopupDisplayedEvent(Context mContext) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            pushEvent("Popup_Displayed", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void sendPopupClickedEvent(Context mContext, String popup_clicked) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            bundle.put("popup_clicked", popup_clicked);
            String.valueOf(bundle);
            pushEvent("Popup_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    public static void sendCartTooltipEvent(Context mContext) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            String.valueOf(bundle);

            pushEvent("Carttooltip_Loaded", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    public static void sendMyrewardsClickedMenuEvent(Context mContext) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            pushEvent("Myrewards_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    public static void sendWonRewardPopupEvent(Context mContext) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            pushEvent("Wonrewardpopup_Loaded", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void sendWonrewardpopup_ClickedEvent(Context mContext, String order_id, int reward_id, int milestone_id) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            bundle.put("order_id",order_id);
            bundle.put("reward_id",reward_id);
            bundle.put("milestone_id",milestone_id);
            pushEvent("Wonrewardpopup_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    public static void sendRewardsbannerclickedEvent(Context mContext, String source) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            bundle.put("RSource",source);
            pushEvent("Rewardsbanner_clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    public static void sendCopycodeClickedEvent(Context mContext,String reward,String reward_id) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            bundle.put("reward",reward);
            bundle.put("reward_id",reward_id);

            pushEvent("Copycode_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    public static void sendRredeemvoucherClickedEvent(Context mContext, String reward, String reward_id) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            bundle.put("reward",reward);
            bundle.put("reward_id",reward_id);

            pushEvent("Rredeemvoucher_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sends reward totals from data. When data is null, only the common keys are sent.
     */
    public static void sendMyrewardsloadedEvent(Context mContext, StatusCount data, int LockedRewards) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            if (data != null) {
                bundle.put("rewards_won", data.getFinal_count());
                bundle.put("active_rewards", data.getActive_reward());
                bundle.put("expired_rewards", data.getExpired_rewards());
                bundle.put("cancelled_rewards", data.getCancelled_rewards());
                bundle.put("unlocked_rewards", data.getUnlocked_rewards());
                bundle.put("revealed_rewards", data.getRevealed_rewards());
                bundle.put("cash_won", data.getCash());
                bundle.put("vouchers_won", data.getCoupon());
                // locked_rewards comes from its own argument but is sent only when data is
                // non-null.
                bundle.put("locked_rewards", LockedRewards);
            }

            pushEvent("Myrewards_loaded", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Adds the shared keys to the given map and returns that same map, so callers may keep either
     * reference. There is no catch here, so any exception reaches the caller's catch and the event
     * is not pushed.
     */
    public static HashMap<String, Object>  addCommonEventsToCleverTap(Context mContext, HashMap<String, Object> bundle){
        bundle.put("platform", "android");


        if (SharedPrefsGetSet.getCityName(mContext) != null) {
            bundle.put("city_name", SharedPrefsGetSet.getCityName(mContext));
        }

        if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
            bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
        }

        if (!TextUtils.isEmpty(SharedPrefsGetSet.getHubId(mContext))) {
            // An empty hub id is skipped, but "-1" is not filtered here as it is in the location
            // events: it parses to the integer -1. A non-numeric value throws
            // NumberFormatException out of this method, and the caller's catch then drops the
            // whole event.
            bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
        }

        bundle.put("user_type", SharedPrefsGetSet.getUserType(mContext));

        if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
            bundle.put("logged_in", String.valueOf(false));
        } else {
            bundle.put("logged_in", String.valueOf(true));
        }
        bundle.putAll(AnaFire.getABVariantsToMap(mContext));

        // A null member status throws NullPointerException here, and the calling method's catch
        // drops its event.
        if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
            bundle.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
        }
        return bundle;
    }
    /**
     * Reward counts are put first and the common keys added last, the reverse of the other reward
     * methods.
     */
    public static void sendAllrewardsClickedEvent(Context mContext, StatusCount data) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();

            if (data != null) {
                bundle.put("active_rewards", data.getActive_reward());
                bundle.put("expired_rewards", data.getExpired_rewards());
                bundle.put("cancelled_rewards", data.getCancelled_rewards());
                bundle.put("unlocked_rewards", data.getUnlocked_rewards());
                bundle.put("revealed_rewards", data.getRevealed_rewards());
            }

            // The common keys are added after the reward counts, so a common key with the same
            // name would replace a count. The other reward methods add common keys first, so there
            // their own keys win.
            pushEvent("Allrewards_Clicked", addCommonEventsToCleverTap(mContext, bundle));
        } catch (Exception e) {
            e.getMessage();
        }
    }
    public static void sendCashwonClickedEvent(Context mContext, StatusCount data) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            if (data != null) {
                bundle.put("active_rewards", data.getActive_reward());
                bundle.put("expired_rewards", data.getExpired_rewards());
                bundle.put("cancelled_rewards", data.getCancelled_rewards());
                bundle.put("unlocked_rewards", data.getUnlocked_rewards());
                bundle.put("revealed_rewards", data.getRevealed_rewards());
                bundle.put("cash_won", data.getCash());
            }

            pushEvent("Cashwon_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    public static void sendVoucherswonClickedEvent(Context mContext, StatusCount data) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            if (data != null) {
                bundle.put("active_rewards", data.getActive_reward());
                bundle.put("expired_rewards", data.getExpired_rewards());
                bundle.put("cancelled_rewards", data.getCancelled_rewards());
                bundle.put("unlocked_rewards", data.getUnlocked_rewards());
                bundle.put("revealed_rewards", data.getRevealed_rewards());
                bundle.put("vouchers_won", data.getCoupon());
            }

            pushEvent("Voucherswon_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
