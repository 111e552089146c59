package com.syrizo.global;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.CategoryDatum;
import com.syrizo.catalog.model.OffersResponse;
import com.syrizo.checkout.model.CouponResponse;
import com.syrizo.recipe.model.RecipeItemData;
import java.util.HashMap;

/**
 * Analytics helpers that build event payloads for user, cart, catalog, recipe, offer, coupon and
 * location actions and send them to the analytics backends.
 */
public class AnalyticsGACleverTap {

    /**
     * Builds the profile map and pushes it only when the application's CleverTap instance is
     * non-null. Otherwise nothing is sent.
     */
    public static void pushUserSingUpEvent(Context mContext) {
        // Every exception ends the method with nothing sent, and none reaches the caller. This
        // includes a NullPointerException from a missing preference. The narrower catches must
        // stay ahead of Exception, or Java rejects them as unreachable.
        try {

            HashMap<String, Object> CleverTapData = new HashMap<>();

            // Joined with one space, so first "A" and last "B" give "A B". An empty last name
            // leaves a trailing space.
            String name = SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext);
            String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
            String email = SharedPrefsGetSet.getEmail(mContext);
            // The prefix is fixed, so a stored mobile "9876543210" is sent as "+919876543210".
            String mobile = "+91" + SharedPrefsGetSet.getMobile(mContext);
            String gender = SharedPrefsGetSet.getGender(mContext);
            String TmpGender = "";

            CleverTapData.put("Name", name);
            CleverTapData.put("Identity", customerKey);
            CleverTapData.put("Email", email);
            CleverTapData.put("Phone", mobile);

            // Any value other than "male" in any case, including an empty string, is sent as
            // Female. A null gender throws here and the profile is not pushed.
            if (gender.equalsIgnoreCase("male")) {
                TmpGender = "Male";
            } else {
                TmpGender = "Female";
            }
            CleverTapData.put("Gender", TmpGender);
            // Keys from the A/B variant map replace any same-named keys set above.
            CleverTapData.putAll(AnaFire.getABVariantsToMap(mContext));

            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().pushProfile(CleverTapData);
        } catch (ArrayIndexOutOfBoundsException e) {
            String errorMessageLogs = "" + e;
        } catch (NullPointerException e) {
            String errorMessageLogs = "" + e;
        } catch (Exception e) {
            String errorMessageLogs = "" + e;
        }
    }

    /**
     * Same fields as the sign-up profile, but sent through onUserLogin. Gender here is "M"/"F",
     * not "Male"/"Female".
     */
    public static void pushUserLoginEvent(Context mContext) {
        try {
            HashMap<String, Object> CleverTapData = new HashMap<>();

            String name = SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext);
            String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
            String email = SharedPrefsGetSet.getEmail(mContext);
            String mobile = "+91" + SharedPrefsGetSet.getMobile(mContext);
            String gender = SharedPrefsGetSet.getGender(mContext);
            String TmpGender = "";

            CleverTapData.put("Name", name);
            CleverTapData.put("Identity", customerKey);
            CleverTapData.put("Email", email);
            CleverTapData.put("Phone", mobile);

            // Anything other than "male" in any case becomes "F". A null gender throws and nothing
            // is sent.
            if (gender.equalsIgnoreCase("male")) {
                TmpGender = "M";
            } else {
                TmpGender = "F";
            }
            CleverTapData.put("Gender", TmpGender);
            CleverTapData.putAll(AnaFire.getABVariantsToMap(mContext));

            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().onUserLogin(CleverTapData);
        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    /**
     * Sends only a Google Analytics screen view that carries this product as an impression in the
     * "Product Viewed" list. A null tracker means nothing is sent.
     */
    public static void pushProductViewedEvent(CartData product, String origin_item) {

        try {
            Product newProduct =
                    new Product()
                            .setId(product.getProductId())
                            .setName(product.getProductName())
                            .setPrice(product.getBasePrice());

            HitBuilders.ScreenViewBuilder builder =
                    (HitBuilders.ScreenViewBuilder) new HitBuilders.ScreenViewBuilder()
                            .addImpression(newProduct, "Product Viewed");
            if (SyrizoApplication.getInstance().getDefaultTracker() != null)
                SyrizoApplication.getInstance().getDefaultTracker().send(builder.build());
        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    /**
     * Pushes the "Product Viewed" event first and then the Google Analytics impression. If
     * pushEvent throws, the impression is skipped too.
     */
    public static void pushProductViewedEventWebEngage(final CartData product, final String origin_item, final String afterDiscountPrice, final String grossWeight, final String netWeight) {

        try {

            HashMap<String, Object> ProductViewedProps = new HashMap<>();

            ProductViewedProps.put("City Name",             product.getProductName());
            ProductViewedProps.put("Category Name",         product.getCategoryName());
            ProductViewedProps.put("Product Id",            product.getProductId());
            ProductViewedProps.put("Category Id",           product.getProductName());
            ProductViewedProps.put("Before Discount Price", product.getBasePrice());
            ProductViewedProps.put("After Discount Price",  afterDiscountPrice);
            ProductViewedProps.put("Gross Weight",          grossWeight);
            ProductViewedProps.put("Net Weight",            netWeight);
            ProductViewedProps.put("Quantity",              product.getQuantity());
            ProductViewedProps.put("Serves",                product.getProductName());
            ProductViewedProps.put("Delivery Type",         product.getProductName());
            ProductViewedProps.put("Product Page Availability Status", product.getProductName());
            ProductViewedProps.put("Product Page Image URL", product.getProductName());
            ProductViewedProps.put("Discount Percentage",   product.getProductName());
            ProductViewedProps.put("Discount Amount",       product.getProductName());
            ProductViewedProps.put("Product Name",          product.getProductName());
            ProductViewedProps.put("Price",                 product.getBasePrice());
            // Currency is fixed to INR for every product.
            ProductViewedProps.put("Currency",              "INR");
            // The hub id is sent under both "Hub ID" and "hub_id" with the same value.
            ProductViewedProps.put("Hub ID",                product.getHubId());
            ProductViewedProps.put("hub_id",                product.getHubId());
            ProductViewedProps.put("Source",                origin_item);


            pushEvent("Product Viewed", ProductViewedProps);

            Product newProduct =
                    new Product()
                            .setId(product.getProductId())
                            .setName(product.getProductName())
                            .setPrice(product.getBasePrice());

            HitBuilders.ScreenViewBuilder builder =
                    (HitBuilders.ScreenViewBuilder) new HitBuilders.ScreenViewBuilder()
                            .addImpression(newProduct, "Product Viewed");
            if (SyrizoApplication.getInstance().getDefaultTracker() != null)
                SyrizoApplication.getInstance().getDefaultTracker().send(builder.build());
        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }


    /**
     * Pushes "Product added to cart" when quantity is exactly 1. Any other quantity, including 0
     * or negative, pushes "Cart Updated". When additionalProps is non-null, that same map is
     * filled and sent, so the caller's map is changed.
     */
    public static void addToCartEvent(Context mContext, final float last_cart_value, final String new_cart_total, final CartData product, final int quantity, final String page_name, HashMap<String, Object> additionalProps) {
        HashMap<String, Object> addToCartData;
        if (additionalProps == null)
            addToCartData = new HashMap<>();
        else
            addToCartData = additionalProps;
        try {
            // Only this branch sends Price, Currency and "Added to cart from Module". Only the
            // other branch sends "Hub ID".
            if (quantity == 1) {

                // With a null context the cart id, city and cart value keys are left out. The
                // later preference reads still take mContext.
                if (mContext != null) {

                    {
                        addToCartData.put("Cart ID", SharedPrefsGetSet.getCartId(mContext));
                        addToCartData.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                        addToCartData.put("city_name", SharedPrefsGetSet.getCityName(mContext));

                        addToCartData.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                        addToCartData.put("Cart Value", GlobalFunctions.getFloatAsDouble(last_cart_value));

                        // new_cart_total must parse as a float, for example "549.00". A null or
                        // non-numeric string throws, and no event is pushed.
                        addToCartData.put("Updated Cart Value", GlobalFunctions.getFloatAsDouble(Float.valueOf(new_cart_total)));


                    }
                }

                addToCartData.put("Product ID", product.getProductId());
                addToCartData.put("Product Name", product.getProductName());
                addToCartData.put("Price", GlobalFunctions.getFloatAsDouble(product.getBasePrice()));
                addToCartData.put("Currency", "INR");
                addToCartData.put("Quantity", quantity);
                addToCartData.put("Category ID", product.getCategoryId());

                addToCartData.put("Added to cart from Module", page_name);
                // Page label built as module, category and product, for example "home - Chicken -
                // Curry Cut".
                addToCartData.put("Added to cart from Page", page_name + " - " + product.getCategoryName() + " - " + product.getProductName());


                //Common in all

                addToCartData.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                addToCartData.put("incoming_source", page_name);
                addToCartData.put("platform", "android");


                // Merged last, so A/B keys replace any same-named keys from additionalProps or
                // from above.
                addToCartData.putAll(AnaFire.getABVariantsToMap(mContext));
                pushEvent("Product added to cart", addToCartData);
            } else {

                addToCartData.put("Product ID", product.getProductId());
                addToCartData.put("Product Name", product.getProductName());
                addToCartData.put("Cart Value", GlobalFunctions.getFloatAsDouble(last_cart_value));

                addToCartData.put("Updated Cart Value", GlobalFunctions.getFloatAsDouble(Float.valueOf(new_cart_total)));

                addToCartData.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                addToCartData.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                addToCartData.put("city_id", SharedPrefsGetSet.getCityId(mContext));

                // The product's hub id must be a plain integer string. Otherwise parseInt throws
                // and "Cart Updated" is not sent.
                addToCartData.put("Hub ID", Integer.parseInt(product.getHubId()));
                addToCartData.put("Quantity", quantity);
                addToCartData.put("Category ID", product.getCategoryId());

                addToCartData.put("Added to cart from Page", page_name + " - " + product.getCategoryName() + " - " + product.getProductName());

                //Common in all

                addToCartData.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                addToCartData.put("incoming_source", page_name);
                addToCartData.put("platform", "android");


                addToCartData.putAll(AnaFire.getABVariantsToMap(mContext));

                pushEvent("Cart Updated", addToCartData);
            }

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    public static void pushAddedToCartEvent(Context mContext, final float last_cart_value, final String new_cart_total, final CartData product, final int quantity, final String page_name) {
        addToCartEvent(mContext, last_cart_value, new_cart_total, product, quantity, page_name, null);
    }

    /**
     * The filter keys go into a new map, which then becomes additionalProps. The A/B variants are
     * merged here and again inside addToCartEvent, and the second merge wins.
     */
    public static void pushAddedToCartEventWithFilters(Context mContext, final float last_cart_value, final String new_cart_total, final CartData product, final int quantity, final String page_name, boolean isFilterApplied, String filterAppliedList, String filterAppliedIds, String appliedSubAttributeIdList, String appliedSubAttributeNameList) {
        HashMap<String, Object> addToCartData = new HashMap<>();
        addToCartData.put("filter_applied", isFilterApplied);
        addToCartData.put("mainfilterapplied_list", filterAppliedList);
        addToCartData.put("mainfilterappliedid_list", filterAppliedIds);
        addToCartData.put("subfilterappliedid_list", appliedSubAttributeIdList);
        addToCartData.put("subfilterapplied_list", appliedSubAttributeNameList);
        addToCartData.putAll(AnaFire.getABVariantsToMap(mContext));

        addToCartEvent(mContext, last_cart_value, new_cart_total, product, quantity, page_name, addToCartData);
    }

    /**
     * Takes plain values instead of a CartData. new_cart_total is already a float, so no string
     * parsing happens here.
     */
    public static void pushAddedToCartEventCrossSell(Context mContext, final float last_cart_value, final float new_cart_total, final String productId, final String productName, final String categoryName, final float basePrice, final int quantity, final String page_name) {
        try {

            HashMap<String, Object> AddToCartData = new HashMap<>();

            if (mContext != null) {

                {
                    AddToCartData.put("Cart ID", SharedPrefsGetSet.getCartId(mContext));
                    AddToCartData.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                    AddToCartData.put("city_name", SharedPrefsGetSet.getCityName(mContext));

                    AddToCartData.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                    AddToCartData.put("Cart Value", GlobalFunctions.getFloatAsDouble(last_cart_value));

                    AddToCartData.put("Updated Cart Value", GlobalFunctions.getFloatAsDouble(new_cart_total));


                }
            }
            // Merged before the product keys, so any product key with the same name replaces the
            // A/B value.
            AddToCartData.putAll(AnaFire.getABVariantsToMap(mContext));


            AddToCartData.put("Product ID", productId);
            AddToCartData.put("Product Name", productName);
            AddToCartData.put("Price", GlobalFunctions.getFloatAsDouble(basePrice));
            AddToCartData.put("Currency", "INR");
            AddToCartData.put("Quantity", quantity);

            AddToCartData.put("Added to cart from Module", page_name);
            AddToCartData.put("Added to cart from Page", page_name + " - " + categoryName + " - " + productName);


        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    /**
     * The context-dependent cart and city keys are added only for a non-null context.
     */
    public static void pushRemovedFromCartEvent(Context mContext, final float last_cart_value, final String new_cart_total, final CartData product, final String page_name) {
        try {
            HashMap<String, Object> addToCartData = new HashMap<>();
            if (mContext != null) {
                addToCartData.put("Cart ID", SharedPrefsGetSet.getCartId(mContext));
                addToCartData.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                addToCartData.put("city_name", SharedPrefsGetSet.getCityName(mContext));

                addToCartData.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                addToCartData.put("Cart Value", GlobalFunctions.getFloatAsDouble(last_cart_value));

                // new_cart_total must parse as a float. Otherwise the event is not pushed.
                addToCartData.put("Updated Cart Value", GlobalFunctions.getFloatAsDouble(Float.valueOf(new_cart_total)));

            }

            addToCartData.put("Product ID", product.getProductId());
            addToCartData.put("Product Name", product.getProductName());
            addToCartData.put("Price", GlobalFunctions.getFloatAsDouble(product.getBasePrice()));
            // A non-integer product hub id throws here and drops the whole event.
            addToCartData.put("Hub ID", Integer.parseInt(product.getHubId()));
            addToCartData.put("Removed from page", page_name);


            //Common in all

            addToCartData.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
            addToCartData.put("incoming_source", page_name);
            addToCartData.put("platform", "android");


            // The map is handed to pushEvent at this point. The keys merged on the next line are
            // added to it afterwards.
            pushEvent("Product removed from cart", addToCartData);
            addToCartData.putAll(AnaFire.getABVariantsToMap(mContext));


        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    /**
     * Pushes "Recipe Viewed" and then a Google Analytics event with action "Recipe Viewed",
     * category "Event" and label "Recipe". A throw from pushEvent skips the Google Analytics hit.
     */
    public static void pushRecipeViewedEvent(RecipeItemData data) {
        try {

            HashMap<String, Object> addToCartData = new HashMap<>();

            addToCartData.put("Recipe Id", data.getId());
            addToCartData.put("Recipe Title", data.getTitle());
            addToCartData.put("Recipe Category", data.getCategory());
            addToCartData.put("Recipe Cookbook", data.getCookbook());
            addToCartData.put("Recipe Preparation Time", data.getPrepTime());
            addToCartData.put("platform", "android");

            pushEvent("Recipe Viewed", addToCartData);


            // The Google Analytics hit is built only when a tracker exists.
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder builderProductViewed = new HitBuilders.EventBuilder().setAction("Recipe Viewed").setCategory("Event").setLabel("Recipe");
                SyrizoApplication.getInstance().getDefaultTracker().send(builderProductViewed.build());
            }

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    /**
     * Category ID and name come from the datum. Hub and city come from stored preferences when a
     * context is given.
     */
    public static void pushCategoryViewedEvent(Context mContext, CategoryDatum data, String origin_page) {
        try {

            HashMap<String, Object> CategoryViewdData = new HashMap<>();
            CategoryViewdData.put("Category ID", data.getId());
            if (mContext != null) {

                // The stored hub id is parsed twice and sent as an Integer under both keys. A
                // non-numeric stored value stops the event.
                CategoryViewdData.put("Hub ID", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                CategoryViewdData.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

                CategoryViewdData.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                CategoryViewdData.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                CategoryViewdData.put("city_id", SharedPrefsGetSet.getCityId(mContext));

            }
            CategoryViewdData.put("Category Name", data.getCatName());
            CategoryViewdData.put("Category Page Image URL Mobile", data.getCatImg());
            CategoryViewdData.put("platform", "android");

            // Merged after the category keys, so same-named A/B keys win.
            CategoryViewdData.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("Category Viewed", CategoryViewdData);


        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    /**
     * Pushes "Offer Viewed". The Google Analytics action is the plural "Offers Viewed".
     */
    public static void pushOfferViewedEvent(OffersResponse.OffersData data) {
        try {

            HashMap<String, Object> addToCartData = new HashMap<>();

            addToCartData.put("Offer ID", data.getId());
            addToCartData.put("Offer Title", data.getTitle());
            addToCartData.put("Image URL", data.getImgUrl());

            pushEvent("Offer Viewed", addToCartData);

            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder builderOffersViewed = new HitBuilders.EventBuilder().setAction("Offers Viewed").setCategory("Event").setLabel("Offers");
                SyrizoApplication.getInstance().getDefaultTracker().send(builderOffersViewed.build());
            }

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    /**
     * Pushes "Coupon Applied" with the coupon's type and code and the response message as Status.
     */
    public static void pushDiscountAppliedEvent(Context mContext, CouponResponse couponResponse, String couponCode, String cartValueBeforeDiscount) {

        try {

            HashMap<String, Object> DiscountApplied = new HashMap<>();
            if (mContext != null) {

                // With a context, the stored hub id must be an integer string, or no event is
                // sent.
                DiscountApplied.put("Hub ID", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                DiscountApplied.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

                DiscountApplied.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                DiscountApplied.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                DiscountApplied.put("city_id", SharedPrefsGetSet.getCityId(mContext));

            }
            // cartValueBeforeDiscount must parse as a float, for example "499.50" gives 499.5f.
            // Null or non-numeric input stops the event.
            DiscountApplied.put("Cart Value before discount", GlobalFunctions.getFloatAsDouble(Float.parseFloat(cartValueBeforeDiscount)));
            DiscountApplied.put("Status", couponResponse.getMessage().toString());


            // Coupon Type and Coupon Code are put after the merge, so they replace any A/B keys of
            // the same name.
            DiscountApplied.putAll(AnaFire.getABVariantsToMap(mContext));
            // Null coupon data in the response throws here, and nothing is pushed.
            DiscountApplied.put("Coupon Type", couponResponse.getCouponData().getCoupon_type());
            DiscountApplied.put("Coupon Code", couponCode);
            pushEvent("Coupon Applied", DiscountApplied);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    /**
     * All three amounts arrive as strings and each must parse as a float. One bad value drops the
     * whole "Coupon Removed" event.
     */
    public static void pushDiscountRemovedEvent(Context mContext, String cartValueBeforeDiscount, String cartValueAfterDiscount, String discountValue) {

        try {

            HashMap<String, Object> DiscountApplied = new HashMap<>();
            if (mContext != null) {

                DiscountApplied.put("Hub ID", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                DiscountApplied.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

                DiscountApplied.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                DiscountApplied.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                DiscountApplied.put("city_id", SharedPrefsGetSet.getCityId(mContext));

            }
            DiscountApplied.put("Cart Value before coupon removal", GlobalFunctions.getFloatAsDouble(Float.parseFloat(cartValueBeforeDiscount)));
            // Status is always "Yes" for a removal.
            DiscountApplied.put("Status", "Yes");

            DiscountApplied.put("Discount value removed", GlobalFunctions.getFloatAsDouble(Float.parseFloat(discountValue)));
            DiscountApplied.put("Cart value after coupon removal", GlobalFunctions.getFloatAsDouble(Float.parseFloat(cartValueAfterDiscount)));

            DiscountApplied.put("platform", "android");
            DiscountApplied.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("Coupon Removed", DiscountApplied);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }

    }

    /**
     * There is no Context parameter, so the application instance is passed for the A/B variant
     * lookup.
     */
    public static void pushDiscountNotAppliedEvent(String couponCode, String reason) {

        try {

            HashMap<String, Object> CouponNotApplied = new HashMap<>();
            CouponNotApplied.put("Coupon Code", couponCode);
            CouponNotApplied.put("Reason", reason);
            CouponNotApplied.put("platform", "android");


            CouponNotApplied.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("Coupon Not Applied", CouponNotApplied);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    /**
     * Pushes a "Location Search" event. "Hub ID" comes from the hubId argument, while "hub_id" is
     * the hub id read from stored preferences. The two differ if the stored hub was not updated
     * first.
     */
    public static void pushLocationChangeEvent(String lat, String lng, String lastLocationName, String locationName, String hubId, String cityId, Context mContext) {

        try {

            HashMap<String, Object> LocationChangeData = new HashMap<>();

            LocationChangeData.put("Lat", lat);
            LocationChangeData.put("Lon", lng);
            // hubId must be an integer string. Otherwise parseInt throws and no event is sent.
            LocationChangeData.put("Hub ID", Integer.parseInt(hubId));
            LocationChangeData.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

            // City ID is sent only when cityId is non-null and non-empty. The stored city name and
            // id are always sent.
            if (cityId != null && !cityId.isEmpty())
                LocationChangeData.put("City ID", cityId);
            LocationChangeData.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            LocationChangeData.put("city_id", SharedPrefsGetSet.getCityId(mContext));

            LocationChangeData.put("Last Location", lastLocationName);
            LocationChangeData.put("Updated Location", locationName);


            LocationChangeData.put("platform", "android");


            // The A/B lookup uses the application instance, not mContext.
            LocationChangeData.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("Location Search", LocationChangeData);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }


    }

    /**
     * Records a deeplink that found no activity, together with the customer key and the exception
     * message. Any failure is swallowed by the single catch.
     */
    public static void pushActivityNotFoundEvent(Context context, String url, String exp) {
        try {
            String customerKey = SharedPrefsGetSet.getCustomerKey(context);

            HashMap<String, Object> event = new HashMap<>();

            event.put("customerKey", customerKey);
            event.put("deeplink", url);
            event.put("message", exp);
            event.put("platform", "android");

            // Merged after the fixed keys, so same-named A/B keys win.
            event.putAll(AnaFire.getABVariantsToMap(context));
            pushEvent("activity_not_found", event);
        } catch (Exception ex) {
            String errorMessageLogs = "" + ex;
        }
    }

}
