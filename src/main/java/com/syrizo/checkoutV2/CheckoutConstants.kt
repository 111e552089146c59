/*
 * Holds the literals that checkout code matches and passes around, with related values grouped in
 * nested objects such as widget, product and bill item types. Every member is a const val or enum
 * entry, so no state is kept and each literal is inlined where it is used. Matching is by exact
 * value, so case, spacing and underscores all matter, and some literals are shared between groups.
 */
package com.syrizo.checkoutV2

/**
 * Being internal, this object and everything nested in it are reachable only inside this module,
 * whatever modifier a nested member carries.
 */
internal object CheckoutConstants {
    const val MEATOPIA_ADDED_TO_CART_URL =
        "https://cdn.example/Banner/meatopia_product_tile.png"
    const val CHECKOUT_FRAGMENT = "CheckoutFragment"
    const val POSITION_TOP = "TOP"
    const val POSITION = "position"
    const val STR_APPLY = "apply"
    const val STR_VIEW = "view"
    const val STR_REMOVE = "remove"
    /**
     * Same literal as WidgetType.WIDGET_TYPE_COUPONS, so an equality check cannot tell which of
     * the two a value came from.
     */
    const val COUPON = "coupon"
    const val FLOATING_NUDGE = "floatingnudge"
    const val COUPON_WIDGET_BOTTOM_SHEET: String = "COUPON_WIDGET_BOTTOM_SHEET"

    internal object CouponType {
        const val COUPON_APPLIED = "coupon_applied"
        const val BEST_COUPON_AVAILABLE = "best_coupon_available"
        const val BEST_COUPON_UNAVAILABLE = "best_coupon_unavailable"
    }

    /**
     * Values here mix casing styles, from "info" to "checkoutCTA" and "ATC", so copy them exactly
     * when comparing.
     */
    internal object ClickType {
        const val INFO = "info"
        const val TOGGLE = "toggle"
        const val CHECKOUT_CTA = "checkoutCTA"
        const val BUTTON = "button"
        const val ITEM_REMOVED = "item_removed"
        const val DROP_DOWN = "drop_down"
        const val ATC = "ATC"
    }
   /**
    * From here through SLOTLIST each value spells out its own constant name, which keeps these
    * tags distinct from each other.
    */
   const val INFINITI_BOTTOM_SHEET: String = "INFINITI_BOTTOM_SHEET"
    const val CART_FLOW: String = "CART_FLOW"
    const val INTRUSIVE_BOTTOM_SHEET: String = "INTRUSIVE_BOTTOM_SHEET"
    const val ADDRESS_BOTTOM_SHEET: String = "ADDRESS_BOTTOM_SHEET"
    const val AUTO_ADD_BOTTOM_SHEET: String = "AUTO_ADD_BOTTOM_SHEET"
    const val PLP_ADOPTION_BOTTOM_SHEET: String = "PLP_ADOPTION_BOTTOM_SHEET"
    const val ERROR_HANDLING_BOTTOM_SHEET_FRAGMENT: String =
        "ERROR_HANDLING_BOTTOM_SHEET_FRAGMENT"
    const val SLOTLIST: String = "SLOTLIST"
    /**
     * Name and value are offset: this constant holds "MEATOPIA_INPROGRESS" while
     * MEATOPIA_INPROGRESS holds "INPROGRESS", so a check against MEATOPIA_INPROGRESS does not
     * match this value.
     */
    const val MEATOPIA_PURCHASE_INPROGRESS: String = "MEATOPIA_INPROGRESS"
    const val MEATOPIA_INPROGRESS: String = "INPROGRESS"
    const val MEATOPIA_CONFIRMED: String = "CONFIRMED"
    /**
     * These differ from the *_SMALL values under plain equality; ignoring case makes "EXPRESS"
     * match "Express", but "SUPER_EXPRESS" still differs from "Super Express" by underscore versus
     * space.
     */
    const val TYPE_EXPRESS = "EXPRESS"
    const val TYPE_SCHEDULED = "SCHEDULED"
    const val TYPE_SUPER_EXPRESS = "SUPER_EXPRESS"
    const val TYPE_EXPRESS_SMALL = "Express"
    const val TYPE_SCHEDULED_SMALL = "Scheduled"
    const val TYPE_SUPER_EXPRESS_SMALL = "Super Express"
    /**
     * Not equal to OUT_OF_STOCK further down, which holds "OUT_OF_STOCK" in upper case with
     * underscores.
     */
    const val TYPE_OUT_OF_STOCK = "outofstock"
    const val TYPE_NO_SLOT = "noslot"
    const val TYPE_TOOL_TIP = "tooltip"
    const val TYPE_TOOL_TIP_LIST = "tooltip_list"
    const val TYPE_MEATOPIA_ADDED_TO_CART = "meatopiaAddedToCart"
    const val EXPRESS_DELIVERY = "express delivery"
    const val DYNAMIC_DELIVERY = "dynamic_delivery"
    const val PRODUCTLIST: String = "PRODUCTLIST"

    /**
     * Ordinals run 0 to 4 in declaration order and differ from ProductViewType:
     * PROMOTION_OOS_PRODUCTS has ordinal 3 here but value 5 there, where 3 is ADD_ON.
     */
    internal enum class ProductView {
        PRODUCT,
        SAMPLING_ADDED,
        SAMPLING_NON_ADDED,
        PROMOTION_OOS_PRODUCTS,
        PROMOTION_MCV_ERROR_PRODUCTS
    }

    /**
     * The value 4 is unused, and 0 and 1 are shared with ShipmentViewType, so a bare Int does not
     * say which group it belongs to.
     */
    internal object ProductViewType {
        const val CART_PRODUCT = 0
        const val SAMPLE_PRODUCT = 1
        const val COMPLEMENTARY_PRODUCT = 2
        const val ADD_ON = 3
        const val PROMOTION_OOS_PRODUCTS = 5
        const val PROMOTION_MCV_ERROR_PRODUCTS = 6
    }

    internal object ShipmentViewType {
        const val SHIPMENT_AVAILABLE_VIEW = 0
        const val SHIPMENT_AVAILABLE_OOS_VIEW = 1
    }

    /**
     * CART_PRODUCT and the two PROMOTION values equal the names of ProductView entries, but
     * SAMPLE_PRODUCT holds "SAMPLING", which matches neither SAMPLING_ADDED nor
     * SAMPLING_NON_ADDED, and DIGITAL alone is lower case.
     */
    internal object ProductType {
        const val ADD_ON = "ADDON"
        const val DIGITAL = "digital"
        const val COMPLEMENTARY_PRODUCT = "COMPLEMENTARY"
        const val SAMPLE_PRODUCT = "SAMPLING"
        const val CART_PRODUCT = "PRODUCT"
        const val GIVEAWAY_PRODUCT = "GIVEAWAY"
        const val PROMOTION_OOS_PRODUCTS = "PROMOTION_OOS_PRODUCTS"
        const val PROMOTION_MCV_ERROR_PRODUCTS = "PROMOTION_MCV_ERROR_PRODUCTS"
    }

    internal object GiveawayClickType {
        const val CHANGE_GIFT = "CHANGE"
        const val REMOVE = "REMOVE"
    }

    internal object BillItemType {
        const val ITEM_TOTAL: String = "itemTotal"
        const val HANDLING_FEE: String = "handlingFee"
        const val AMOUNT_TO_BE_PAID: String = "amountToBePaid"
        const val SAVINGS: String = "savings"
        const val SYRIZO_WALLET = "syrizoWallet"
    }

    /**
     * Upper case, so ATC_TYPE_ADD does not equal the top-level ADD, which holds "add".
     */
    const val ATC_TYPE_DECREASE = "DECREASE"
    const val ATC_TYPE_ADD = "ADD"
    const val ATC_TYPE_INCREASE = "INCREASE"
    internal object WidgetType {
        const val WIDGET_TYPE_CART_PRODUCTS = "cart"
        const val WIDGET_TYPE_CROSS_SELL = "crossSellProducts"
        const val WIDGET_TYPE_CROSS_SELL_V2 = "crossSellProductsV2"
        const val WIDGET_TYPE_CROSS_SELL_V3 = "crossSellProductsV3"
        const val WIDGET_TYPE_COUPONS = "coupon"
        const val WIDGET_TYPE_COUPON_PERSUASION = "promotionNudge"
        const val WIDGET_TYPE_BILL_SUMMARY = "billSummary"
        const val WIDGET_TYPE_WALLET = "wallet"
        const val WIDGET_TYPE_OFFERS_AND_BENEFITS = "offersAndBenefits"
        const val WIDGET_TYPE_SHIPMENT_SUMMARY = "shipmentSummary"
        const val WIDGET_TYPE_PAYMENT_CTA = "paymentCta"
        const val WIDGET_TYPE_MEATOPIA = "loyaltyWidget"
        const val WIDGET_TYPE_COUPON_LIST = "couponList"
        const val WIDGET_TYPE_POLICIES = "policies"
        const val WIDGET_TYPE_INFINITI = "infinitiWidget"
        const val WIDGET_TYPE_INFINITI_AUTO_ADD = "infinitiAutoAddWidget"
        /**
         * Holds "infiniti", the same literal as NUDGE_TYPE_INFINITI, while WIDGET_TYPE_INFINITI
         * holds "infinitiWidget".
         */
        const val WIDGET_TYPE_INFINITI_BENEFITS = "infiniti"
        const val WIDGET_TYPE_COUPON_TRAY_INFINITI = "trayInfinitiWidget"
        const val WIDGET_TYPE_DEFAULT_ADDRESS = "defaultAddress"
        const val WIDGET_TYPE_PROMOTION = "promotion"

        const val WIDGET_TYPE_CART_NUDGE = "cartNudge"
        const val WIDGET_TYPE_POST_ORDER_SPLASH_SCREEN = "postOrderSplashScreen"
        const val WIDGET_TYPE_CART_SHIPMENT = "cartAndShipments"

        const val WIDGET_TYPE_ADDRESS = "address"

    }

    /**
     * The thirteen top-level Int constants from here down to MEATOPIA take each value from 0 to 12
     * exactly once, so reusing a value makes two of them compare equal.
     */
    const val CROSS_SELL: Int = 2
    const val COUPON_PERSUASION: Int = 0
    const val NUDGE_TYPE_PERSUASION = "persuasion"
    const val NUDGE_TYPE_INFINITI = "infiniti"
    const val COUPONS: Int = 8
    const val IS_WALLET_APPLIED_ON_CHECKOUT: String = "isWalletAppliedOnCheckout"
    const val IS_IBD_COUPON_APPLIED: String = "isIBDCouponApplied"
    const val COUPON_TYPE_IBD_PERCENTAGE: String = "ibd_percentage"
    const val COUPON_TYPE_IBD_FLAT: String = "ibd_flat"
    const val COUPON_TYPE_REFERRAL: String = "ref"
    const val ITEM_SAVINGS: String = "itemSavings"
    const val BILL_SUMMARY: Int = 4
    const val CART_PRODUCT_ITEM: Int = 1
    const val CART_SHIPMENT_ITEM: Int = 11
    const val OFFERS_AND_BENEFITS: Int = 7
    const val PARAM_PRODUCTS_SHIPMENT_EVENT_DATA: String = "productsEventData"
    const val INFINITI_BENEFITS_WAIVED: String = "waivedDeliveryFee"
    const val SUPER_EXPRESS_FEE: String = "superExpressFee"
    const val PARAM_USER_LOCATION_SIMPL: String = "user_location"
    const val PARAM_USER_SIMPL_TRANSACTION_AMT_IN_PAISE: String = "transaction_amount_in_paise"
    const val IBD_COUPON_NAME = "IBDCouponName"
    const val APPLY_COUPON: String = "applycoupon"
    const val COUPON_SAVINGS: String = "couponSavings"
    const val INFINITI_BENEFITS: Int = 10
    const val POLICIES: Int = 5
    const val ALL_ADDRESS: String = "alladdress"
    const val GRID_CROSS_SELL: Int = 12
    const val INFINITI: Int = 6
    /**
     * This holds the same value as BillItemType.SYRIZO_WALLET. AMOUNT_TO_BE_PAID likewise matches
     * BillItemType.AMOUNT_TO_BE_PAID.
     */
    const val SYRIZO_WALLET: String = "syrizoWallet"
    const val AMOUNT_TO_BE_PAID = "amountToBePaid"
    const val OTHER_CHARGES = "otherCharges"
    const val OUT_OF_STOCK = "OUT_OF_STOCK"
    const val ADD_NEW_ADDRESS = "Add new address"

    /**
     * These differ from the WidgetType literals, "Wallet" vs "wallet" and "billsummary" vs
     * "billSummary" for example, so they do not match under case-sensitive comparison.
     */
    const val WIDGET_WALLET = "Wallet"
    const val WIDGET_INFINITI_BENEFITS = "Infiniti"
    const val WIDGET_COUPON = "Coupon"
    const val WIDGET_OFFERS = "offers"
    const val WIDGET_BILL_SUMMARY = "billsummary"
    const val WALLET: Int = 9
    const val MEATOPIA: Int = 3
    const val ADD_OR_CHOOSE_ADDRESS = "add_or_choose"
    /**
     * Unlike the bottom-sheet tags around it, this value is shorter than its name and holds only
     * "LOCATION_ALERT".
     */
    const val LOCATION_ALERT_DIALOG = "LOCATION_ALERT"
    const val LOCATION_ALERT_BOTTOM_SHEET = "LOCATION_ALERT_BOTTOM_SHEET"
    const val SINGLE_SHIPMENT_BOTTOM_SHEET = "SINGLE_SHIPMENT_BOTTOM_SHEET"
    const val MULTIPLE_SHIPMENTS_BOTTOM_SHEET = "MULTIPLE_SHIPMENTS_BOTTOM_SHEET"

    const val OFFERS_AND_BENEFITS_TITLE = "Offers & Benefits"
    const val EVENT_REVIEW_ITEM = "reviewitems"
    const val DELIVERY_INFO_DIALOG = "delivery_info_dialog"
    const val SHIPMENT_COUNT = "shipmentCount"
    const val SHIPMENT_ID = "shipmentId"
    const val SUCCESS = "success"
    const val ADD = "add"
    const val CHANGE = "change"
    const val SHIPMENT_AVAILABLE_TYPE = "available"
    const val SHIPMENT_OOS_TYPE = "oos"
    /**
     * The leading bar and trailing space are part of the value, so any text appended follows
     * "Serves " directly.
     */
    const val SERVES = "| Serves "

    const val COMBO = "COMBO"
    const val ADDED_TO_CART = "Added\nto cart"
    const val CART_TOTAL = "cart_total"
    const val CART_PAGE = "cartpage"
    const val CHECKOUT_PAGE = "checkout"
    const val GO_TO_PAYMENT = "Go to Payment"

    const val SOURCE_CROSS_SELL = "exclusiveoffers"
    const val OFF = "off"
    const val SAVINGS = "savings"
    const val ADDITIONAL_QTY = "ADDITIONAL_QTY"
    const val slotSelection = "slotSelection"


    /**
     * Values drop some of the underscores in their names, e.g. NEW_CARD_NOT_SECURED is
     * "newcard_notsecured", so compare against these constants rather than the names.
     */
    internal object CardType {
        const val SAVED_CARD = "savedcard"
        const val NEW_CARD_NOT_SECURED = "newcard_notsecured"
        const val NEW_CARD_SECURED = "newcard_secured"
        const val CVV_LESS = "cvvless"
        const val WITH_CVV = "withcvv"
    }

 const val SAMPLE = "sample"

    enum class FloatingNudgeView {
        COUPON,
        MULTIPLE_SHIPMENT
    }

}
