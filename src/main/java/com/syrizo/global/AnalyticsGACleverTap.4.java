package com.syrizo.global;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.SchemaNameConstants;
import java.util.HashMap;
import java.util.Map;

/**
 * Static senders that build a fresh property map from stored prefs on each call and push it as a
 * CleverTap event, some also through AnalyticsManager.
 */
public class AnalyticsGACleverTap {

    /**
     * These event names are shared by the edit-number and confirm senders below.
     */
    public static String EVENT_SignupSignin_EditNumber = "SignupSignin_EditNumber";
    public static String EVENT_SignupSigninConfirm = "SignupSignin_Confirm";

    public static void sendBackButtonExitClicked(Context mContext) {
        try {
            // This lookup is the only step here that throws NameNotFoundException, which is all
            // the catch handles. Any other exception from the steps below reaches the caller.
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = pInfo.versionName;

            Map<String, Object> cleverTapMap = new HashMap<>();

            cleverTapMap.put("platform", "android");


            if (!SharedPrefsGetSet.getLoginStatus(mContext))
            {
                // logged_in is sent as the string "true" or "false", while location_permission
                // below is a Boolean. Keep each type the same as before, or the two would no
                // longer match per key.
                cleverTapMap.put("logged_in", String.valueOf(false));
            } else {
                cleverTapMap.put("logged_in", String.valueOf(true));
            }

            // Only null is filtered here, so an empty city name is still sent. Most of the sign-in
            // senders also skip "".
            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                // hub_id is sent as an Integer, not the stored string, so a stored "12" goes out
                // as 12. A non-numeric value throws NumberFormatException, and the catch below
                // does not handle it.
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getStateName(mContext).isEmpty())
                cleverTapMap.put("state", SharedPrefsGetSet.getStateName(mContext));

            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                cleverTapMap.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            // auto_renewal is sent on every call, whatever the login or membership state.
            cleverTapMap.put("auto_renewal", AppData.getInstance().isMeatopiaAutoRenewal());
            int locationResult = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
            // This reflects only whether ACCESS_FINE_LOCATION is granted, not whether device
            // location is switched on. A grant of coarse location alone still yields false.
            Boolean isLocationEnabled = locationResult != PackageManager.PERMISSION_GRANTED ? false : true;
            // Variant keys are merged before the later puts, so a variant whose key matches
            // location_permission, plan_duration or user_name is replaced by the value set below.
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            cleverTapMap.put("location_permission", isLocationEnabled);
            // plan_duration is always sent, and always as an empty string.
            cleverTapMap.put("plan_duration", "");
            // String concatenation turns missing names into text. Two null names give "null null",
            // and two empty names give a single space. user_name is always present, unlike "name"
            // in the sign-in event.
            cleverTapMap.put("user_name", SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext));
            // With no CleverTap instance, the event is dropped without any error. The map is still
            // built.
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent("Backbuttonexit_Clicked", cleverTapMap);
            }
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void hamburgermenuClicked(Context mContext) {
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = pInfo.versionName;

            Map<String, Object> cleverTapMap = new HashMap<>();

            cleverTapMap.put("platform", "android");


            if (!SharedPrefsGetSet.getLoginStatus(mContext))
            {
                cleverTapMap.put("logged_in", String.valueOf(false));
            } else {
                cleverTapMap.put("logged_in", String.valueOf(true));
            }

            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getStateName(mContext).isEmpty())
                cleverTapMap.put("state", SharedPrefsGetSet.getStateName(mContext));

            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                cleverTapMap.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            cleverTapMap.put("auto_renewal", AppData.getInstance().isMeatopiaAutoRenewal());
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            int locationResult = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
            Boolean isLocationEnabled = locationResult != PackageManager.PERMISSION_GRANTED ? false : true;

            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                cleverTapMap.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            cleverTapMap.put("location_permission", isLocationEnabled);
            cleverTapMap.put("plan_duration", "");
            cleverTapMap.put("user_name", SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent("Hamburgermenu_Clicked", cleverTapMap);
            }
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * product_rank is passed through as the caller's string, with no parsing.
     */
    public static void pushAllSlotViewedEvent(Context mContext, String categoryId, String categoeyName, String productId, String productName, String productRank) {
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = pInfo.versionName;

            Map<String, Object> cleverTapMap = new HashMap<>();

            cleverTapMap.put("platform", "android");


            if (!SharedPrefsGetSet.getLoginStatus(mContext))
            {
                cleverTapMap.put("logged_in", String.valueOf(false));
            } else {
                cleverTapMap.put("logged_in", String.valueOf(true));
            }

            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getStateName(mContext).isEmpty())
                cleverTapMap.put("state", SharedPrefsGetSet.getStateName(mContext));

            cleverTapMap.put("auto_renewal", AppData.getInstance().isMeatopiaAutoRenewal());
            int locationResult = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
            Boolean isLocationEnabled = locationResult != PackageManager.PERMISSION_GRANTED ? false : true;

            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                cleverTapMap.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            cleverTapMap.put("plan_duration", "");
            cleverTapMap.put("location_permission", isLocationEnabled);
            cleverTapMap.put("user_name", SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext));
            cleverTapMap.put("product_name", productName);
            cleverTapMap.put("product_id", productId);
            cleverTapMap.put("category_name", categoeyName);
            cleverTapMap.put("category_id", categoryId);
            cleverTapMap.put("product_rank", productRank);
            // Here the A/B variants are merged last, so a variant key that matches any field
            // above, such as product_id, replaces that field's value.
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent("Allslotsfull_Viewed", cleverTapMap);
            }
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends SignupSignin_PageViewed. lat and lng are included only when non-zero.
     */
    public static void signinSignUpPageViewed(Context mContext, String flow, boolean isFromNewOnboarding) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null && !SharedPrefsGetSet.getCityName(mContext).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            cleverTapMap.put("flow", flow);
            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }
            // A stored value of exactly 0 is treated as "no location", so coordinates at 0 are
            // never sent.
            if (SharedPrefsGetSet.getLatitude(mContext) != 0F) {
                cleverTapMap.put("lat", SharedPrefsGetSet.getLatitude(mContext));
            }

            if (SharedPrefsGetSet.getLongitude(mContext) != 0F) {
                cleverTapMap.put("lng", SharedPrefsGetSet.getLongitude(mContext));
            }

            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            if (isFromNewOnboarding) {
                // With the new onboarding flow, the same map instance goes to AnalyticsManager
                // first. The push below happens either way.
                AnalyticsManager.Companion_2.CommonEvent(mContext, SchemaNameConstants.Companion.getSignupSignin_PageViewed(), cleverTapMap);

            }

            pushEvent("SignupSignin_PageViewed", cleverTapMap);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static void sendSignupSigninSkip(Context mContext, String flow) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            // As in the back-button sender, an empty city name is still sent here. Only null is
            // skipped.
            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("flow", flow);

            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("SignupSignin_Skip", cleverTapMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void SendSignupSignin_ProceedEvent(Context context, String flow, String autoreadStatus, String mobileNumber) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(context) != null && !SharedPrefsGetSet.getCityName(context).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(context));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(context))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(context));
            }
            if (SharedPrefsGetSet.getHubId(context) != null && !SharedPrefsGetSet.getHubId(context).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(context)));
            }

            cleverTapMap.put("flow", flow);

            if (SharedPrefsGetSet.getLocationName(context) != null && !SharedPrefsGetSet.getLocationName(context).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(context));
            }
            // The "status" key carries the autoread status passed in. In the signup and signin
            // events the same key carries the separate status argument.
            cleverTapMap.put("status", autoreadStatus);
            // The phone comes from the caller, not from stored prefs as in sendSignUpEvent.
            cleverTapMap.put("phone", mobileNumber);
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(context));

            pushEvent("SignupSignin_Proceed", cleverTapMap);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    public static void sendSignupSigninEditNumberEvent(Context context, String flow) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(context) != null && !SharedPrefsGetSet.getCityName(context).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(context));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(context))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(context));
            }
            if (SharedPrefsGetSet.getHubId(context) != null && !SharedPrefsGetSet.getHubId(context).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(context)));
            }

            cleverTapMap.put("flow", flow);

            if (SharedPrefsGetSet.getLocationName(context) != null && !SharedPrefsGetSet.getLocationName(context).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(context));
            }
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(context));

            pushEvent(EVENT_SignupSignin_EditNumber, cleverTapMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void SendSignupSigninOTPResendEvent(Context context, String flow, String autoreadStatus) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(context) != null && !SharedPrefsGetSet.getCityName(context).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(context));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(context))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(context));
            }
            if (SharedPrefsGetSet.getHubId(context) != null && !SharedPrefsGetSet.getHubId(context).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(context)));
            }

            cleverTapMap.put("flow", flow);

            if (SharedPrefsGetSet.getLocationName(context) != null && !SharedPrefsGetSet.getLocationName(context).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(context));
            }
            cleverTapMap.put("status", autoreadStatus);
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(context));

            pushEvent("SignupSignin_OTPResend", cleverTapMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static void sendSignupSigninConfirmEvent(Context context, String flow, String mobileNumber) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(context) != null && !SharedPrefsGetSet.getCityName(context).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(context));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(context))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(context));
            }
            if (SharedPrefsGetSet.getHubId(context) != null && !SharedPrefsGetSet.getHubId(context).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(context)));
            }

            cleverTapMap.put("flow", flow);
            cleverTapMap.put("phone", mobileNumber);
            if (SharedPrefsGetSet.getLocationName(context) != null && !SharedPrefsGetSet.getLocationName(context).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(context));
            }
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(context));

            pushEvent(EVENT_SignupSigninConfirm, cleverTapMap);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends Signup. When isFromNewOnboarding is true, the same properties also go through
     * AnalyticsManager under the Signup schema.
     */
    public static void sendSignUpEvent(Context mContext, String flow, String autoReadEnabled, String autoReadStatus, String status, boolean isFromNewOnboarding) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null && !SharedPrefsGetSet.getCityName(mContext).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("flow", flow);
            // The phone is read from stored prefs, not passed in, so it is whatever was saved
            // before this call.
            cleverTapMap.put("phone", SharedPrefsGetSet.getMobile(mContext));

            // When no customer key is stored, the guest key is sent as identity instead, so this
            // event always carries one of the two.
            if (SharedPrefsGetSet.getCustomerKey(mContext).equalsIgnoreCase("")) {
                cleverTapMap.put("identity", SharedPrefsGetSet.getGuestCustomerKey(mContext));
            } else {
                cleverTapMap.put("identity", SharedPrefsGetSet.getCustomerKey(mContext));
            }
            cleverTapMap.put("status", status);

            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }

            cleverTapMap.put("autoread_enabled", autoReadEnabled);
            cleverTapMap.put("autoread_status", autoReadStatus);

            // This key is mixed-case, unlike the other keys. It is sent even when no referral code
            // is stored.
            cleverTapMap.put("Referral_Code", SharedPrefsGetSet.getReferralCouponCode(mContext));
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            if (isFromNewOnboarding) {

                AnalyticsManager.Companion_2.CommonEvent(mContext, SchemaNameConstants.Companion.getSignup(), cleverTapMap);

            }


            pushEvent("Signup", cleverTapMap);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends Signin. Unlike Signup, it also carries user_type, name, email and coordinates.
     */
    public static void sendSignInEvent(Context mContext, String flow, String autoReadEnabled, String autoReadStatus, String status, boolean isFromNewOnboarding) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null && !SharedPrefsGetSet.getCityName(mContext).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("flow", flow);

            String mobileNo = SharedPrefsGetSet.getMobile(mContext);

            cleverTapMap.put("phone", mobileNo);

            if (SharedPrefsGetSet.getCustomerKey(mContext).equalsIgnoreCase("")) {
                cleverTapMap.put("identity", SharedPrefsGetSet.getGuestCustomerKey(mContext));
            } else {
                cleverTapMap.put("identity", SharedPrefsGetSet.getCustomerKey(mContext));
            }

            cleverTapMap.put("status", status);

            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }
            cleverTapMap.put("user_type", SharedPrefsGetSet.getUserType(mContext));

            String firstName = SharedPrefsGetSet.getFirstName(mContext);
            String lastName = SharedPrefsGetSet.getLastName(mContext);

            // "name" is added only when both parts pass validateString, so a user with just a
            // first name sends no name key at all.
            if (GlobalFunctions.validateString(firstName) && (GlobalFunctions.validateString(lastName))) {
                cleverTapMap.put("name", firstName + " " + lastName);
            }

            // email is sent as stored, with no emptiness check.
            String email = SharedPrefsGetSet.getEmail(mContext);

            cleverTapMap.put("autoread_enabled", autoReadEnabled);
            cleverTapMap.put("autoread_status", autoReadStatus);

            cleverTapMap.put("phone", mobileNo);
            cleverTapMap.put("email", email);
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            // lat and lng are put after the A/B variants, so they take precedence over any variant
            // with the same key.
            if (SharedPrefsGetSet.getLatitude(mContext) != 0F) {
                cleverTapMap.put("lat", SharedPrefsGetSet.getLatitude(mContext));
            }

            if (SharedPrefsGetSet.getLongitude(mContext) != 0F) {
                cleverTapMap.put("lng", SharedPrefsGetSet.getLongitude(mContext));
            }

            cleverTapMap.put("Referral_Code", SharedPrefsGetSet.getReferralCouponCode(mContext));


            if (isFromNewOnboarding) {


                AnalyticsManager.Companion_2.CommonEvent(mContext, SchemaNameConstants.Companion.getSignin(), cleverTapMap);

            }


            pushEvent("Signin", cleverTapMap);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The failure event goes to CleverTap only. There is no AnalyticsManager path.
     */
    public static void sendSignInSignUpFailure(Context mContext, String flow, String autoReadEnabled, String autoReadStatus, String status) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null && !SharedPrefsGetSet.getCityName(mContext).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("flow", flow);
            cleverTapMap.put("status", status);

            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }

            cleverTapMap.put("autoread_enabled", autoReadEnabled);
            cleverTapMap.put("autoread_status", autoReadStatus);
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("SignupSignin_Failure", cleverTapMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
