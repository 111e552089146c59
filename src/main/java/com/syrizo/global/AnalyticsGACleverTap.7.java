package com.syrizo.global;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.CatalogData;
import com.syrizo.catalog.model.CategoryDatum;
import com.syrizo.catalog.model.ProductResponse;
import com.syrizo.catalog.model.ProductsDaoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Analytics helpers that build event property maps for screens, cart actions, referrals,
 * home banners and payments, and send them to CleverTap and other analytics sinks.
 */
public class AnalyticsGACleverTap {
    /**
     * Fills a caller-owned map with shared filter-event keys and does nothing if the map is null.
     * There is no try block, so a hub id that is not a number throws NumberFormatException to the
     * caller. Keys put before that point stay in the map.
     */
    public static void addCommonFiltersEventValues(Context context, Map<String, Object> bundle, CatalogData catalogData, String categoryName) {
        if (bundle == null) {
            return;
        }

        // A/B variants go in first, so any fixed key below with the same name replaces the variant
        // value.
        bundle.putAll(AnaFire.getABVariantsToMap(context));
        bundle.put("platform", "android");
        bundle.put("app_version", SharedPrefsGetSet.getAppVersion(context));
        bundle.put("source", "android");
        bundle.put("city_id", SharedPrefsGetSet.getCityId(context));
        bundle.put("city_name", SharedPrefsGetSet.getCityName(context));
        bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(context)));
        bundle.put("user_type", SharedPrefsGetSet.getUserType(context));
        bundle.put("member_status", SharedPrefsGetSet.getMemberStatus(context));
        if (!SharedPrefsGetSet.getLoginStatus(context)){
            bundle.put("logged_in", String.valueOf(false));
        }else {
            bundle.put("logged_in", String.valueOf(true));
        }

        if (!TextUtils.isEmpty(categoryName)) {
            bundle.put("category_name", categoryName);
        }

        // Category and count keys are added only when catalog data is present. A null value leaves
        // them out of the map entirely.
        if (catalogData != null) {
            bundle.put("category_id", catalogData.getCat_id());
            bundle.put("items_count", catalogData.getTotal_count());
            bundle.put("items_count_oos", catalogData.getOos_count());
            bundle.put("items_count_express", catalogData.getExpress_count());
            bundle.put("items_count_scheduled", catalogData.getScheduled_count());
        }
    }


    /**
     * Any exception here is printed and no event is sent, for example a null member status or a
     * hub id that is not a number.
     */
    public static void sendProductStartPageViewedEvent(Context mContext,
                                                       String categoryName,
                                                       String productName,
                                                       String categoryId,
                                                       String productId) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            map.put("platform", "android");
            // The hub id is parsed only when a city name exists, so a null city name leaves out
            // both city_name and hub_id.
            if(SharedPrefsGetSet.getCityName(mContext) != null){
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            // Variants are added after the city and platform keys and can overwrite them. The
            // item, user and login keys that follow are not affected.
            map.putAll(AnaFire.getABVariantsToMap(mContext));
            map.put("item_name", productName);
            map.put("item_id", productId);
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                map.put("logged_in", String.valueOf(false));
            }else {
                map.put("logged_in", String.valueOf(true));
            }
            pushEvent("ProductStart_PageViewed", map);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Passes a null map so productAddedToCart starts with an empty one.
     */
    public static void sendProductAddedToCartevent(Context mContext, float cartValue, String cartTotal, CartData cartData, int quantity, String sectionTitle, String source_internal_modulename, boolean isCrossSell, String Source, int position) {
         productAddedToCart(mContext,cartValue,cartTotal,cartData,quantity,sectionTitle,source_internal_modulename,isCrossSell,Source,null,position);
    }


    /**
     * The filter keys are seeded into the map that productAddedToCart adds to and sends. The
     * position is always sent as 0 from here.
     */
    public static void sendProductAddedToCarteventWithFilters(Context mContext, float cartValue, String cartTotal, CartData cartData, int quantity, String sectionTitle, String source_internal_modulename, boolean isCrossSell, String Source,boolean filterStatus,String filterApplied,String filterappliedId,String subfilterappliedid,String subfilterAppliedList) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("filter_applied",filterStatus);
        map.put("mainfilterapplied_list",filterApplied);
        map.put("mainfilterappliedid_list",filterappliedId);
        map.put("subfilterappliedid_list",subfilterappliedid);
        map.put("subfilterapplied_list",subfilterAppliedList);
        map.putAll(AnaFire.getABVariantsToMap(mContext));
        productAddedToCart(mContext,cartValue,cartTotal,cartData,quantity,sectionTitle,source_internal_modulename,isCrossSell,Source,map,0);
    }


    /**
     * Events are sent only when quantity is 1. Any other quantity only fills the map and sends
     * nothing. The map passed in is changed in place. Any exception ends the method without an
     * event, for example a null cartData or a cartTotal that is not a number.
     */
    public static void productAddedToCart(Context mContext, float cartValue, String cartTotal, CartData cartData, int quantity, String sectionTitle, String source_internal_modulename, boolean isCrossSell, String SectionTitle, HashMap<String,Object> map, int position) {
        if(map == null){
            map = new HashMap<>();
        }
        try {
            if (quantity == 1) {
                if (mContext != null) {
                    map.put("cart_id", SharedPrefsGetSet.getCartId(mContext));
                    map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                    if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                        map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                    }
                    map.put("cart_amount", GlobalFunctions.getFloatAsDouble(cartValue));
                    // Float.valueOf throws on a null or non-numeric total. A total of "249.50"
                    // gives 249.5.
                    map.put("cart_amount_updated", GlobalFunctions.getFloatAsDouble(Float.valueOf(cartTotal)));
                    map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                    // This put is unconditional, so city_id is always present here, even when the
                    // empty check above skipped it.
                    map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                }
                map.put("item_id", cartData.getProductId());
                map.put("currency", "INR");
                map.put("platform", "android");
                map.put("category_id", cartData.getCategoryId());
                // This replaces the Integer hub_id put above, so the event carries the hub id as a
                // string.
                map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                map.put("source_internal_pagename", sectionTitle);
                map.put("platform", "android");
                if (!TextUtils.isEmpty(cartData.getCategoryName())) {
                    // The trailing space keeps the value non-empty. A missing name is sent as a
                    // single space.
                    map.put("category_name", cartData.getCategoryName() + " ");
                } else {
                    map.put("category_name", " ");
                }
                if (!TextUtils.isEmpty(cartData.getCategoryId())) {
                    // This replaces the category_id put above with its string form, or with a
                    // space when it is empty.
                    map.put("category_id", cartData.getCategoryId() + "");
                } else {
                    map.put("category_id", " ");
                }
                map.put("item_name", cartData.getProductName());
                map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
                map.put("source_internal_modulename", source_internal_modulename);
                map.putAll(AnaFire.getABVariantsToMap(mContext));
                if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                    map.put("logged_in", String.valueOf(false));
                }else {
                    map.put("logged_in", String.valueOf(true));
                }
                if (!TextUtils.isEmpty(cartData.getAvailabilityMessage())) {
                    // Any message containing "Today" counts as Express and anything else as
                    // Scheduled. "Tomorrow 7AM-9AM" gives Scheduled with a default day of
                    // Tomorrow. A message with neither word gets no default day.
                    map.put("delivery_type", cartData.getAvailabilityMessage().contains("Today") ? "Express" : "Scheduled");
                    if (cartData.getAvailabilityMessage().contains("Today")) {
                        map.put("default_delivery_day", "Today");
                    } else if (cartData.getAvailabilityMessage().contains("Tomorrow")){
                        map.put("default_delivery_day", "Tomorrow");
                    }
                }
                // String concatenation turns a null message into "null ".
                map.put("default_delivery_slot", cartData.getAvailabilityMessage() + " ");
                map.put("item_price", cartData.getBasePrice());
                if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                    map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
                map.put("position_sku", position);
                map.put("pagetitle_name", SectionTitle);
                map.put("ab_served_variant_id", AnaFire.getABVariantDetails(mContext));
                // Math.round rounds halves up, so a discount of 12.5 is sent as 13.
                map.put("item_basediscountamount", Math.round(cartData.getDiscount()));
                // This is the last putAll, so variant keys win over every key set above.
                map.putAll(AnaFire.getABVariantsToMap(mContext));
                // A cross-sell add sends both events with the same map.
                if (isCrossSell) {
                    pushEvent("Cross_Sell_Product_AddedToCart", map);
                }
                pushEvent("Product_AddedToCart", map);
                AnaFire.logEvent("Product_AddedToCart", AnaFire.mapToBundle(map));


            } else {
                // This branch uses title-case keys and sends no event. The Hub ID parsed from the
                // cart data differs from hub_id, which is replaced by the stored hub id a few
                // lines below.
                map.put("Product ID", cartData.getProductId());
                map.put("Product Name", cartData.getProductName());
                map.put("Cart Value", GlobalFunctions.getFloatAsDouble(cartValue));
                map.put("Updated Cart Value", GlobalFunctions.getFloatAsDouble(Float.valueOf(cartTotal)));
                map.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                map.put("Hub ID", Integer.parseInt(cartData.getHubId()));
                map.put("hub_id", cartData.getHubId());
                map.put("Quantity", quantity);
                map.put("Category ID", cartData.getCategoryId());
                // Built like "Search - CatA - ItemB". A null part appears as "null".
                map.put("Added to cart from Page", sectionTitle + " - " + cartData.getCategoryName() + " - " + cartData.getProductName());
                map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                map.put("source_internal_pagename", sectionTitle);
                map.putAll(AnaFire.getABVariantsToMap(mContext));
                if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                    map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
        }catch (ArrayIndexOutOfBoundsException ex){
            new StringBuilder().append("").append(ex);
        }catch (NullPointerException exx){
            new StringBuilder().append("").append(exx);
        }catch (Exception ex1){
            new StringBuilder().append("").append(ex1);
        }
    }


    /**
     * Every value is a string here, including hub_id. A missing package name is caught and no
     * event is logged.
     */
    public static void logCustomerGluEvent(Context mContext,boolean is_customer_app) {
        try{
            Bundle params=new Bundle();
            PackageManager pckgMgr=mContext.getPackageManager();
            PackageInfo pckgInfo=pckgMgr.getPackageInfo(mContext.getPackageName(),0);
            String versionName = pckgInfo.versionName;

            params.putString("CT App Version",versionName);
            params.putString("CT OS Version",String.valueOf(Build.VERSION.SDK_INT));
            params.putString("CT Source","Mobile");
            params.putString("CT Network Carrier","android");
            params.putString("platform", "android");
            params.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            // The page name is always "home" for this event.
            params.putString("source_internal_pagename", "home");

            params.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            params.putString("city_id", SharedPrefsGetSet.getCityId(mContext));
            params.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                params.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                params.putString("logged_in", String.valueOf(false));
            }else {
                params.putString("logged_in", String.valueOf(true));
            }
            AnaFire.logAllEventTypes("GameLauncher_ButtonClicked",params);
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * The value argument is the event name. With a null context, an empty map is still sent under
     * that name.
     */
    public static void clickReferralEvents(Context mContext, String value) {
        try{
            HashMap<String, Object> bundle = new HashMap<>();
            if(mContext != null){
                bundle.putAll(AnaFire.getABVariantsToMap(mContext));
                bundle.put("source_internal_pagename", "referpage");
                bundle.put("phone_number", SharedPrefsGetSet.getMobile(mContext));
                // Later steps use the map returned here, not the one built above.
                bundle = addCommonEventsToCleverTap(mContext, bundle);
            }
            pushEvent(value,bundle);
        }catch (ArrayIndexOutOfBoundsException ex){
            new StringBuilder().append("").append(ex);
        }catch (NullPointerException exx){
            new StringBuilder().append("").append(exx);
        }catch (Exception ex1){
            new StringBuilder().append("").append(ex1);
        }
    }

    /**
     * With a null context the city keys are skipped, but the later calls still receive the null
     * context. An exception on any step means no event is sent.
     */
    public static void sendHomeStaticBannerClick(Context mContext) {
        HashMap<String,Object> bundle = new HashMap<>();
        try {
            if(mContext != null){
                bundle.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                    bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                }
                bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            bundle.put("platform", "android");
            // This replaces the Integer hub_id with the raw string.
            bundle.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                bundle.put("logged_in", String.valueOf(false));
            }else {
                bundle.put("logged_in", String.valueOf(true));
            }
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                bundle.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putAll(AnaFire.getABVariantsToMap(mContext));
            bundle.put("ab_served_variant_id", AnaFire.getABVariantDetails(mContext));
            pushEvent("Home_StaticBannerClick", bundle);
            // The same map goes to the separate static-banner logger. The refer banner uses
            // logEvent with a Bundle instead.
            AnaFire.logHomeStaticBannerClicked(mContext,bundle);
        }catch (ArrayIndexOutOfBoundsException ex){
            new StringBuilder().append("").append(ex);
        }catch (NullPointerException exx){
            new StringBuilder().append("").append(exx);
        }catch (Exception ex1){
            new StringBuilder().append("").append(ex1);
        }

    }

    /**
     * Same key set and overwrite order as the static banner click. Only the event name and the
     * second sink differ.
     */
    public static void sendHomeReferBannerClick(Context mContext) {
        HashMap<String, Object> bundle = new HashMap<>();
        try {
            if(mContext != null){
                bundle.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                    bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                }
                bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            bundle.put("platform", "android");
            bundle.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                bundle.put("logged_in", String.valueOf(false));
            }else {
                bundle.put("logged_in", String.valueOf(true));
            }
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                bundle.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putAll(AnaFire.getABVariantsToMap(mContext));
            bundle.put("ab_served_variant_id", AnaFire.getABVariantDetails(mContext));
            pushEvent("Home_ReferBannerClick", bundle);
            AnaFire.logEvent("Home_ReferBannerClick", AnaFire.mapToBundle(bundle));
        }catch (ArrayIndexOutOfBoundsException ex){
            new StringBuilder().append("").append(ex);
        }catch (NullPointerException exx){
            new StringBuilder().append("").append(exx);
        }catch (Exception ex1){
            new StringBuilder().append("").append(ex1);
        }
    }

    /**
     * The push sits outside the try block, so an exception partway through still sends the keys
     * added before it.
     */
    public static void sendHomeBlocksPageViewedEvent(Context mContext, CategoryDatum datum, String external, ArrayList<ProductResponse> itemList) {
        HashMap<String, Object> bundle = new HashMap<>();
        try {
            bundle.put("category_id", datum.getId());
            if(SharedPrefsGetSet.getCityName(mContext) != null){
                bundle.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            // An empty or null hub id is skipped, but a value that is not a number still throws
            // and ends the try block.
            if(SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals(""))
                bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            bundle.put("category_name", datum.getCatName());
            bundle.put("platform", "android");
            bundle.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                bundle.put("logged_in", String.valueOf(false));
            }else {
                bundle.put("logged_in", String.valueOf(true));
            }
            bundle.put("source_external", external);
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                bundle.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putAll(AnaFire.getABVariantsToMap(mContext));
            if (itemList != null && itemList.size() > 0) {
                int oos_count = 0;
                int express_count = 0;
                int scheduled_count = 0;
                int scheduled_perishable_count = 0;
                int discount_count = 0;
                for (ProductResponse item : itemList) {
                    // "Today in" must be checked before "Today" because it also contains "Today".
                    // "Today in 90 mins" counts as express, "Today 6PM" as same-day, and anything
                    // else as scheduled.
                    if (item.getPrInventoryResp().getNextAvailableBy().contains("Today in")) {
                        express_count++;
                    } else if (item.getPrInventoryResp().getNextAvailableBy().contains("Today")){
                        scheduled_perishable_count++;
                    } else {
                        scheduled_count++;
                    }
                    // A slotAvailable of 1 counts as out of stock. Such items are never counted as
                    // discounted.
                    if (item.getPrInventoryResp().getSlotAvailable() == 1) {
                        oos_count++;
                    }
                    if (item.getPrPricingResp().getBaseDiscount() > 0.0f && item.getPrInventoryResp().getSlotAvailable() != 1) {
                        discount_count++;
                    }
                }
                // The count keys appear only for a non-empty list. A null inventory or pricing
                // entry throws before these puts, so the event is sent without counts.
                bundle.put("item_count", itemList.size());
                bundle.put("item_count_oos", oos_count);
                bundle.put("item_count_express", express_count);
                bundle.put("item_count_sameday", scheduled_perishable_count);
                bundle.put("item_count_scheduled_notsameday", scheduled_count);
                bundle.put("item_count_discounted", discount_count);
            }
        } catch (Exception ex) {
            new StringBuilder().append("").append(ex);
        }
        pushEvent("Category_PageViewed", bundle);
    }

    /**
     * Nothing is sent for a null context. Any exception drops the event without logging.
     */
    public static void sendExpressdeliverClickevent(Context mContext,
                                                    String mCategoryId,
                                                    ProductsDaoResponse res,
                                                    Boolean is_active) {

        HashMap<String, Object> bundle = new HashMap<>();
        if(mContext != null) {
            try {


                PackageManager pckgMgr = mContext.getPackageManager();
                PackageInfo pckgInfo = pckgMgr.getPackageInfo(mContext.getPackageName(), 0);
                String versionName = pckgInfo.versionName;
                bundle.put("CT App Version", versionName);
                bundle.put("CT Source", "Mobile");
                if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                    bundle.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
                bundle.put("category_id", mCategoryId);
                bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                bundle.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                    bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                }
                bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

                bundle.put("user_type", SharedPrefsGetSet.getUserType(mContext));
                bundle.put("platform", "android");
                if (!SharedPrefsGetSet.getLoginStatus(mContext) ){
                    bundle.put("logged_in", String.valueOf(false));
                }else {
                    bundle.put("logged_in", String.valueOf(true));
                }
                bundle.put("item_count_express", res.getExpress_count());
                bundle.put("item_count_scheduled", res.getScheduled_count());
                // item_count comes from the list size, while the other counts come from the
                // response totals. A null list throws here.
                bundle.put("item_count", res.getProductResponseList().size());
                bundle.put("item_count_oos", res.getOos_count());
                bundle.put("final_filter_state", is_active);

                // Here any "Today" counts as same-day, including "Today in", which splits the
                // other way in the category event. Variants are added only when the list is
                // non-empty.
                if (res.getProductResponseList().size() > 0) {
                    int express_count = 0;
                    int scheduled_count = 0;

                    for (int i = 0; i < res.getProductResponseList().size(); i++) {
                        if (res.getProductResponseList().get(i).getPrInventoryResp().getNextAvailableBy().contains("Today")) {
                            express_count++;
                        } else {
                            scheduled_count++;
                        }
                    }
                    bundle.putAll(AnaFire.getABVariantsToMap(mContext));
                    bundle.put("item_count_sameday", express_count);
                    bundle.put("item_count_scheduled_notsameday", scheduled_count);
                }
                pushEvent("Expressfilter_Clicked", bundle);
            } catch (Exception ex) {

            }
        }
    }

    /**
     * The payload string is sent unchanged.
     */
    public static void pushJuspayInitiateEvent(String payload) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle.put("Payload", payload);
            bundle.put("platform", "android");
            pushEvent("Juspay Transaction Initiate", bundle);
        } catch (Exception e) {
            new StringBuilder().append("pushJuspayInitiateEvent-").append(e.getMessage());
        }

    }

    /**
     * Null arguments are stored as null values, which HashMap allows.
     */
    public static void pushJuspayResponseEvent(String requestId, String errorCode, String errorMessage, String action, String status) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle.put("req_id", requestId);
            bundle.put("error_code", errorCode);
            bundle.put("error_msg", errorMessage);
            bundle.put("action", action);
            bundle.put("status", status);
            bundle.put("platform", "android");
            pushEvent("Juspay Transaction Response", bundle);
        } catch (Exception e) {
            new StringBuilder().append("pushJuspayResponseEvent-").append(e.getMessage());
        }
    }
}
