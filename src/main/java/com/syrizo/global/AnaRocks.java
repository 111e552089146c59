/*
 * Sends app analytics events to two sinks: CleverTap, reached through
 * SyrizoApplication.getInstance().getCleverTap(), and a Google Analytics tracker from
 * getDefaultTracker(). Each static method fills a HashMap of event properties, usually tagging it
 * with a Source category and a platform of android. It pushes the map to CleverTap under the
 * caller's event name, then translates that name into a shorter action string. It then sends an
 * EventBuilder hit whose label is the map's toString(). Either sink is skipped when its getter
 * returns null, and the sending code runs inside a try that swallows any exception, so bad input
 * drops the event silently instead of reaching the caller.
 */
package com.syrizo.global;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.syrizo.catalog.model.CartData;

import java.util.HashMap;

/**
 * Holds only static string constants and static sender methods. The ECS_ values serve as Google
 * Analytics categories and Source values, the EN_ values are the event names the methods match
 * against, and the EA_ values, plus ENA_PURCHASE, are the translated actions sent to the tracker.
 */
public class AnaRocks {

    // Event Category
    public static final String ECS_ORDER_STATUS_OS = "Order", ECS_CARTVIEW_CV = "CartView", ECS_ADDRESS_CA = "Checkout_address",
            ECS_CHECKOUT_SLOT_CS = "Checkout_Slot", ECS_CHECKOUT_PROCEED_ADDRESS = "Checkout_Proceedaddress",
            ECS_CHECKOUT_PROCEED_CP = "Checkout_Proceedshipment", ECS_PURCHASE_POS = "Purchase", ECS_PURCHASE = "Charged",
            ECS_SIGN_UP = "Sign up", ECS_LOGIN = "Log in", ECS_SESSION_EXPIRED = "Session Expired", ECS_CREATE_ORDER_FAIL = "OrderCreate_Fail",
            ECS_ORDER_INIT = "OrderInit";

    //Event Name
    public static final String EN_OS_SHIPMENT_SWITCH = "Shipment Switch Bar", EN_OS_ORDER_STATUS = "Status Change",
            EN_OS_EMAIL = "Email", EN_OS_CALL_US = "Call us",
            EN_G_TRACK_ORDER = "Track Order", EN_G_PAYMENT_BREAKDOWN = "Payment Breakdown", EN_G_COUPON_APPLIED = "Coupon Apply Success",
            EN_G_COUPON_APPLIED_FAILED = "Coupon Apply Fail", EN_G_COUPON_REMOVE = "Coupon Remove Success",
            EN_G_PAYMENT_PROCEED = "Proceed to payment Gateway", EN_G_COUPON_PAYTM_ADDMONEY = "Add Money",
            EN_G_SHIPMENT_PAY_INIT = "Payment Initiated", EN_G_SHIPMENT_REMOVE_ITEM = "Remove Items",
            EN_G_SHIPMENT_INFO_ICON = "Info Icon Hover", EN_G_SHIPMENT_SLOT = "Changed Slot",
            EN_G_ORDER_POD = "Order_PayLater", EN_G_ORDER_PAY_BREAK = "Payment Breakup icon",
            EN_G_ORDER_PAY_FAIL = "Order_PoDfail_cash", EN_G_ORDER_PAY_TRYAGAIN_FAIL = "Order_PoDfail_Tryagain",
            EN_G_PURCHASE_EDIT = "Edit Slots", EN_G_PAYMENT_FAIL_POD = "Purchase_fail_PoD", EN_G_PAYMENT_TRY_AGAIN = "Purchase_fail_Tryagain",
            EN_G_ORDER_PAYMENT_METHOD = "Order Pay on Delivery", EN_G_PAYMENT_METHOD = "Payment Method Selected",
            EN_CV_ADD_ITEM = "Add - Item", EN_CV_REMOVE_ITEM = "Remove - Item",
            EN_CV_ADD_ADDRESS = "Cart - Add address", EN_CV_CHOOSE_ADDRESS = "Cart - Choose address",
            EN_CV_CHANGE_ADDRESS = "Cart - Change address", EN_CV_ADD_CROSS_SELL_ITEM = "Add - Cross Sell",
            EN_CV_OSS = "Cart - Add Out of stock",
            EN_CV_Del_ComboModal_DontRemove = "Del_ComboModal_DontRemove",
            EN_CV_Cart_ComboModal_DontRemove = "Cart_ComboModal_DontRemove",
            EN_CP_CHECKOUT_STARTED = "Checkout Started", EN_G_CHECKOUT_PROCEED_ADDREESS = "Checkout ProceedAddress",
            EN_CA_ADD_ADDRESS = "Add Address", EN_CA_SAVE_ADDRESS = "Save Address",
            EN_CA_CHOOSE_ADDRESS = "Choose Address", EN_CA_CHANGE_ADDRESS = "Change Address",
            EN_CA_EDIT_ADDRESS = "Edit Address", EN_CA_DELETE_ADDRESS = "Delete Address",
            EN_CA_LOCATE_ME = "Locate me", EN_CS_CHECKOUT_SLOT = "Slot Selection Load";

    //Event Action
    public static final String EA_CV_ADD_ITEM = "Cart_Add", EA_CV_REMOVE_ITEM = "Cart_Remove",
            EA_CV_ADD_ADDRESS = "Cart_Addaddress", EA_CV_CHOOSE_ADDRESS = "Cart_Chooseaddress",
            EA_CV_CHANGE_ADDRESS = "Cart_Changeaddress", EA_CV_ADD_CROSS_SELL_ITEM = "Cart_Addcrosssell",
            EA_CV_OSS = "Cart_Add_OOS", EA_OS_ORDER_STATUS = "StatusChange", EA_OS_EMAIL = "Order_Email", EA_OS_CALL_US = "Order_callus",
            EA_SHIPMENT_SWITCH = "Shipment", EA_G_TRACK_ORDER = "Order_Track", EA_G_COUPON_APPLIED = "Purchase_CouponAdd",
            EA_G_COUPON_APPLIED_FAILED = "Purchase_CouponFail", EA_G_COUPON_REMOVE = "Purchase_CouponRemove",
            EA_G_COUPON_PAYTM_ADDMONEY = "Paytm", EA_G_PAYMENT_METHOD = "Purchase_paymentMethod", EA_G_PAYMENT_BREAKDOWN = "Purchase_Paymentbreak",
            EA_G_PAYMENT_PROCEED = "Purchase_charged", EA_G_PAYMENT_TRY_AGAIN = "Purchase_fail_Tryagain", EA_G_PAYMENT_FAIL_POD = "Purchase_fail_PoD",
            EA_G_PURCHASE_EDIT = "Purchase_EditSlot", EA_G_ORDER_PAYMENT_METHOD = "Order_PODPay",
            EA_G_ORDER_POD = "Order_PayLater", EA_G_ORDER_PAY_BREAK = "Payment Breakup", EA_G_ORDER_PAY_FAIL = "Order_PoDfail_cash",
             EA_G_ORDER_PAY_TRYAGAIN_FAIL = "Order_PoDfail_Tryagain",
            EA_G_SHIPMENT_REMOVE_ITEM = "Checkout_Slot_RemoveItem", EA_G_SHIPMENT_INFO_ICON = "Checkout_InfoIcon",
            EA_G_SHIPMENT_SLOT = "Checkout_changeSlot", EA_G_SHIPMENT_PAY_INIT = "Checkout_ProceedPayment",
            CM_ECS_ENA_EA_CONFIRM_ADDRESS = "Checkout_ConfirmAddress", EA_CP_CHECKOUT_STARTED = "Checkout_Selectshipment",
            EA_G_CHECKOUT_PROCEED_ADDREESS = "Checkout_SelectProceed", EA_CA_ADD_ADDRESS = "Checkout_Addaddress",
            EA_CA_SAVE_ADDRESS = "Checkout_SaveAddress", EA_CA_CHOOSE_ADDRESS = "Checkout_chooseAddress",
            EA_CA_CHANGE_ADDRESS = "Checkout_changeAddress", EA_CA_EDIT_ADDRESS = "Checkout_EditAddress",
            EA_CA_DELETE_ADDRESS = "Checkout_DeleteAddress", EA_CA_LOCATE_ME = "Checkout_LocateMe",
            EA_CS_CHECKOUT_SLOT = "Checkout_defaultslot";

    //Event Action
    public static final String ENA_HOME_TRACK_PAY_ORDER = "Home_TrackPay_Order", ENA_HOME_DELIVERED_PAY_ORDER = "Home_DeliveredPay_Order",
            ENA_HOME_TRACK_ORDER = "Home_Track_Order", ENA_HOME_VIEW_ORDER = "Home_View_Order";

    /**
     * ENA_PURCHASE and ECS_PURCHASE both hold the text Charged, so the remap in AnaCharged sends
     * the same action text it received, only normalized to this casing.
     */
    public static final String ENA_TRANSACTION_SUCCESS = "Transaction Success", ENA_TRANSACTION_FAILED = "Transaction Failed",
            ENA_TRACK_PAY_ORDER = "Track_Pay_Order", ENA_TRACK_CLOSE = "TrackViewClose", ENA_PURCHASE_FREE_DEL_REMOVE = "Purchase_FreeDel_Remove",
            ENA_CART_REMOVE_FREE_DELIVERY = "Cart_FreeDel_Remove", ENA_FREE_DEL_COUPON_APPLY = "FreeDel_Coupon_Apply",
            ENA_FREE_DEL_COUPON_REMOVE = "FreeDel_Coupon_Remove", ENA_ORDER_INIT_CART = "OrderInitfail_gotocart",
            ENA_ORDER_INIT_PAY = "OrderInit_Pay", ENA_ORDER_INIT_PG = "OrderInit_ProceedtoPG",
            ENA_CART_APPLY_FREE_DELIVERY = "Cart_FreeDel_Apply", ENA_ORDER_INIT_SELECT_PAY = "OrderInit_SelectPay",
            ENA_PURCHASE = "Charged", ENA_ORDER_INIT = "Order_initiated";


    //paytm events

    public final static String PAYTM_ADD_MONEY_OPEN = "PaytmAddMoneyOpen",
            PAYTM_ADD_MONEY_INITIATE = "PaytmAddMoneyInitiate", PAYTM_ADD_MONEY_SUCCESFULL = "PaytmAddMoneySuccesfull",
            PAYTM_LINK_SUCCESSFUL = "PaytmLinkSuccessful";

    // Lazypay events
    public final static String LAZYPAY_LINKING_STATUS = "Lazypay_Linking_Status",
            LAZYPAY_INVALID_OTP = "Lazypay_InvalidOTP",
            LAZYPAY_PAYMENT_SUCCESSFUL = "Lazypay_Payment_Successful",
            LAZYPAY_SELECT = "Lazypay_Select", LAZYPAY_VERIFY = "Lazypay_Verify", LAZYPAY_RESEND_OTP = "Lazypay_ResendOTP",
            LAZYPAY_UNLINK = "Lazypay_Unlink";

    // Amazon Pay Events
    public final static String AMAZON_PAY_LINK = "AmazonPayLink",
            AMAZON_PAY_LINK_SUCCESSFUL = "AmazonPayLinkSuccessful";




    //Tags
    public static final String TAG = "AnaRocks";


    /*
     * Generic Event
     */
    public static void GenericEvent(String ECS, String ECS_TYPE, HashMap<String, Object> dataMap,
                                    String checkout_flow) {
        // Any exception in this try is caught below and discards the rest of the event. A null
        // checkout_flow throws before anything is sent. A null ECS_TYPE throws only at the remap,
        // after the CleverTap push line has already run, so the two sinks can disagree.
        try {
            // An empty checkout_flow leaves the key out entirely. The map passed in is the
            // caller's own and is changed in place, so the keys written here remain in it after
            // the call.
            if (!checkout_flow.isEmpty())
                dataMap.put("checkout_flow", checkout_flow);
            // Source is overwritten with the category here, so a Source value the caller put in
            // the map never survives.
            dataMap.put("Source", ECS);
            dataMap.put("platform", "android");

            // CleverTap receives the untranslated event name, so this push must stay before the
            // remap below. Moving it after the remap would rename CleverTap events, for example
            // Edit Slots would become Purchase_EditSlot.
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().pushEvent(ECS_TYPE, dataMap);

            // Translates the event name into the Google Analytics action by a case-insensitive
            // match; for example Coupon Apply Success becomes Purchase_CouponAdd. A name that
            // matches no branch is sent to the tracker unchanged.
            if (ECS_TYPE.equalsIgnoreCase(EN_G_PURCHASE_EDIT)) {
                ECS_TYPE = EA_G_PURCHASE_EDIT;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_COUPON_APPLIED)) {
                ECS_TYPE = EA_G_COUPON_APPLIED;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_COUPON_APPLIED_FAILED)) {
                ECS_TYPE = EA_G_COUPON_APPLIED_FAILED;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_COUPON_REMOVE)) {
                ECS_TYPE = EA_G_COUPON_REMOVE;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_COUPON_PAYTM_ADDMONEY)) {
                ECS_TYPE = EA_G_COUPON_PAYTM_ADDMONEY;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_PAYMENT_METHOD)) {
                ECS_TYPE = EA_G_PAYMENT_METHOD;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_PAYMENT_BREAKDOWN)) {
                ECS_TYPE = EA_G_PAYMENT_BREAKDOWN;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_PAYMENT_PROCEED)) {
                ECS_TYPE = EA_G_PAYMENT_PROCEED;
            } else if (ECS_TYPE.equalsIgnoreCase(EA_G_PAYMENT_TRY_AGAIN)) {
                // The EN_ and EA_ constants for try-again and PoD failure hold identical text, so
                // this branch and several below only normalize letter case, turning
                // purchase_fail_tryagain into Purchase_fail_Tryagain.
                ECS_TYPE = EA_G_PAYMENT_TRY_AGAIN;
            } else if (ECS_TYPE.equalsIgnoreCase(EA_G_PAYMENT_FAIL_POD)) {
                ECS_TYPE = EA_G_PAYMENT_FAIL_POD;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_TRACK_ORDER)) {
                ECS_TYPE = EA_G_TRACK_ORDER;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_ORDER_PAYMENT_METHOD)) {
                ECS_TYPE = EA_G_ORDER_PAYMENT_METHOD;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_ORDER_POD)) {
                ECS_TYPE = EA_G_ORDER_POD;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_ORDER_PAY_BREAK)) {
                ECS_TYPE = EA_G_ORDER_PAY_BREAK;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_ORDER_PAY_FAIL)) {
                ECS_TYPE = EA_G_ORDER_PAY_FAIL;
            } else if (ECS_TYPE.equalsIgnoreCase(EA_G_ORDER_PAY_TRYAGAIN_FAIL)) {
                // Compared against the EA_ constant, whose text equals its EN_ counterpart, so a
                // match only fixes the casing of Order_PoDfail_Tryagain.
                ECS_TYPE = EA_G_ORDER_PAY_TRYAGAIN_FAIL;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_SHIPMENT_SLOT)) {
                ECS_TYPE = EA_G_SHIPMENT_SLOT;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_SHIPMENT_INFO_ICON)) {
                ECS_TYPE = EA_G_SHIPMENT_INFO_ICON;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_SHIPMENT_REMOVE_ITEM)) {
                ECS_TYPE = EA_G_SHIPMENT_REMOVE_ITEM;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_SHIPMENT_PAY_INIT)) {
                ECS_TYPE = EA_G_SHIPMENT_PAY_INIT;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_G_CHECKOUT_PROCEED_ADDREESS)) {
                ECS_TYPE = EA_G_CHECKOUT_PROCEED_ADDREESS;
            }

            // The action is the translated name, while the category is the raw ECS argument. This
            // is the only method whose Google Analytics category comes from the caller; the other
            // methods fix it to a constant.
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                // The label is the whole property map flattened by HashMap.toString(), e.g.
                // {Source=Purchase, platform=android}. HashMap gives no fixed key order, so the
                // same properties may produce labels with the keys in a different order.
                HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder()
                        .setAction(ECS_TYPE)  //Event action (string) || Required
                        .setCategory(ECS)  //Event category (string) || Required
                        .setLabel(dataMap.toString());  //Event label (string) || Optional
                SyrizoApplication.getInstance().getDefaultTracker().send(hitBuilder.build());
            }
            new StringBuilder().append("").append(ECS).append(" : ").append(dataMap.toString());
        } catch (ArrayIndexOutOfBoundsException ae) {
            new StringBuilder().append("").append(ae);
        } catch (NullPointerException npe) {
            new StringBuilder().append("").append(npe);
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
    }

    /*
     * Cart Event
     */

    public static void CartEvent(Context mContext, String ECS_TYPE, CartData item, String cart_tot_after_add_del,
                                 String offer_name, String savedAmt, int position_from_cart, int is_combo) {
        // Unlike GenericEvent, a fresh map is built here, so nothing is written back to the
        // caller. Every value comes from the item, the arguments or SharedPrefsGetSet for the
        // given context.
        try {
            HashMap<String, Object> dataMap = new HashMap<>();
            // Nothing later in this method writes Source again, but a same-named key in the AB
            // variant map merged below would replace it.
            dataMap.put("Source", ECS_CARTVIEW_CV);
            // A null item throws here; the NullPointerException is caught below and no event
            // reaches either sink.
            dataMap.put("Product Name", item.getProductName());
            dataMap.put("Discount", GlobalFunctions.getFloatAsDouble(item.getDiscount()));
            dataMap.put("Offer Name", offer_name);
            // cart_tot_after_add_del must be a numeric string such as 249.5. A null or non-numeric
            // value throws from Float.parseFloat, the catch swallows it, and the whole event is
            // dropped.
            dataMap.put("New Cart Value", GlobalFunctions.getFloatAsDouble(Float.parseFloat(cart_tot_after_add_del)));
            dataMap.put("Delivery Charge", GlobalFunctions.getFloatAsDouble(SharedPrefsGetSet.getShippingCharge(mContext)));
            dataMap.put("Saved Amount", savedAmt);
            // The city name is stored under two keys, City Name and city_name, so both property
            // spellings carry the same value.
            dataMap.put("City Name", SharedPrefsGetSet.getCityName(mContext));
            dataMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));

            dataMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            // Hub ID keeps the stored string, while hub_id parses it to an int. A value that is
            // not a whole number, such as 12a, throws NumberFormatException and the event is
            // dropped.
            dataMap.put("Hub ID", SharedPrefsGetSet.getHubId(mContext));
            dataMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

            // is_combo is sent as the raw int the caller passes, not converted to a boolean.
            dataMap.put("is_combo", is_combo);
            // The AnaFire variant entries are merged after the fixed keys, so a variant key with
            // the same name as one above replaces that value.
            dataMap.putAll(AnaFire.getABVariantsToMap(mContext));

            // A discount of exactly zero, or any negative value, counts as not discounted.
            if (item.getDiscount() > 0) {
                dataMap.put("is discounted item", true);
            } else
                dataMap.put("is discounted item", false);
            // Position is recorded only when positive, so a caller passing zero or a negative
            // number omits the key rather than sending it.
            if (position_from_cart > 0) {
                dataMap.put("Position of item", position_from_cart);
            }

            // As in the other methods, CleverTap gets the caller's event name before the
            // translation below.
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().pushEvent(ECS_TYPE, dataMap);

            // Only the four cart item names are translated, e.g. Add - Item to Cart_Add; any other
            // name reaches the tracker as given, always under the CartView category.
            if (ECS_TYPE.equalsIgnoreCase(EN_CV_ADD_ITEM)) {
                ECS_TYPE = EA_CV_ADD_ITEM;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CV_REMOVE_ITEM)) {
                ECS_TYPE = EA_CV_REMOVE_ITEM;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CV_ADD_CROSS_SELL_ITEM)) {
                ECS_TYPE = EA_CV_ADD_CROSS_SELL_ITEM;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CV_OSS)) {
                ECS_TYPE = EA_CV_OSS;
            }

            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder()
                        .setAction(ECS_TYPE)  //Event action (string) || Required
                        .setCategory(ECS_CARTVIEW_CV)  //Event category (string) || Required
                        .setLabel(dataMap.toString());  //Event label (string) || Optional
                SyrizoApplication.getInstance().getDefaultTracker().send(hitBuilder.build());
            }
            new StringBuilder().append("CartView : ").append(dataMap.toString());
        } catch (ArrayIndexOutOfBoundsException ae) {
        } catch (NullPointerException npe) {
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
    }

    /*
     * Address Event
     */
    public static void AddressEvent(String ECS_TYPE, int total_addresses) {
        // The map is built before the try, so a failure in getInstance or getABVariantsToMap here
        // propagates to the caller instead of being swallowed like failures further down.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("Source", ECS_ADDRESS_CA);
        // total_addresses is recorded as the Saved address count for each address action, zero
        // included.
        dataMap.put("Saved address", total_addresses);
        dataMap.put("platform", "android");

        // add ABVariants Map to Clevertap
        dataMap.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
        try {
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().pushEvent(ECS_TYPE, dataMap);

            // Seven address names are translated, e.g. Delete Address to Checkout_DeleteAddress;
            // the category is fixed to Checkout_address.
            if (ECS_TYPE.equalsIgnoreCase(EN_CA_ADD_ADDRESS)) {
                ECS_TYPE = EA_CA_ADD_ADDRESS;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CA_CHOOSE_ADDRESS)) {
                ECS_TYPE = EA_CA_CHOOSE_ADDRESS;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CA_CHANGE_ADDRESS)) {
                ECS_TYPE = EA_CA_CHANGE_ADDRESS;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CA_SAVE_ADDRESS)) {
                ECS_TYPE = EA_CA_SAVE_ADDRESS;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CA_EDIT_ADDRESS)) {
                ECS_TYPE = EA_CA_EDIT_ADDRESS;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CA_DELETE_ADDRESS)) {
                ECS_TYPE = EA_CA_DELETE_ADDRESS;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CA_LOCATE_ME)) {
                ECS_TYPE = EA_CA_LOCATE_ME;
            }

            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder()
                        .setAction(ECS_TYPE)  //Event action (string) || Required
                        .setCategory(ECS_ADDRESS_CA)  //Event category (string) || Required
                        .setLabel(dataMap.toString());  //Event label (string) || Optional
                SyrizoApplication.getInstance().getDefaultTracker().send(hitBuilder.build());
            }
            new StringBuilder().append("Checkout_address : ").append(dataMap.toString());
        } catch (ArrayIndexOutOfBoundsException ae) {
        } catch (NullPointerException npe) {
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
    }

    /*
     * Cart Address Event
     */

    public static void CartAddressEvent(String ECS_TYPE) {
        try {
            // Carries only Source and platform, with no per-address detail, so the event name
            // alone tells add, choose and change apart.
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("Source", ECS_CARTVIEW_CV);
            dataMap.put("platform", "android");

            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().pushEvent(ECS_TYPE, dataMap);

            // Cart - Add address becomes Cart_Addaddress, and likewise for choose and change. The
            // category is CartView, the same one CartEvent uses, so these hits group with cart
            // item events.
            if (ECS_TYPE.equalsIgnoreCase(EN_CV_ADD_ADDRESS)) {
                ECS_TYPE = EA_CV_ADD_ADDRESS;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CV_CHOOSE_ADDRESS)) {
                ECS_TYPE = EA_CV_CHOOSE_ADDRESS;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_CV_CHANGE_ADDRESS)) {
                ECS_TYPE = EA_CV_CHANGE_ADDRESS;
            }
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder()
                        .setAction(ECS_TYPE)  //Event action (string) || Required
                        .setCategory(ECS_CARTVIEW_CV)  //Event category (string) || Required
                        .setLabel(dataMap.toString());  //Event label (string) || Optional
                SyrizoApplication.getInstance().getDefaultTracker().send(hitBuilder.build());
            }
            new StringBuilder().append("CartView : ").append(dataMap.toString());
        } catch (ArrayIndexOutOfBoundsException ae) {
        } catch (NullPointerException npe) {
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
    }

    /*
     * Payment Shipment Event (Proceed to Payment)
     */
    public static void CheckoutProceedEvent(String ECS_TYPE, HashMap<String, Object> dataMap,
                                            String checkout_flow) {
        try {
            // Source, checkout_flow and platform are written into the caller's map, replacing any
            // existing values. checkout_flow is stored even when empty or null, unlike
            // GenericEvent, which skips an empty one.
            dataMap.put("Source", ECS_CHECKOUT_PROCEED_CP);
            dataMap.put("checkout_flow", checkout_flow);
            dataMap.put("platform", "android");

            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().pushEvent(ECS_TYPE, dataMap);

            // Only Checkout Started is translated, to Checkout_Selectshipment; other names pass
            // through under the Checkout_Proceedshipment category.
            if (ECS_TYPE.equalsIgnoreCase(EN_CP_CHECKOUT_STARTED)) {
                ECS_TYPE = EA_CP_CHECKOUT_STARTED;
            }
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder()
                        .setAction(ECS_TYPE)  //Event action (string) || Required
                        .setCategory(ECS_CHECKOUT_PROCEED_CP)  //Event category (string) || Required
                        .setLabel(dataMap.toString());  //Event label (string) || Optional
                SyrizoApplication.getInstance().getDefaultTracker().send(hitBuilder.build());
            }
            new StringBuilder().append("Checkout_Proceedshipment : ").append(dataMap.toString());
        } catch (ArrayIndexOutOfBoundsException ae) {
        } catch (NullPointerException npe) {
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
    }

    /*
     * Checkout Slot Event (Select Slot)
     */
    public static void ShipmentSlotEvent(String ECS_TYPE, HashMap<String, Object> dataMap) {
        try {
            // The caller's map is changed in place with Source and platform before both sends.
            dataMap.put("Source", ECS_CHECKOUT_SLOT_CS);
            dataMap.put("platform", "android");

            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().pushEvent(ECS_TYPE, dataMap);

            // Slot Selection Load becomes Checkout_defaultslot; any other name is sent unchanged
            // under the Checkout_Slot category.
            if (ECS_TYPE.equalsIgnoreCase(EN_CS_CHECKOUT_SLOT)) {
                ECS_TYPE = EA_CS_CHECKOUT_SLOT;
            }
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder()
                        .setAction(ECS_TYPE)  //Event action (string) || Required
                        .setCategory(ECS_CHECKOUT_SLOT_CS)  //Event category (string) || Required
                        .setLabel(dataMap.toString());  //Event label (string) || Optional
                SyrizoApplication.getInstance().getDefaultTracker().send(hitBuilder.build());
            }
            new StringBuilder().append("Checkout_Slot : ").append(dataMap.toString());
        } catch (ArrayIndexOutOfBoundsException ae) {
            new StringBuilder().append("").append(ae);
        } catch (NullPointerException npe) {
            new StringBuilder().append("").append(npe);
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
    }

    /*
     * Order Status Event
     */
    public static void OrderStatusChangeEvent(String ECS_TYPE, String shipmentNumber,
                                              String orderStatus) {
        try {
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("Source", ECS_ORDER_STATUS_OS);
            dataMap.put("platform", "android");
            // Empty strings leave out their keys. A null shipmentNumber or orderStatus throws
            // here, before either sink is called, and the catch drops the event.
            if (!shipmentNumber.isEmpty())
                dataMap.put("ShipmentNo", shipmentNumber);
            if (!orderStatus.isEmpty())
                dataMap.put("Order Status", orderStatus);

            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().pushEvent(ECS_TYPE, dataMap);

            // Four order names are translated; Shipment Switch Bar maps to Shipment, and Status
            // Change maps to StatusChange.
            if (ECS_TYPE.equalsIgnoreCase(EN_OS_ORDER_STATUS)) {
                ECS_TYPE = EA_OS_ORDER_STATUS;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_OS_EMAIL)) {
                ECS_TYPE = EA_OS_EMAIL;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_OS_CALL_US)) {
                ECS_TYPE = EA_OS_CALL_US;
            } else if (ECS_TYPE.equalsIgnoreCase(EN_OS_SHIPMENT_SWITCH)) {
                ECS_TYPE = EA_SHIPMENT_SWITCH;
            }

            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder()
                        .setAction(ECS_TYPE)  //Event action (string) || Required
                        .setCategory(ECS_ORDER_STATUS_OS)  //Event category (string) || Required
                        .setLabel(dataMap.toString());  //Event label (string) || Optional
                SyrizoApplication.getInstance().getDefaultTracker().send(hitBuilder.build());
            }
            new StringBuilder().append("Order : ").append(dataMap.toString());
        } catch (ArrayIndexOutOfBoundsException ae) {
            new StringBuilder().append("").append(ae);
        } catch (NullPointerException npe) {
            new StringBuilder().append("").append(npe);
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
    }

    /*
     * Charged Event
     */
    public static void AnaCharged(String ECS_TYPE, HashMap<String, Object> dataMap) {
        try {
            // No Source or platform is added: the caller's map goes to both sinks exactly as
            // supplied, and the label holds whatever keys the caller built.
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().pushEvent(ECS_TYPE, dataMap);

            // ECS_PURCHASE and ENA_PURCHASE are both Charged, so this only fixes the casing, e.g.
            // charged becomes Charged. The category sent is always Charged, whatever event name is
            // passed.
            if (ECS_TYPE.equalsIgnoreCase(ECS_PURCHASE)) {
                ECS_TYPE = ENA_PURCHASE;
            }
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder()
                        .setAction(ECS_TYPE)  //Event action (string) || Required
                        .setCategory(ECS_PURCHASE)  //Event category (string) || Required
                        .setLabel(dataMap.toString());  //Event label (string) || Optional
                SyrizoApplication.getInstance().getDefaultTracker().send(hitBuilder.build());
            }
            new StringBuilder().append("Charged : ").append(dataMap.toString());
        } catch (ArrayIndexOutOfBoundsException ae) {
            new StringBuilder().append("").append(ae);
        } catch (NullPointerException npe) {
            new StringBuilder().append("").append(npe);
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
    }

}
