package com.syrizo.global;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.syrizo.catalog.model.CategoryDatum;
import com.syrizo.catalog.model.CrossSellProductData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that build property maps for analytics events and hand them to pushEvent, AnaFire
 * or the Google Analytics tracker. Every method swallows its own exceptions, so a failure while
 * building or sending an event never reaches the caller; the event is simply lost.
 */
public class AnalyticsGACleverTap {
    public static void pushDeliveryTypeEvent(String orderAmount, String deliveryType,
                                             String deliveryDate, String deliveryTime,
                                             String addressId) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            _map.put("Final Amount", orderAmount);
            _map.put("Delivery Type", deliveryType);
            // String concatenation turns a null date or time into the text "null" rather than a
            // null value, so these two keys are always present.
            _map.put("Date", "" + deliveryDate);
            _map.put("Time", "" + deliveryTime);
            _map.put("Address Id", addressId);
            _map.put("platform", "android");
            // A/B variant entries are merged last, so any variant key that matches one of the
            // fixed keys above replaces its value.
            _map.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("Delivery Type", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }

    }



    public static void pushTransactionSuccessEvent(String transactionId, String transactionStatus,
                                                   String transactionMessage,
                                                   String transactionMethod) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            _map.put("Transaction ID", transactionId);
            _map.put("Reason", transactionMessage);
            _map.put("Status", transactionStatus);
            _map.put("Method", transactionMethod);
            _map.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("Transaction Success", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    public static void pushTransactionFailedEvent(String transactionId, String transactionStatus,
                                                  String transactionMessage,
                                                  String transactionMethod) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            _map.put("Transaction ID", transactionId);
            _map.put("Reason", transactionMessage);
            // A space is appended to the method name, so "UPI" is sent as "UPI " and a null method
            // as "null ".
            _map.put("Method", transactionMethod + " ");
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("Transaction Failed", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    public static void pushCreateOrderFailedEvent(String transactionId, String description,
                                                  String paymentMethod) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            _map.put("Transaction ID", transactionId);
            _map.put("Reason", description);
            _map.put("Method", paymentMethod);
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("OrderCreate_Fail", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }



    public static void pushAddedToCrossSellCartEvent(CrossSellProductData.CrossSellDatum cartData, int quantity,
                                                     String sectionTitle) {
        try {
            // The product is built only from id, short name and base price; a null cartData throws
            // here and nothing is sent.
            Product product = new Product()
                    .setId(cartData.getProductId())
                    .setName(cartData.getProductShortname())
                    .setPrice(cartData.getBasePrice());

            // The product is attached both as a product and as an impression in the list named
            // "Added to Cart".
            HitBuilders.EventBuilder builder =  new HitBuilders.EventBuilder()
                    .addProduct(product)
                    .addImpression(product, "Added to Cart");

            // The hit is sent only when the application has a default tracker; otherwise the built
            // event is dropped.
            if (SyrizoApplication.getInstance().getDefaultTracker() != null)
                SyrizoApplication.getInstance().getDefaultTracker().send(builder.build());

        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    public static void pushExploreByCategoryViewedEvent(Context mContext, CategoryDatum category, String sectionTitle) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            // Location and user keys are added only when a context is given. Without one, the
            // event still goes out with the category name and platform.
            if (mContext != null) {
                // parseInt throws on an empty or non-numeric hub id. That aborts the whole event
                // before pushEvent, because the catch below ignores it.
                _map.put("hub id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                _map.put("city name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("User Identifier", SharedPrefsGetSet.getCustomerKey(mContext));
            }
            _map.put("Category Name", category.getCatName());
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("Screenhome_ExplorebyCategory", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    public static void pushCategoryNavigationViewedEvent(Context mContext, CategoryDatum category, String sectionTitle) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("city name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                // Here "hub id" keeps the raw string while "hub_id" is parsed to an Integer, so
                // the two keys carry different types for the same value.
                _map.put("hub id", SharedPrefsGetSet.getHubId(mContext));
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                _map.put("User Identifier", SharedPrefsGetSet.getCustomerKey(mContext));
            }
            _map.put("Category Name", category.getCatName());
            _map.put("page", sectionTitle);
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("Screenhome_CategoryNavigation", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    public static void pushRTCVideoEvent(Context mContext, String productId, String sectionTitle, String categoryName) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                // city_id is included only when non-empty. Every other key in this block is put
                // even when its value is empty.
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                    _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                _map.put("user_identifier", SharedPrefsGetSet.getCustomerKey(mContext));
            }
            _map.put("category_name", categoryName);
            _map.put("product_id", productId);
            _map.put("platform", "android");
            _map.put("page", sectionTitle);
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("screencat_cookingvideo", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    /**
     * platform is put both before and after the context block; the later put writes the same
     * value.
     */
    public static void pushFilteredCategoryViewedEvent(Context mContext, String filtersValue) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            _map.put("platform", "android");
            if (mContext != null) {
                _map.put("city name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("hub id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            _map.put("User Identifier", SharedPrefsGetSet.getCustomerKey(mContext));
            _map.put("filter_info", filtersValue);
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("Screen_Custompage_urlfilter", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    public static void pushComplimentaryProductEvents(String eventName, Context mContext, String product_name) {
        try {

            // Unlike the map-based events, this one is built as a Bundle of strings, with hub_id
            // kept as text. It goes through AnaFire.logAllEventTypes rather than pushEvent.
            Bundle _map = new Bundle();
            _map.putString("source", "android");
            _map.putString("customer_key", SharedPrefsGetSet.getCustomerKey(mContext));
            _map.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            _map.putString("product_name", product_name);
            _map.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            _map.putString("city_id", SharedPrefsGetSet.getCityId(mContext));
            _map.putString("platform", "android");
            // Only the single variant-details string is attached here, not the per-variant map
            // used by the other events.
            _map.putString("ab_variant_id",AnaFire.getABVariantDetails(mContext));

            AnaFire.logAllEventTypes(eventName, _map);
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    public static void clickMultipleBankDiscountEvents(String eventName,String offerId, String offerName, String position) {
        try {
            HashMap<String, Object> _map = new HashMap<>();
            _map.put("offer_id", offerId);
            _map.put("offer_name", offerName);
            // position is optional; when null, the key is left out entirely instead of being sent
            // as null.
            if (position!=null)
                _map.put("position", position);
            _map.put("platform", "android");

            pushEvent(eventName, _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }

    }

    public static void amazonPayEvents(Context mContext, String total, String eventName) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            // With a null context every key, including platform and the amount, is skipped. The
            // event is still pushed with an empty map.
            if (mContext != null) {
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                _map.put("app_version", SharedPrefsGetSet.getAppVersion(mContext));
                _map.put("platform", "android");
                _map.put("total", total);
                _map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent(eventName, _map);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    public static void paytmEvents(Context mContext, String amount, String eventName) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                _map.put("app_version", SharedPrefsGetSet.getAppVersion(mContext));
                _map.put("platform", "android");
                _map.put("amount", amount);
                _map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent(eventName, _map);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }


    public static void lazypayEvents(Context mContext, String eventName, String invalidOTPMessage, String otp_attempts, String linked_status) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("platform", "android");
                _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
                _map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                // Each event name adds at most one extra key, matched case-insensitively. Other
                // names get only the base keys, and a null eventName throws and drops the event.
                if (eventName.equalsIgnoreCase("Lazypay_InvalidOTP")) {
                    _map.put("Invalid OTP Message", invalidOTPMessage);
                } else if (eventName.equalsIgnoreCase("Lazypay_ResendOTP")) {
                    _map.put("OTP attempts", otp_attempts);
                } else if (eventName.equalsIgnoreCase("Lazypay_Linking_Status")) {
                    _map.put("linked_status", linked_status);
                }
            }
            pushEvent(eventName, _map);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    public static void clickNotificationCentreEvents(Context mContext, int notificationCount) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                _map.put("app_version", SharedPrefsGetSet.getAppVersion(mContext));
                _map.put("platform", "android");
                // The count is sent as a string, for example 3 becomes "3", unlike item_count and
                // shipment_count further down, which stay Integers.
                _map.put("notification_count", "" + notificationCount);
                _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
                _map.put("member_status", SharedPrefsGetSet.getMemberStatus(mContext));
                _map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("notificationcentre_clicked", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    public static void pushCartPageViewed(Context mContext, List<String> categoryList,
                                          List<String> categoryIdList,
                                          List<String> itemList,
                                          HashMap<String, Object> cartPageViewedMap,
                                          List<String> itemIDList) {
        try {
            // There is no null check on the context here. A null context, or a package lookup
            // failure, ends the method before anything is sent.
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = packageInfo.versionName;
            HashMap<String, Object> _map = new HashMap<>();
            _map.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null)
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            // hub_id is added only when present and non-empty, but a non-numeric value still
            // throws in parseInt and drops both pushes.
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals(""))
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            // Copying the input lists means a null list throws here before either push. Only the
            // copies feed the string building below.
            List<String> eventItemList = new ArrayList<>(itemList);
            List<String> eventCategoryList = new ArrayList<>(categoryList);
            List<String> eventCatIdList = new ArrayList<>(categoryIdList);
            // The caller's map is merged before the fixed keys that follow, so user_type, the list
            // fields, logged_in, meatopia_status and ab_variant_id override any caller value with
            // the same key.
            _map.putAll(cartPageViewedMap);
            _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            // List.toString gives "[Chicken, Fish]", and stripping the brackets leaves "Chicken,
            // Fish". Any bracket inside an element name is removed as well.
            _map.put("category_name", eventCategoryList.toString().
                    replace("[", "").
                    replace("]", ""));
            _map.put("category_id", eventCatIdList.toString().
                    replace("[", "").
                    replace("]", ""));
            _map.put("item_name", eventItemList.toString().
                    replace("[", "").
                    replace("]", ""));
            _map.put("item_id", itemIDList.toString().
                    replace("[", "").
                    replace("]", ""));

            // logged_in is sent as the string "true" or "false", not as a Boolean.
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                _map.put("logged_in", String.valueOf(false));
            } else {
                _map.put("logged_in", String.valueOf(true));
            }

            // isEmpty() is called directly on the member status, so the key is skipped for an
            // empty status and a null one ends the method.
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                _map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            _map.put("ab_variant_id",AnaFire.getABVariantDetails(mContext));
            // The CleverTap push is skipped when there is no CleverTap instance; the Firebase log
            // below still runs.
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap()
                        .pushEvent("Cart_PageViewed", _map);
            // Variant entries are merged after the CleverTap call, ahead of building the Firebase
            // bundle.
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            AnaFire.logEvent("Cart_PageViewed", AnaFire.mapToBundle(_map));
        }catch (Exception e){
            // The message is read and discarded, so every failure in this method ends it silently.
            e.getMessage();
        }
    }

    public static void sendSlotSelecttionPageViewed(Context mContext, String categoryList,
                                                    String categoryIdList,
                                                    String itemList,
                                                    HashMap<String, Object> hashMap) {

        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = packageInfo.versionName;
            Map<String, Object> _map = new HashMap<>();
            _map.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null)
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals(""))
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            // The inputs here are already strings; only their bracket characters are stripped, for
            // example "[a, b]" becomes "a, b". A null string throws and nothing is sent.
            _map.put("category_name", categoryList.replace("[", "").replace("]", ""));
            _map.put("category_id", categoryIdList.replace("[", "").replace("]", ""));
            _map.put("item_name", itemList.replace("[", "").replace("]", ""));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                _map.put("logged_in", String.valueOf(false));
            } else {
                _map.put("logged_in", String.valueOf(true));
            }
            // The caller's map is merged after logged_in and the list fields, so it can replace
            // them. meatopia_status and the variant entries put afterwards take precedence over
            // it.
            _map.putAll(hashMap);
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                _map.put("meatopia_status",
                        SharedPrefsGetSet.getMemberStatus(mContext));
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            // This event is sent to CleverTap only; no Firebase log follows.
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap()
                        .pushEvent("SlotSelection_PageViewed", _map);

        }catch (Exception e){
            e.getMessage();
        }
    }

    //Payment Page Viewed

    public static void sendPaymentInitiated(Context mContext, String categoryList,
                                            String categoryIdList,
                                            String itemList,
                                            String product_id,
                                            HashMap<String, Object> hashMap) {

        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = packageInfo.versionName;
            HashMap<String, Object> _map = new HashMap<>();
            _map.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null)
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals(""))
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            _map.put("item_name", itemList);
            _map.put("item_id", product_id);

            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                _map.put("logged_in", String.valueOf(false));
            } else {
                _map.put("logged_in", String.valueOf(true));
            }
            // Caller entries can replace user_type, item_name, item_id and logged_in set above.
            _map.putAll(hashMap);
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                _map.put("meatopia_status",
                        SharedPrefsGetSet.getMemberStatus(mContext));
            // Putting platform again after the caller's map keeps it "android" even if that map
            // had its own platform entry.
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap()
                        .pushEvent("Payment_PageViewed", _map);

            // The same map, including the variant entries, is also converted to a Bundle and
            // logged through AnaFire.
            AnaFire.logEvent("Payment_PageViewed", AnaFire.mapToBundle(_map));

        }catch (Exception e){
            e.getMessage();
        }
    }


    //Payment Start Page Viewed

    public static void sendPaymentStartPaymentPageViewed(Context mContext, String categoryList,
                                                         String categoryIdList,
                                                         String itemList,
                                                         String product_id,
                                                         int itemCount,
                                                         int count) {

        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = packageInfo.versionName;
            Map<String, Object> _map = new HashMap<>();
            _map.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null)
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals(""))
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            _map.put("category_name", categoryList);
            _map.put("category_id", categoryIdList);
            _map.put("item_name", itemList);
            _map.put("item_id", product_id);
            // Both counts are stored as Integers, not strings.
            _map.put("item_count", itemCount);
            _map.put("shipment_count", count);
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                _map.put("logged_in", String.valueOf(false));
            } else {
                _map.put("logged_in", String.valueOf(true));
            }
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                _map.put("meatopia_status",
                        SharedPrefsGetSet.getMemberStatus(mContext));
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap()
                        .pushEvent("PaymentStart_PageViewed", _map);

        }catch (Exception e){
            e.getMessage();
        }
    }


}
