/*
 * Gives each app setting a typed static getter and setter that pass one fixed key string to
 * GlobalFunctions, so callers never spell keys themselves. Each getter also passes a fallback
 * value, and the type of that fallback or of the stored value (String, int, float, boolean, a list
 * or a model object) decides which GlobalFunctions overload or helper handles the key. The
 * authentication and refresh tokens are the exception: they go through DataStoreGetSet, and the
 * auth token getter falls back to an older shared-preferences key. The class holds no fields, so
 * all shared state lives behind those two helpers. A getter sees a value only if its setter used
 * the same key text.
 */
package com.syrizo.global;

import android.content.Context;
import android.text.TextUtils;

import com.syrizo.global.model.CouponNudgeResponse;
import com.syrizo.onboarding.util.ImageList;
import com.syrizo.productDetails.model.UspDataItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A setter and its getter stay paired only while both spell the key string the same way, since
 * nothing else links them. Renaming the literal in one method alone leaves the stored value
 * stranded under the old key.
 */
public class SharedPrefsGetSet {

    /**
     * The static type of value (int) picks the int overload of GlobalFunctions.setSharedPrefs, so
     * this key holds an int; getRefreshProductCatalog reads it with an int default to match.
     */
    public static void setRefreshProductCatalog(Context context, int value) {
        GlobalFunctions.setSharedPrefs(context, "productRefresh", value);
    }

    /**
     * Same int-flag scheme as the product refresh flag, but under its own key, so setting one
     * refresh flag leaves the others as they were.
     */
    public static void setRefreshCatalog(Context context, int value) {
        GlobalFunctions.setSharedPrefs(context, "catalogRefresh", value);
    }

    /**
     * The key here starts with a capital letter ("LocationRefresh"), unlike the two refresh keys
     * above. Keys are matched by exact text, so the getter has to use the same casing.
     */
    public static void setRefreshLocation(Context context, int value) {
        GlobalFunctions.setSharedPrefs(context, "LocationRefresh", value);
    }

    /**
     * Falls back to 0, so a caller cannot tell an explicitly stored 0 from a flag that was never
     * written.
     */
    public static int getRefreshProductCatalog(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "productRefresh", 0);
    }

    public static int getRefreshCatalog(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "catalogRefresh", 0);
    }

    public static int getRefreshLocation(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "LocationRefresh", 0);
    }

    /**
     * The hub id is kept as a String, not an int, so the fallback in getHubId is the text "-1" and
     * callers must compare it as a string.
     */
    public static void setHubId(Context context,String hubId){
        GlobalFunctions.setSharedPrefs(context, "hubId", hubId);
    }

    public static String getHubId(Context context){
        // Returns the string "-1" when nothing is stored. This is a sentinel text value, not a
        // number, so callers must compare it as text.
        return GlobalFunctions.getSharedPrefs(context, "hubId", "-1");
    }

    public static String getSessionId(Context mContext) {
        // Read-only here under the key "EBSESSION_ID". The fallback "NA" is non-empty, so
        // TextUtils.isEmpty on the result is false even when no session was ever stored.
        return GlobalFunctions.getSharedPrefs(mContext, "EBSESSION_ID", "NA");
    }

    public static void setCityName(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "CityName", value);
    }

    public static String getCityName(Context context) {
        // Unlike most String getters in this class, which fall back to "", this one falls back to
        // "notfound". Callers checking for a missing city must compare against that text.
        return GlobalFunctions.getSharedPrefs(context, "CityName", "notfound");
    }

    public static void setCityId(Context context, String cityId) {
        GlobalFunctions.setSharedPrefs(context, "CityId", cityId);
    }

    public static String getCityId(Context context) {
        // Uses the same "-1" text fallback as the hub id, kept as a String.
        return GlobalFunctions.getSharedPrefs(context, "CityId", "-1");
    }

    public static void setStateName(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "StateName", value);
    }

    public static String getStateName(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "StateName", "");
    }

    /**
     * The Temp* locality and coordinates use keys of their own, separate from locationName,
     * latitude and longitude. Writing the temporary values leaves the main location untouched.
     */
    public static String getTempLocalityName(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "TempLocalityName", "");
    }

    public static void setTempLocalityName(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "TempLocalityName", value);
    }

    public static float getTempLatitude(Context context) {
        // Float fallback 0.0f: a stored point at latitude 0 reads the same as no stored value, so
        // 0 cannot mark a real coordinate apart from "unset".
        return GlobalFunctions.getSharedPrefs(context, "TempLatitude", 0.0f);
    }

    public static void setTempLatitude(Context context, float value) {
        GlobalFunctions.setSharedPrefs(context, "TempLatitude", value);
    }

    public static float getTempLongitude(Context context) {
        // Same 0.0f fallback as the temporary latitude. Both temporary coordinates read as 0.0
        // before either is stored.
        return GlobalFunctions.getSharedPrefs(context, "TempLongitude", 0.0f);
    }

    public static void setTempLongitude(Context context, float value) {
        GlobalFunctions.setSharedPrefs(context, "TempLongitude", value);
    }

    public static String getGoogleCityName(Context context) {
        // Kept apart from the "CityName" and "UiCityName" keys, so the three city names can hold
        // different text at the same time.
        return GlobalFunctions.getSharedPrefs(context, "googleCityName", "");
    }

    public static void setGoogleCityName(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "googleCityName", value);
    }

    /**
     * Stores the cart id as text. getCartId falls back to "", so an empty result is how callers
     * can tell that no cart id was stored.
     */
    public static void setCartId(Context context, String cartId) {
        GlobalFunctions.setSharedPrefs(context, "cartId", cartId);
    }

    public static String getCartId(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "cartId", "");
    }

    /**
     * Reads the "macId" key, falling back to "" when nothing is stored; setMacId writes the same
     * key.
     */
    public static String getMacId(Context mContext) {
        return GlobalFunctions.getSharedPrefs(mContext, "macId", "");
    }

    public static void setMacId(Context mContext, String macId) {
        GlobalFunctions.setSharedPrefs(mContext, "macId", macId);
    }

    public static String getDeviceId(Context context) {
        // Read-only in this class; it falls back to "" when no device id has been stored under
        // "deviceId".
        return GlobalFunctions.getSharedPrefs(context, "deviceId", "");
    }

    public static String getAuthToken(Context context) {
        // The DataStore copy is checked first. That copy is written by setAuthToken with the
        // "Bearer " prefix, so a token set as "abc" comes back as "Bearer abc".
        String token = DataStoreGetSet.INSTANCE.getAuthToken(context);
        // TextUtils.isEmpty is true for both null and "", so either case falls through to the
        // older shared-preferences key "authToken". That key is read here but never written by
        // this class.
        if (TextUtils.isEmpty(token)) {
            token = GlobalFunctions.getSharedPrefs(context, "authToken", "");
        }
        // Returns whichever source supplied a value, or "" when both are empty, because the
        // fallback passed to getSharedPrefs is "".
        return token;
    }

    public static void setAuthToken(Context context, String token) {
        // A non-empty token gets the "Bearer " prefix before it is stored, so callers pass the raw
        // token and must not add the prefix again. A null or empty token stores "", and the next
        // getAuthToken call then falls back to the shared-preferences "authToken" key.
        if (token != null && !token.isEmpty())
            DataStoreGetSet.INSTANCE.setAuthToken(context, "Bearer " + token);
        else
            DataStoreGetSet.INSTANCE.setAuthToken(context, "");
    }

    public static String getRefreshToken(Context context) {
        // No shared-preferences fallback exists for the refresh token; the DataStore value is
        // returned as is.
        return DataStoreGetSet.INSTANCE.getRefreshToken(context);
    }

    public static void setRefreshToken(Context context, String token) {
        // A null or empty token is ignored, so the previously stored refresh token stays in place.
        // This method therefore cannot clear it.
        if (token != null && !token.isEmpty())
            DataStoreGetSet.INSTANCE.setRefreshToken(context, token);
    }

    /**
     * Stores the display name of the current location; the temporary and non-serviceable location
     * names are kept under keys of their own.
     */
    public static void setLocationName(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "locationName", value);
    }

    public static String getLocationName(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "locationName", "");
    }

    public static String getLocationTitle(Context context) {
        // Read-only here. The "location_title" key and the "location_sub_title" key below are
        // written elsewhere and fall back to "".
        return GlobalFunctions.getSharedPrefs(context, "location_title", "");
    }

    public static String getLocationSubTitle(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "location_sub_title", "");
    }

    public static String getNonServiceableLocationName(Context context) {
        // Holds the name of a location kept apart from the serviceable "locationName". Each key
        // falls back to "" on its own.
        return GlobalFunctions.getSharedPrefs(context, "nonServiceableLocationName", "");
    }

    public static void setNonServiceableLocationName(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "nonServiceableLocationName", value);
    }

    public static void setLatitude(Context context, float value) {
        // Stored as a float, so the value keeps about seven significant digits; a double
        // coordinate is narrowed when passed in.
        GlobalFunctions.setSharedPrefs(context, "latitude", value);
    }

    public static float getLatitude(Context context) {
        // Falls back to 0.0f, so a location at exactly 0 cannot be told apart from no stored
        // location.
        return GlobalFunctions.getSharedPrefs(context, "latitude", 0.0f);
    }

    public static void setLongitude(Context context, float value) {
        GlobalFunctions.setSharedPrefs(context, "longitude", value);
    }

    public static float getLongitude(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "longitude", 0.0f);
    }

    /**
     * The customer key is stored as text under "customerKey", and getCustomerKey falls back to "".
     */
    public static void setCustomerKey(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "customerKey", value);
    }

    public static void setPaymentInstrument(Context context, String value) {
        new StringBuilder().append("setPaymentInstrument called ").append(value);
        // Stores the payment instrument text under "Payment_Instrument"; getPaymentInstrument
        // reads the same key with "" as its fallback.
        GlobalFunctions.setSharedPrefs(context, "Payment_Instrument", value);
    }

    public static String getPaymentInstrument(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "Payment_Instrument", "");
    }

    public static String getCustomerKey(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "customerKey", "");
    }

    public static void setGuestCustomerKey(Context context, String value) {
        // The guest customer key is stored under the key "isNewCustomer", not under a key carrying
        // its own name. Anything reading that key directly gets this String value.
        GlobalFunctions.setSharedPrefs(context, "isNewCustomer", value);
    }

    public static String getGuestCustomerKey(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "isNewCustomer", "");
    }

    public static void setCompletedProfile(Context context, String value) {
        // The completed-profile marker is a String, not a boolean, so callers compare text; the
        // getter returns "" when it was never set.
        GlobalFunctions.setSharedPrefs(context, "completedprofile", value);
    }

    public static String getCompletedProfile(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "completedprofile", "");
    }

    public static void setFirstName(Context context, String firstName) {
        // First and last name use separate keys ("fname" and "lname"), and getUserName combines
        // them.
        GlobalFunctions.setSharedPrefs(context, "fname", firstName);
    }

    public static String getFirstName(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "fname", "");
    }

    /**
     * The first name, followed by the last name when one is stored.
     */
    public static String getUserName(Context context) {
        // The last name is read first because its emptiness decides whether a separating space is
        // added.
        String lastName = getLastName(context);
        // With first "Ana" and last "Lee" this gives "Ana Lee". With last "" it gives just "Ana",
        // so no trailing space appears. If both are empty the result is "".
        return lastName.isEmpty() ? getFirstName(context) : getFirstName(context) + " " + lastName;
    }

    public static void setLastName(Context context, String lastName) {
        GlobalFunctions.setSharedPrefs(context, "lname", lastName);
    }

    public static String getLastName(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "lname", "");
    }

    public static void setEmail(Context context, String mail) {
        // Stores the email address under "email", and getEmail falls back to "" when it is unset.
        GlobalFunctions.setSharedPrefs(context, "email", mail);
    }

    public static String getEmail(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "email", "");
    }

    public static void setMobile(Context context, String mob) {
        // The mobile number is kept as a String under "mobileNo", so leading zeros and a "+"
        // prefix survive storage.
        GlobalFunctions.setSharedPrefs(context, "mobileNo", mob);
    }

    public static String getMobile(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "mobileNo", "");
    }

    public static void setGender(Context context, String gender) {
        // Stores gender as free text under "gender", read back with "" when unset.
        GlobalFunctions.setSharedPrefs(context, "gender", gender);
    }

    public static String getGender(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "gender", "");
    }

    public static void userDetailSent(Context context, int i) {
        // Stores an int, not a boolean, under "userDetailUpdate"; isUserDetailSent returns that
        // int.
        GlobalFunctions.setSharedPrefs(context, "userDetailUpdate", i);
    }

    public static int isUserDetailSent(Context context) {
        // Returns 0 when nothing is stored, so callers treat non-zero as "sent" by their own
        // convention; the return type is int, not boolean.
        return GlobalFunctions.getSharedPrefs(context, "userDetailUpdate", 0);
    }

    public static void setDob(Context context, String dob) {
        // The date of birth is stored as text under "dateOfBirth"; no parsing or format check
        // happens here.
        GlobalFunctions.setSharedPrefs(context, "dateOfBirth", dob);
    }

    public static void setProfilePic(Context context, String profilePic) {
        // Stores the profile picture reference as a String; getProfilePic falls back to "".
        GlobalFunctions.setSharedPrefs(context, "profilePicture", profilePic);
    }

    public static String getProfilePic(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "profilePicture", "");
    }

    public static int getIntroShown(Context context) {
        // Read-only here, with an int fallback of 0 for the "introShown" key.
        return GlobalFunctions.getSharedPrefs(context, "introShown", 0);
    }

    public static void setCoupon(Context context, String value) {
        // The coupon code and coupon type use separate keys, so updating one leaves the other as
        // it was.
        GlobalFunctions.setSharedPrefs(context, "couponCode", value);
    }

    public static String getCoupon(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "couponCode", "");
    }

    public static void setCouponType(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "couponType", value);
    }

    public static String getCouponType(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "couponType", "");
    }

    public static void setAvatar(Context context, int index) {
        // Stores an index, not an image, under "avatar". The getter falls back to 0, so an unset
        // avatar reads as the first index.
        GlobalFunctions.setSharedPrefs(context, "avatar", index);
    }

    public static int getAvatar(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "avatar", 0);
    }

    public static void setHomePageLayoutId(Context context, String layoutId) {
        // The home page layout id is kept as a String; an empty result from the getter means none
        // was stored.
        GlobalFunctions.setSharedPrefs(context, "homepagelayoutid", layoutId);
    }

    public static String getHomePageLayoutId(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "homepagelayoutid", "");
    }

    public static void setReferCode(Context context, String code) {
        // Referral code, message, discount amount and minimum order each have a separate key. The
        // amount and minimum order are stored as Strings, not numbers.
        GlobalFunctions.setSharedPrefs(context, "referCode", code);
    }

    public static void setReferralMessage(Context context, String message) {
        GlobalFunctions.setSharedPrefs(context, "referral_message", message);
    }

    public static String getReferralMessage(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "referral_message", "");
    }

    public static String getReferCode(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "referCode", "");
    }

    public static void setReferDiscountAmount(Context context, String discountAmount) {
        GlobalFunctions.setSharedPrefs(context, "referDiscountAmount", discountAmount);
    }

    public static void setReferMinOrder(Context context, String minOrder) {
        GlobalFunctions.setSharedPrefs(context, "referMinOrder", minOrder);
    }

    public static void setLocationChanged(Context context, int i) {
        // An int flag under "locationChanged", read back with 0 when unset.
        GlobalFunctions.setSharedPrefs(context, "locationChanged", i);
    }

    public static int getLocationChanged(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "locationChanged", 0);
    }

    public static void setFavouriteRecipeFlag(Context context, int i) {
        // The favourite recipe and favourite product flags are independent int keys, each
        // defaulting to 0.
        GlobalFunctions.setSharedPrefs(context, "favouriteRecipeRemovedFlag", i);
    }

    public static int getFavouriteRecipeFlag(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "favouriteRecipeRemovedFlag", 0);
    }

    public static void setFavouriteProductFlag(Context context, int i) {
        GlobalFunctions.setSharedPrefs(context, "favouriteProductChangedFlag", i);
    }

    public static int getFavouriteProductFlag(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "favouriteProductChangedFlag", 0);
    }

    public static void setGcmRegId(Context context, String regId) {
        // Stores the push registration id as text under "gcmRegId".
        GlobalFunctions.setSharedPrefs(context, "gcmRegId", regId);
    }

    public static String getGcmRegId(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "gcmRegId", "");
    }

    public static void setAppVersion(Context context, int version) {
        // The app version is stored as an int under "appVersion".
        GlobalFunctions.setSharedPrefs(context, "appVersion", version);
    }

    public static int getAppVersion(Context context) {
        // Falls back to Integer.MIN_VALUE rather than 0, so any real stored version, even 0 or 1,
        // differs from the unset value, and any real version compares greater than it.
        return GlobalFunctions.getSharedPrefs(context, "appVersion", Integer.MIN_VALUE);
    }

    public static String getChatNotificationCount(Context context) {
        // Read-only here. The count is kept as a String, so callers parse it themselves, and an
        // unset value reads as "".
        return GlobalFunctions.getSharedPrefs(context, "chatNotificationCount", "");
    }

    public static void setPayableWalletAmount(Context context, float payableWalletAmount) {
        // The wallet amount is stored as a float. A value such as 1234567.89 keeps only about
        // seven significant digits.
        GlobalFunctions.setSharedPrefs(context, "payableWalletAmount", payableWalletAmount);
    }

    public static float getPayableWalletAmount(Context context) {
        // Falls back to 0F, so "no amount stored" and "zero payable" read the same.
        return GlobalFunctions.getSharedPrefs(context, "payableWalletAmount", 0F);
    }

    public static float getSyrizoWalletMaxLimit(Context context) {
        // This and the other wallet and cash getters below are read-only here; each falls back to
        // 0F under its own key.
        return GlobalFunctions.getSharedPrefs(context, "syrizoWalletMaxLimit", 0F);
    }

    public static float getSyrizoWalletPromotional(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "syrizoWalletPromotional", 0F);
    }

    public static float getSyrizoWalletTransactional(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "syrizoWalletTransactional", 0F);
    }

    public static float getSyrizoCash(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "syrizoCash", 0F);
    }

    public static float getSyrizoCashPlus(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "syrizoCashPlus", 0F);
    }

    public static void setTollfree(Context context, String tollfree) {
        // Stores the toll-free number as a String under "tollfree", so any formatting characters
        // in it are kept.
        GlobalFunctions.setSharedPrefs(context, "tollfree", tollfree);
    }

    public static String getTollfree(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "tollfree", "");
    }

    public static void setSelectedShipmentId(Context context, String shipmentId) {
        // The selected shipment is tracked by id (String) and by list position (int) under
        // separate keys, so the two can drift apart if only one is updated.
        GlobalFunctions.setSharedPrefs(context, "selectedShipmentId", shipmentId);
    }

    public static String getSelectedShipmentId(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "selectedShipmentId", "");
    }

    public static void setSelectedShipmentPosition(Context context, int position) {
        GlobalFunctions.setSharedPrefs(context, "selectedShipmentPosition", position);
    }

    public static int getSelectedShipmentPosition(Context context) {
        // Falls back to 0, which is also the first valid position, so "unset" and "first item
        // selected" read the same.
        return GlobalFunctions.getSharedPrefs(context, "selectedShipmentPosition", 0);
    }

    public static void setSelectedShipmentForEventPosition(Context context, int position) {
        // A second position key, kept apart from "selectedShipmentPosition", so setting one leaves
        // the other as it was.
        GlobalFunctions.setSharedPrefs(context, "selectedShipmentPositionForEvent", position);
    }

    public static int getSelectedShipmentForEventPosition(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "selectedShipmentPositionForEvent", 0);
    }

    public static void setScheduleTime(Context context, String time) {
        // The schedule time and schedule date are separate String keys with no parsing here;
        // getScheduleTime and getScehduleDate read them back.
        GlobalFunctions.setSharedPrefs(context, "schduleTime", time);
    }

    public static String getScheduleTime(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "schduleTime", "");
    }

    public static void setShipmentSlotSelected(Context context, boolean isSelected) {
        // Boolean key whose getter falls back to false, so no slot counts as selected until true
        // is stored.
        GlobalFunctions.setSharedPrefs(context, "isSlotSelected", isSelected);
    }

    public static boolean getShipmentSlotSelected(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "isSlotSelected", false);
    }

    public static void setCashOnDeliveryState(Context context, boolean isCashOnDeliveryState) {
        // Boolean key read back with false as its fallback when nothing is stored.
        GlobalFunctions.setSharedPrefs(context, "isCashOnDeliveryState", isCashOnDeliveryState);
    }

    public static boolean getCashOnDeliveryState(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "isCashOnDeliveryState", false);
    }


    public static void setScheduleDate(Context context, String date) {
        GlobalFunctions.setSharedPrefs(context, "schduleDate", date);
    }

    public static String getScehduleDate(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "schduleDate", "");
    }

    /**
     * The selected address id is a String here, while setAddressId further down stores an int
     * under a different key ("addressId").
     */
    public static void setSelectedAddressId(Context context, String selectedAddressId) {
        GlobalFunctions.setSharedPrefs(context, "selectedAddressId", selectedAddressId);
    }

    public static String getSelectedAddressId(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "selectedAddressId", "");
    }

    public static void setPaytmLinked(Context context, boolean paytmLinked) {
        // The linked-wallet flags ("paytmLinked", "amazoneLinked", "lazypayLinked") are separate
        // booleans, each defaulting to false.
        GlobalFunctions.setSharedPrefs(context, "paytmLinked", paytmLinked);
    }

    public static boolean isPaytmLinked(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "paytmLinked", false);
    }

    public static void setVerifyAddressStatus(Context context, boolean status) {
        // Stores under "needToVerifyAddress"; needToVerifyAddress returns false until true is
        // written.
        GlobalFunctions.setSharedPrefs(context, "needToVerifyAddress", status);
    }

    public static boolean needToVerifyAddress(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "needToVerifyAddress", false);
    }

    public static void setShippingCharge(Context context, float charge) {
        // The shipping charge is stored as a float with a 0.0f fallback, so an unset charge reads
        // as free.
        GlobalFunctions.setSharedPrefs(context, "shippingCharge", charge);
    }

    public static float getShippingCharge(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "shippingCharge", 0.0f);
    }

    public static String getUserType(Context mContext) {
        // Falls back to the literal "vistor"; callers that check for a visitor must compare
        // against this exact text.
        return GlobalFunctions.getSharedPrefs(mContext, "user_type", "vistor");
    }

    public static void setUserType(Context mContext, String userType) {
        GlobalFunctions.setSharedPrefs(mContext, "user_type", userType);
    }

    public static String getReferralCouponCode(Context mContext) {
        // The fallback is a single space, not "", so TextUtils.isEmpty on an unset value returns
        // false; callers wanting "no code" must trim first.
        return GlobalFunctions.getSharedPrefs(mContext, "referral_coupon_code", " ");
    }

    public static void setReferralCouponCode(Context mContext, String couponCode) {
        GlobalFunctions.setSharedPrefs(mContext, "referral_coupon_code", couponCode);
    }

    public static String getCartTotal(Context context) {
        // The cart total is a String that falls back to "0.0", so callers parse it; an unset total
        // parses to zero.
        return GlobalFunctions.getSharedPrefs(context, "cart_total", "0.0");
    }

    public static void setCartTotal(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "cart_total", value);
    }

    public static String getAutoRefCartMsg(Context context) {
        // The cart and payment auto-referral messages use separate keys and each falls back to "".
        return GlobalFunctions.getSharedPrefs(context, "auto_ref_cart_msg", "");
    }

    public static void setAutoRefCartMsg(Context context, String rewardCartMsg) {
        GlobalFunctions.setSharedPrefs(context, "auto_ref_cart_msg", rewardCartMsg);
    }

    public static String getAutoRefPaymentMsg(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "auto_ref_payment_msg", "");
    }

    public static void setAutoRefPaymentMsg(Context context, String rewardPaymentMsg) {
        GlobalFunctions.setSharedPrefs(context, "auto_ref_payment_msg", rewardPaymentMsg);
    }

    public static String getCustomerADID(Context context) {
        // Stores the customer advertising id as a String under "customer_adid".
        return GlobalFunctions.getSharedPrefs(context, "customer_adid", "");
    }

    public static void setCustomerADID(Context context, String adid) {
        GlobalFunctions.setSharedPrefs(context, "customer_adid", adid);
    }

    public static boolean isShowCaseDone(Context context) {
        // Falls back to true, so before anything is stored the showcase counts as already done and
        // will not be shown until false is written.
        return GlobalFunctions.getSharedPrefs(context, "showcase_done", true);
    }

    public static void setIsShowCaseDone(Context context, boolean isShowCaseDone) {
        GlobalFunctions.setSharedPrefs(context, "showcase_done", isShowCaseDone);
    }

    public static String enrolmentType(Context context) {
        // The getter has no "get" prefix but reads the same key that setEnrolmentType writes.
        return GlobalFunctions.getSharedPrefs(context, "enrolment_type", "");
    }

    public static void setEnrolmentType(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "enrolment_type", value);
    }

    public static String additionType(Context context) {
        // Reads the "addition_type" key that setAdditionType writes, falling back to "".
        return GlobalFunctions.getSharedPrefs(context, "addition_type", "");
    }

    public static void setAdditionType(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "addition_type", value);
    }

    public static void setAmazoneLinked(Context context, boolean amazoneLinked) {
        GlobalFunctions.setSharedPrefs(context, "amazoneLinked", amazoneLinked);
    }

    public static boolean isAmazoneLinked(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "amazoneLinked", false);
    }


    public static boolean getIsLocationAutoDetect(Context context) {
        // Falls back to false, so location is treated as manually chosen until auto-detect is
        // stored as true.
        return GlobalFunctions.getSharedPrefs(context, "auto_detect", false);
    }


    public static void setIsLocationAutoDetect(Context context, boolean isLocationAutoDetect) {
        GlobalFunctions.setSharedPrefs(context, "auto_detect", isLocationAutoDetect);
    }

    public static String getUpdateAction(Context context) {
        // Reads through getSharedPrefs, while setUpdateAction writes through
        // setNotificationBundleSharedPrefs; both use the key "update_action".
        return GlobalFunctions.getSharedPrefs(context, "update_action", "");
    }

    public static void setUpdateAction(Context context, String updateAction) {
        // Written with a different helper than the one most setters in this class use, although
        // the key text matches the getter's.
        GlobalFunctions.setNotificationBundleSharedPrefs(context, "update_action", updateAction);
    }


    public static void setIsSupported(Context context, boolean isSupported) {
        // Boolean flag under "is_supported", false until set.
        GlobalFunctions.setSharedPrefs(context, "is_supported", isSupported);
    }

    public static boolean isSupported(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "is_supported", false);
    }

    public static void setDaysToPark(Context context, int dayToPark) {
        // Stores a day count as an int, defaulting to 0.
        GlobalFunctions.setSharedPrefs(context, "days_to_park", dayToPark);
    }

    public static int getDaysToPark(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "days_to_park", 0);
    }

    public static void setRewardWonCount(Context context, int rewardWonCount) {
        // The reward, cash and voucher won counts are independent int keys, each read back with 0.
        GlobalFunctions.setSharedPrefs(context, "rewwardwoncount", rewardWonCount);
    }

    public static int getRewardWonCount(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "rewwardwoncount", 0);
    }

    public static void setCashWonCount(Context context, int rewardWonCount) {
        GlobalFunctions.setSharedPrefs(context, "cashwoncount", rewardWonCount);
    }

    public static int getCashWonCount(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "cashwoncount", 0);
    }

    public static void setVoucherWonCount(Context context, int rewardWonCount) {
        GlobalFunctions.setSharedPrefs(context, "voucherwoncount", rewardWonCount);
    }

    public static int getVoucherWonCount(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "voucherwoncount", 0);
    }

    public static void setRewardTag(Context context, String rewardTag) {
        // The reward tag is free text under "rewardtag", with "" as its fallback.
        GlobalFunctions.setSharedPrefs(context, "rewardtag", rewardTag);
    }

    public static String getRewardTag(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "rewardtag", "");
    }

    public static boolean isNotificationCentreCoachMarkDone(Context context) {
        // Falls back to true, so the coach mark counts as done until false is explicitly stored.
        return GlobalFunctions.getSharedPrefs(context, "coach_mark_done", true);
    }

    public static void setIsNotificationCentreCoachMarkShowCaseDone(Context context, boolean isNotificationCentreCoachMarkDone) {
        // A null context skips the write entirely, so the stored flag keeps its previous value
        // rather than failing.
        if (context != null) {
            GlobalFunctions.setSharedPrefs(context, "coach_mark_done", isNotificationCentreCoachMarkDone);
        }
    }

    // Saves the membership status of the user
    public static void setMemberStatus(Context context, String status) {
        GlobalFunctions.setSharedPrefs(context, "member_status", status);
    }

    public static String getMemberStatus(Context context) {
        // Read with "" as its fallback when no membership status was stored.
        return GlobalFunctions.getSharedPrefs(context, "member_status", "");
    }

    //Member get infiniti_status added
    public static String getInfinitiStatus(Context context) {
        // Falls back to "NON_MEMBER" rather than "", so an unset status reads as a non-member.
        return GlobalFunctions.getSharedPrefs(context, "infiniti_status", "NON_MEMBER");
    }

    public static void setMaritalStatus(Context context,String maritalStatus){
        // Stores marital status as free text; getMaritalStatus falls back to "".
        GlobalFunctions.setSharedPrefs(context, "maritalStatus", maritalStatus);
    }



    public static String getMaritalStatus(Context context){
        return GlobalFunctions.getSharedPrefs(context, "maritalStatus", "");
    }

    public static void setTooltipVisible(Context context, Boolean status) {
        // booleanValue() unboxes status, so passing null throws NullPointerException before
        // anything is written.
        GlobalFunctions.setSharedPrefs(context, "ToolTipVisibility", status.booleanValue());
    }

    public static Boolean getTooltipVisible(Context context) {
        // The primitive result is autoboxed, so this Boolean is never null.
        return GlobalFunctions.getSharedPrefs(context, "ToolTipVisibility", false);
    }

    public static void setCustomerGluToken(Context context, String token) {
        // Stores the token text under "customer_glu_token" through the same helper as the other
        // String keys.
        GlobalFunctions.setSharedPrefs(context, "customer_glu_token", token);
    }

    public static String getDate(Context context) {
        // A plain String under the key "date", with no parsing or format check here.
        return GlobalFunctions.getSharedPrefs(context, "date", "");
    }

    public static void setDate(Context context, String date) {
        GlobalFunctions.setSharedPrefs(context, "date", date);
    }

    public static void setKMLId(Context context, String kmlId) {
        // The KML id for browsing and the one for payment are separate keys, so each flow can hold
        // its own id.
        GlobalFunctions.setSharedPrefs(context, "kml_id", kmlId);
    }

    public static String getKMLId(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "kml_id", "");
    }

    public static void setKMLIdForPayment(Context context, String kmlId) {
        GlobalFunctions.setSharedPrefs(context, "kml_id_for_payment", kmlId);
    }

    public static String getKMLIdForPayment(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "kml_id_for_payment", "");
    }

    public static void setLoginStatus(Context context, Boolean loginStatus) {
        // Like setTooltipVisible, this unboxes the Boolean, so a null loginStatus throws
        // NullPointerException.
        GlobalFunctions.setSharedPrefs(context, "login_status", loginStatus.booleanValue());
    }

    public static Boolean getLoginStatus(Context context) {
        // Falls back to false, so a fresh install reads as logged out; the autoboxed result is
        // never null.
        return GlobalFunctions.getSharedPrefs(context, "login_status", false);
    }

    public static int getOtpVerified(Context context) {
        // Read-only here; an int that falls back to 0.
        return GlobalFunctions.getSharedPrefs(context, "otpVerified", 0);
    }

    public static void setThemeNumber(Context context, String themeNumber) {
        // The theme number is kept as a String identifier, not a number.
        GlobalFunctions.setSharedPrefs(context, "active_theme_number", themeNumber);
    }

    public static String getThemeNumber(Context context) {
        // Falls back to a fixed built-in identifier instead of "", so callers always get a usable
        // theme id.
        return GlobalFunctions.getSharedPrefs(context, "active_theme_number", "627e144485ad1f68fd9fb092");
    }


    public static String getNewThemeNumber(Context context) {
        // Uses the same built-in fallback as getThemeNumber but reads a different key, so the two
        // can differ once either is stored.
        return GlobalFunctions.getSharedPrefs(context, "new_theme_number", "627e144485ad1f68fd9fb092");
    }


    public static void setLazypayLinked(Context context, boolean lazypayLinked) {
        GlobalFunctions.setSharedPrefs(context, "lazypayLinked", lazypayLinked);
    }

    public static boolean isLazypayLinked(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "lazypayLinked", false);
    }

    public static int getFilterTooltipCount(Context context) {
        // A counter of how often the filter tooltip was shown, starting at 0; the visibility flag
        // below is tracked separately.
        return GlobalFunctions.getSharedPrefs(context, "filter_tooltip_count", 0);
    }

    public static void setFilterTooltipCount(Context context, int visibleCount) {
        GlobalFunctions.setSharedPrefs(context, "filter_tooltip_count", visibleCount);
    }

    public static boolean getFilterTooltipVisiblity(Context context) {
        // Falls back to false, so the filter tooltip stays hidden until true is stored.
        return GlobalFunctions.getSharedPrefs(context, "filter_tooltip_visible", false);
    }

    public static void setFilterTooltipVisibility(Context context, boolean visible) {
        GlobalFunctions.setSharedPrefs(context, "filter_tooltip_visible", visible);
    }

    public static String getOrderAgainVariant(Context context) {
        // The order-again, best-seller, cross-sell and related variant keys each store a String
        // and fall back to "" when nothing was assigned.
        return GlobalFunctions.getSharedPrefs(context, "order_again_variant", "");
    }

    public static void setOrderAgainVariant(Context context, String variantType) {
        GlobalFunctions.setSharedPrefs(context, "order_again_variant", variantType);
    }

    public static String getBestSellerVariant(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "best_seller_variant", "");
    }

    public static void setBestSellerVariant(Context context, String variantType) {
        GlobalFunctions.setSharedPrefs(context, "best_seller_variant", variantType);
    }

    public static int getProductWidgetVisibleItems(Context context) {
        // Falls back to 1, not 0, so a layout that divides by this count or shows this many items
        // works before any value is stored.
        return GlobalFunctions.getSharedPrefs(context, "product_widget_visible_items", 1);
    }

    public static void setProductWidgetVisibleItems(Context context, int visibleItems) {
        GlobalFunctions.setSharedPrefs(context, "product_widget_visible_items", visibleItems);
    }

    public static String getUiCityName(Context context) {
        // A third city-name key, separate from "CityName" and "googleCityName".
        return GlobalFunctions.getSharedPrefs(context, "UiCityName", "");
    }

    public static void setUiCityName(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "UiCityName", value);
    }

    public static void setPastOrderWidgetVariant(Context context, String variantType) {
        // Stores the variant text under "past_order_widget_variant".
        GlobalFunctions.setSharedPrefs(context, "past_order_widget_variant", variantType);
    }

    public static String getCrossSellVariant(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "cross_sell_variant", "");
    }

    public static void setCrossSellVariant(Context context, String variantType) {
        GlobalFunctions.setSharedPrefs(context, "cross_sell_variant", variantType);
    }

    public static String getExcludedFilterString(Context context) {
        // The excluded filters are kept as one String, not a list, so any splitting or joining is
        // the caller's job.
        return GlobalFunctions.getSharedPrefs(context, "excluded_filters_string", "");
    }

    public static void setExcludedFilterString(Context context, String list) {
        GlobalFunctions.setSharedPrefs(context, "excluded_filters_string", list);
    }

    public static String getCouponExperiment(Context context) {
        // The coupon experiment variant is stored under the key "coupon_variant".
        return GlobalFunctions.getSharedPrefs(context, "coupon_variant", "");
    }

    public static void setCouponExperiment(Context context, String variantType) {
        GlobalFunctions.setSharedPrefs(context, "coupon_variant", variantType);
    }

    public static boolean getNewIconVisibility(Context context) {
        // Reads "new_icon_visibility" only. setRENewIconVisibility writes a different key, so it
        // does not change this result.
        return GlobalFunctions.getSharedPrefs(context, "new_icon_visibility", false);
    }

    public static void setNewIconVisibility(Context context, boolean flag) {
        GlobalFunctions.setSharedPrefs(context, "new_icon_visibility", flag);
    }

    public static void setRecentlyExploreVariantString(Context context, String list) {
        // Stores a list as a single String under "recently_explore_string".
        GlobalFunctions.setSharedPrefs(context, "recently_explore_string", list);
    }

    public static void setApiCacheTime(Context context, int timeInMillis) {
        // Stored as an int. An int tops out at Integer.MAX_VALUE milliseconds, about 24.8 days.
        GlobalFunctions.setSharedPrefs(context, "android_api_cache_time", timeInMillis);
    }

    public static int getApiCacheTime(Context context) {
        // Falls back to 0 when no cache time has been stored.
        return GlobalFunctions.getSharedPrefs(context, "android_api_cache_time", 0);
    }


    public static void setRENewIconVisibility(Context context, boolean flag) {
        // Writes "new_animated_widget_visibility", not the key that getNewIconVisibility reads.
        GlobalFunctions.setSharedPrefs(context, "new_animated_widget_visibility", flag);
    }

    public static void saveNotifyMeItemList(ArrayList<String> items, Context mContext) {
        // The argument order here is (items, context), the reverse of the other setters; the
        // ArrayList overload of setSharedPrefs stores the whole list.
        GlobalFunctions.setSharedPrefs(mContext, "notify_me_items", items);
    }

    public static ArrayList<String> getNotifyMeItemList(String key, Context context) {
        // The key parameter is not used; the list is always read from "notify_me_items", the same
        // key saveNotifyMeItemList writes.
        return GlobalFunctions.getSharedPrefs(context, "notify_me_items");
    }

    public static String getCrossSellHeaderVariant(Context context) {
        // The cross-sell and frequently-bought-together header variants are separate String keys.
        return GlobalFunctions.getSharedPrefs(context, "xsell_header_variant", "");
    }

    public static void setCrossSellHeaderVariant(Context context, String variantType) {
        GlobalFunctions.setSharedPrefs(context, "xsell_header_variant", variantType);
    }

    public static String getFbtHeaderVariant(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "fbt_header_variant", "");
    }

    public static void setFbtHeaderVariant(Context context, String variantType) {
        GlobalFunctions.setSharedPrefs(context, "fbt_header_variant", variantType);
    }

    public static void setOnboardingImageList(Context instance, ArrayList<ImageList> imageList) {
        // The image list goes through a dedicated helper rather than the generic setSharedPrefs,
        // and getOnboardingImageList reads it back through the matching one.
        GlobalFunctions.setSharedPrefsImageList(instance, "onboarding_images", imageList);
    }

    public static ArrayList<ImageList> getOnboardingImageList(Context context) {
        return GlobalFunctions.getSharedPrefsImageList(context, "onboarding_images");
    }

    public static void setOnboardingv2CarouselEnabled(@Nullable SyrizoApplication instance, boolean isEnabled) {
        // Setters taking a nullable SyrizoApplication pass it unchanged to GlobalFunctions, so any
        // handling of a null instance happens there.
        GlobalFunctions.setSharedPrefs(instance, "onboarding_V2_varient", isEnabled);
    }

    public static boolean getOnboardingv2CarouselEnabled(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "onboarding_V2_varient", false);
    }

    public static void setUSPStackEnabled(@Nullable SyrizoApplication instance, boolean isStackEnabled) {
        // Boolean under "usp_page_addtostack", false until set.
        GlobalFunctions.setSharedPrefs(instance, "usp_page_addtostack", isStackEnabled);
    }

    public static boolean getUSPStackEnabled(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "usp_page_addtostack", false);
    }

    public static void setNonServiceableBannerJson(@Nullable SyrizoApplication instance, String json) {
        // Shares the key "non_serviceable_json" with setContactCustomerCareJson, so writing either
        // one replaces the other's JSON.
        GlobalFunctions.setSharedPrefs(instance, "non_serviceable_json", json);
    }

    public static String getNonServiceableBannerJson(Context context) {
        // Returns whatever was last written to "non_serviceable_json", whether it came from this
        // setter or from the customer-care setter.
        return GlobalFunctions.getSharedPrefs(context, "non_serviceable_json", "");
    }

    public static void setIsServiceable(@Nullable SyrizoApplication instance, boolean value) {
        // setIsServiceable and setIsServiceableWithContext both write "pref_is_serviceable"; they
        // differ only in the type of the first argument.
        GlobalFunctions.setSharedPrefs(instance, "pref_is_serviceable", value);
    }

    public static void setIsServiceableWithContext(Context context, boolean value) {
        GlobalFunctions.setSharedPrefs(context, "pref_is_serviceable", value);
    }

    public static boolean getIsServiceable(Context context) {
        // Falls back to false, so a location counts as not serviceable until true is stored.
        return GlobalFunctions.getSharedPrefs(context, "pref_is_serviceable", false);
    }

    public static void setLabelType(Context context, String value) {
        // The label type and label name are String keys, each falling back to "".
        GlobalFunctions.setSharedPrefs(context, "labelType", value);
    }

    public static String getLabelType(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "labelType", "");
    }

    public static void setLabelName(Context context, String value) {
        GlobalFunctions.setSharedPrefs(context, "labelName", value);
    }

    public static String getLabelName(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "labelName", "");
    }

    public static void setAddressId(Context context, int value) {
        // An int under "addressId", separate from the String "selectedAddressId"; getAddressID
        // falls back to 0.
        GlobalFunctions.setSharedPrefs(context, "addressId", value);
    }

    public static int getAddressID(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "addressId", 0);
    }

    public static void setCouponPersuasionExperienceEnabled(@Nullable SyrizoApplication instance,
                                                            String value) {
        // Although the name ends in "Enabled", the value is a String variant, not a boolean.
        GlobalFunctions.setSharedPrefs(instance, "coupon_persuasion_variant", value);
    }

    public static String getCouponPersuasionExperienceEnabled(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "coupon_persuasion_variant", "");
    }

    public static void setIsCartEmpty(@Nullable SyrizoApplication instance, boolean value) {
        // Boolean under "is_cart_empty".
        GlobalFunctions.setSharedPrefs(instance, "is_cart_empty", value);
    }

    public static boolean getIsCartEmpty(Context context) {
        // Falls back to true, so the cart counts as empty until false is stored.
        return GlobalFunctions.getSharedPrefs(context, "is_cart_empty", true);
    }


    public static void setTriggerAnimation(@Nullable SyrizoApplication instance, boolean value) {
        // Boolean under "trigger_animation".
        GlobalFunctions.setSharedPrefs(instance, "trigger_animation", value);
    }

    public static boolean getTriggerAnimation(Context context) {
        // Falls back to true, so the animation runs until false is stored.
        return GlobalFunctions.getSharedPrefs(context, "trigger_animation", true);
    }

    public static void setCouponNudgeData(@Nullable SyrizoApplication instance, CouponNudgeResponse response) {
        // The whole response object goes through dedicated coupon-data helpers rather than a plain
        // string key.
        GlobalFunctions.setSharedPrefsCouponData(instance, "coupon_response", response);
    }

    public static CouponNudgeResponse getCouponNudgeData(Context context) {
        // Reads the object stored under "coupon_response" through the matching coupon-data helper.
        return GlobalFunctions.getSharedPrefsCouponData(context, "coupon_response");
    }

    public static void setNotificationCenterToKotlin(@Nullable SyrizoApplication instance, @NotNull boolean value) {
        // The two "ToKotlin" flags use separate keys and both fall back to false.
        GlobalFunctions.setSharedPrefs(instance, "notifications_center_kt", value);
    }

    public static boolean getNotificationCenterToKotlin(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "notifications_center_kt", false);
    }

    public static void setShipmentToKotlin(@Nullable SyrizoApplication instance, @NotNull boolean value) {
        GlobalFunctions.setSharedPrefs(instance, "shipment_activity_kt", value);
    }

    public static boolean getShipmentToKotlin(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "shipment_activity_kt", false);
    }

    public static void setPhase3PlpEnable(@Nullable SyrizoApplication instance, @NotNull boolean isEnable) {
        // Boolean under "phase3_plp_enable".
        GlobalFunctions.setSharedPrefs(instance, "phase3_plp_enable", isEnable);
    }

    public static boolean isPhase3PlpEnable(Context context) {
        // Falls back to true, unlike most flags here, so the feature is on until false is stored.
        return GlobalFunctions.getSharedPrefs(context, "phase3_plp_enable", true);
    }

    public static void setNewGuidedHelp(@Nullable SyrizoApplication instance, @NotNull boolean isEnable) {
        // Boolean under "android_guided_help_enabled", false until set.
        GlobalFunctions.setSharedPrefs(instance, "android_guided_help_enabled", isEnable);
    }

    public static boolean getNewGuidedHelp(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "android_guided_help_enabled", false);
    }

    public static void setPlpImageScrollingEnable(@Nullable SyrizoApplication instance, @NotNull boolean isEnable) {
        // The PLP and PDP auto-scrolling switches are independent keys; both default to false.
        GlobalFunctions.setSharedPrefs(instance, "plp_auto_scrolling_enable", isEnable);
    }

    public static boolean isPlpImageScrollingEnable(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "plp_auto_scrolling_enable", false);
    }

    public static void setPdpImageScrollingEnable(@Nullable SyrizoApplication instance, @NotNull boolean isEnable) {
        GlobalFunctions.setSharedPrefs(instance, "pdp_auto_scrolling_enable", isEnable);
    }

    public static boolean isPdpImageScrollingEnable(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "pdp_auto_scrolling_enable", false);
    }

    public static void setImageScrollDuration(Context context, int value) {
        // Stored as an int under "auto_scrolling_duration", shared by both scrolling switches.
        GlobalFunctions.setSharedPrefs(context, "auto_scrolling_duration", value);
    }

    public static int getImageScrollDuration(Context context) {
        // Falls back to 0 when no duration has been stored.
        return GlobalFunctions.getSharedPrefs(context, "auto_scrolling_duration", 0);
    }

    public static void setPlpLoyaltyEnabled(@Nullable SyrizoApplication instance, boolean
            value) {
        // Boolean under "android_plp_loyalty_enabled", false until set.
        GlobalFunctions.setSharedPrefs(instance, "android_plp_loyalty_enabled", value);
    }

    public static boolean getPlpLoyaltyEnabled(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "android_plp_loyalty_enabled", false);
    }

    public static void setUspList(@Nullable SyrizoApplication instance, @NotNull ArrayList<UspDataItem> uspDataItemList) {
        // The list goes through a dedicated USP-list helper, and getUspList reads it back with the
        // matching one.
        GlobalFunctions.setSharedPrefsUSPList(instance, "config_usp_list_pdp", uspDataItemList);
    }

    public static ArrayList<UspDataItem> getUspList(Context context) {
        return GlobalFunctions.getSharedPrefsUSPList(context, "config_usp_list_pdp");
    }

    public static void setUspEnabled(@Nullable SyrizoApplication instance, boolean value) {
        // Boolean under "usp_click_enable", false until set.
        GlobalFunctions.setSharedPrefs(instance, "usp_click_enable", value);
    }

    public static boolean getUspEnabled(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "usp_click_enable", false);
    }

    public static void setDymanicHomepageVariant(@Nullable SyrizoApplication instance, boolean value) {
        // Stores a boolean under "dynamic_homepage", false until set.
        GlobalFunctions.setSharedPrefs(instance, "dynamic_homepage", value);
    }

    public static boolean getDymanicHomepageVariant(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "dynamic_homepage", false);
    }

    public static void setRvHomepageItemCacheSize(Context context, int value) {
        // The cache size and the refresh timeout are independent int keys.
        GlobalFunctions.setSharedPrefs(context, "rv_item_cache_size", value);
    }

    public static void setShipmentDetailsPageRefreshTimeOut(Context context, int value) {
        GlobalFunctions.setSharedPrefs(context, "shipment_details_refresh_time_interval", value);
    }


    public static int getRvHomepageItemCacheSize(Context context) {
        // Falls back to 0 when no cache size has been stored.
        return GlobalFunctions.getSharedPrefs(context, "rv_item_cache_size", 0);
    }

    public static int getShipmentDetailsPageRefreshTimeOut(Context context) {
        // Falls back to 60 rather than 0, so a refresh interval is in place before any value is
        // stored.
        return GlobalFunctions.getSharedPrefs(context, "shipment_details_refresh_time_interval", 60);
    }

    public static void setOrderTrackingNewExperienceEnabled(@Nullable SyrizoApplication instance, boolean
            value) {
        // Boolean under "order_tracking_new_enable", false until set.
        GlobalFunctions.setSharedPrefs(instance, "order_tracking_new_enable", value);
    }

    public static boolean getOrderTrackingNewExperienceEnabled(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "order_tracking_new_enable", false);
    }

    public static void setFlagFeaturePlpMerchandising(@Nullable SyrizoApplication instance, boolean value) {
        // Boolean under "feature_flag_plp_merchandising", false until set.
        GlobalFunctions.setSharedPrefs(instance, "feature_flag_plp_merchandising", value);
    }

    public static boolean getFlagFeaturePlpMerchandising(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "feature_flag_plp_merchandising", false);
    }

    public static void setAddonJSON(@Nullable SyrizoApplication instance, @NotNull String strData) {
        // Stores the JSON text as is under "ADD_ON_ASSOC_LAYOUT"; no parsing or check happens
        // here.
        GlobalFunctions.setSharedPrefs(instance, "ADD_ON_ASSOC_LAYOUT", strData);
    }

    public static String getAddonJSON(@Nullable Context instance) {
        // Takes a nullable Context and passes it straight through; the fallback is "".
        return GlobalFunctions.getSharedPrefs(instance, "ADD_ON_ASSOC_LAYOUT", "");
    }

    public static void setRoomDbMigrationEnabled(@Nullable SyrizoApplication instance, boolean
            value) {
        // Boolean under "android_room_db_mig_enabled".
        GlobalFunctions.setSharedPrefs(instance, "android_room_db_mig_enabled", value);
    }

    public static boolean getRoomDbMigrationEnabled(Context context) {
        // Falls back to true, while getRoomDbCustomMigrationEnabled falls back to false, so before
        // either is stored only this migration flag is on.
        return GlobalFunctions.getSharedPrefs(context, "android_room_db_mig_enabled", true);
    }

    public static void setGroupEnabled(@Nullable SyrizoApplication instance, boolean value) {
        // Boolean under "fns_group_enabled", false until set.
        GlobalFunctions.setSharedPrefs(instance, "fns_group_enabled", value);
    }

    public static boolean getGroupEnabled(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "fns_group_enabled", false);
    }

    public static boolean getOrderHistoryUiRevamp(Context context) {
        // Read-only here; falls back to false.
        return GlobalFunctions.getSharedPrefs(context, "flag_feature_order_history_ui_revamp", false);
    }

    public static void setEventBusEnabled(@Nullable SyrizoApplication instance, boolean
            value) {
        // Boolean under "android_event_bus_enabled".
        GlobalFunctions.setSharedPrefs(instance, "android_event_bus_enabled", value);
    }

    public static boolean isEventBusEnabled(Context context) {
        // Falls back to true, so the event bus counts as enabled until false is stored.
        return GlobalFunctions.getSharedPrefs(context, "android_event_bus_enabled", true);
    }

    public static void setCategoryTreeCacheTime(@Nullable SyrizoApplication instance, int cacheTimeout) {
        // An int timeout under "category_tree_cache_timeout"; the getter falls back to 0.
        GlobalFunctions.setSharedPrefs(instance, "category_tree_cache_timeout", cacheTimeout);
    }

    public static int getCategoryTreeCacheTime(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "category_tree_cache_timeout", 0);
    }

    public static void setRoomDbCustomMigrationEnabled(@Nullable SyrizoApplication instance, boolean value) {
        // Boolean under "android_room_db_custom_mig_enabled".
        GlobalFunctions.setSharedPrefs(instance, "android_room_db_custom_mig_enabled", value);
    }

    public static boolean getRoomDbCustomMigrationEnabled(Context context) {
        // Falls back to false, the opposite of the plain migration flag.
        return GlobalFunctions.getSharedPrefs(context, "android_room_db_custom_mig_enabled", false);
    }

    public static void setOrderSlotModificationEnabled(@Nullable SyrizoApplication instance, boolean value) {
        // Boolean under "order_slot_modification_enabled", false until set.
        GlobalFunctions.setSharedPrefs(instance, "order_slot_modification_enabled", value);
    }

    public static boolean getOrderSlotModificationEnabled(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "order_slot_modification_enabled", false);
    }

    public static void setContactCustomerCareJson(@Nullable SyrizoApplication instance, String
            json) {
        // Writes "non_serviceable_json", the same key as setNonServiceableBannerJson, so the last
        // writer wins for both getters.
        GlobalFunctions.setSharedPrefs(instance, "non_serviceable_json", json);
    }

    public static String getContactCustomerCareJson(Context context) {
        // Returns the same stored string as getNonServiceableBannerJson.
        return GlobalFunctions.getSharedPrefs(context, "non_serviceable_json", "");
    }

    public static void setAddOnEnable(@Nullable SyrizoApplication instance, @NotNull boolean isEnable) {
        // The add-on, multiple add-on and add-on variant switches use three separate keys.
        GlobalFunctions.setSharedPrefs(instance, "add_on_enabled", isEnable);
    }

    public static boolean isAddOnEnable(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "add_on_enabled", false);
    }

    public static void setAddOnMultipleEnable(@Nullable SyrizoApplication instance, boolean
            value) {
        GlobalFunctions.setSharedPrefs(instance, "is_add_on_multiple", value);
    }

    public static boolean isAddOnMultipleEnable(Context context) {
        // Falls back to true, while the other two add-on switches fall back to false.
        return GlobalFunctions.getSharedPrefs(context, "is_add_on_multiple", true);
    }

    public static void setAddOnVariantEnable(@Nullable SyrizoApplication instance, boolean isEnable) {
        GlobalFunctions.setSharedPrefs(instance, "addon_variant", isEnable);
    }

    public static boolean isAddOnVariantEnable(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "addon_variant", false);
    }

    public static void setInternetNetworkDetails(Context context, String data) {
        // Stores the network details as one String under "InternetNetworkDetails".
        GlobalFunctions.setSharedPrefs(context, "InternetNetworkDetails", data);
    }

    public static String getInternetNetworkDetails(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "InternetNetworkDetails", "");
    }

    public static void setTwidPayFeatureFlag(@Nullable SyrizoApplication instance, boolean value) {
        // Boolean under "feature_flag_twid_pay", false until set.
        GlobalFunctions.setSharedPrefs(instance, "feature_flag_twid_pay", value);
    }

    public static boolean getTwidPayFeatureFlag(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "feature_flag_twid_pay", false);
    }

    public static void setCashbackFeatureFlag(@Nullable SyrizoApplication instance, boolean value) {
        // Boolean under "flag_feature_cashback_reward", false until set.
        GlobalFunctions.setSharedPrefs(instance, "flag_feature_cashback_reward", value);
    }

    public static boolean getCashbackFeatureFlag(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "flag_feature_cashback_reward", false);
    }

    public static void setLWTransactionHistoryFeatureFlag(Context context,boolean value){
        // Takes a plain Context rather than a SyrizoApplication, but otherwise follows the same
        // boolean-flag pattern.
        GlobalFunctions.setSharedPrefs(context, "flag_feature_wallet_transaction_history", value);
    }

    public static boolean getLWTransactionHistoryFeatureFlag(Context context) {
        return GlobalFunctions.getSharedPrefs(context, "flag_feature_wallet_transaction_history", false);
    }

    public static boolean isCheckoutEnabled(Context context) {
        // Returns true without reading storage, so the value that setCheckoutEnabled writes does
        // not affect this result.
        return true;
    }

        public static void setCheckoutEnabled(@Nullable SyrizoApplication instance, boolean value) {
        // Stores the flag under "flag_feature_checkout"; isCheckoutEnabled does not read this key.
        GlobalFunctions.setSharedPrefs(instance, "flag_feature_checkout", value);
    }

    public static boolean isCheckoutSlice2Enabled(Context context){
        // Returns true without reading any stored value.
        return true;
    }

    public static boolean isAddNewCardTypeEnabled(Context context) {
        // Read-only here; falls back to false.
        return GlobalFunctions.getSharedPrefs(context, "flag_feature_add_new_card_type", false);
    }
}
