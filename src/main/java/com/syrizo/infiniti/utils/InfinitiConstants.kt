/*
 * Collects the string keys, analytics names, user-facing labels, theme codes, status values,
 * experiment names and remote animation addresses used across the Infiniti membership screens. All
 * are compile-time constants, so Kotlin copies each value into the code that uses it. Changing one
 * therefore means rebuilding every module that reads it.
 */
package com.syrizo.infiniti.utils

object InfinitiConstants {
    const val QUERY_DIGITAL = "digital"

    const val QUERY_INFINITI = "infiniti"

    const val SOURCE_PAGE_NAME = "sourcePageName"
    const val PAGEINFO = "PAGEINFO"
    const val LANDING = "landing"

    /**
     * These three are shown text rather than keys. They are fixed English strings outside the
     * resource system, so a locale change does not alter them.
     */
    const val ERROR_LOADING = "Error Loading"
    const val TAP_TO_RETRY = "Tap to Retry"
    const val RUPEE_SYMBOL = "₹"

    const val THEME_TYPE_BLACK_ROSE = "BLACK_ROSE"

    /**
     * Animation constants hold full remote .json addresses, and the hosts differ between entries.
     * Only the address is stored here; fetching it and handling failures belong to whoever loads
     * it.
     */
    const val INFINITI_LANDING_PAGE_ANIMATION =
        "https://media-one.example/infiniti-prod/b399124f-de57-98a2-a236-c61ddf8e78b4/original/Infiniti_Masthead.json"

    const val INFINITI_ADDED_TO_CART_SUCCESS_ANIMATION =
        "https://media-two.example/infiniti/ae28d91b-2db8-c242-e7d0-d58fd88ef5e1/original/1711014141017.json"

    /*
        Welcome Page
    */
    const val INFINITI_NEW_USER_CHECKMARK_ANIMATION =
        "https://assets.example/infiniti-prod/db673790-843a-684b-5454-b00291f12130/original/1693825896092.json"

    const val INFINITI_WELCOME_SCREEN_ANIMATION =
        "https://media-one.example/infiniti-prod/b594fcee-7ec9-28b9-ccb4-6590ee08da8f/original/Infiniti_New_User_Welcome_Screen.json"

    const val MEMBERSHIP = "Membership"
    const val NOW_ENJOY = "Now Enjoy"
    const val BENEFITS = "Benefits"
    const val WELCOME_TO = "Welcome to"
    const val BTN_EXPLORE_AWESOMENESS = "Enjoy the Benefits"

    const val INFINITI_EXISTING_USER_CHECKMARK_ANIMATION =
        "https://assets.example/infiniti-prod/b166c813-5d30-5e56-62b9-da425a532dc2/original/1693825988299.json"
    const val NON_INFINITI_USER_CHECKMARK_ANIMATION =
        "https://assets.example/infiniti-prod/de4e44b9-7e1f-e317-482a-90df51c63c1c/original/1693826044481.json"
    const val TERMS_AND_CONDITIONS = "Terms & Conditions"
    const val FAQS = "FAQs"

    /**
     * Values in this block are matched as exact strings elsewhere, so change the text only
     * together with every reader. An identifier such as ENJOY_BENIFITS_CLICKED can be renamed
     * freely, but its value cannot.
     */
    const val BACK_TO_PREVIOUSPAGE_CLICKED = "back_to_previouspage_clicked"
    const val CHECKOUT_BOTTOMSHEET = "checkout_bottomsheet"
    const val INFINITI_CARTBANNER_CLICKED = "infiniti_cartbanner_clicked"
    const val REMOVEINFINITI_CLICKED = "removeinfiniti_clicked"
    const val ADDINFINITI_CLICKED = "addinfiniti_clicked"
    const val TNCCLICKED = "tnc_clicked"
    const val PRODUCT_ID = "productId"
    const val TRY_AGAIN_LATER = "Try Again Later"
    const val VARIANT_ID = "variantId"
    const val WIDGET_TYPE = "widgetType"
    const val SAVINGS_AMOUNT_TAG_ICON = "savingsAmountTagIcon"
    const val SAVINGS_MESSAGE_ICON = "savingsMessageIcon"
    const val ADD_TO_CART = "addtocart"
    const val INFINITI_SAVINGS_CARD = "infiniti_savings_card"
    const val CONTINUE = "continue"
    const val INFINITI_ADD = "infinitiadd"
    const val SECONDARY_CLICK = "secondaryClick"
    const val PRIMARY_CLICK = "primaryClick"
    const val Add = "add"
    const val PRODUCT_DISCOUNTED_PRICE = "productDiscountedPrice"
    const val PRODUCT_IMAGE_URL = "productImageUrl"
    const val INFINITI_CARTBANNER = "infiniti_cartbanner"
    const val ABOVE_COUPON_SEARCH = "above_coupon_search"
    const val BELOW_COUPON_SEARCH = "below_coupon_search"
    /**
     * Membership status strings mix styles: NON_MEMBER is upper case while the others are
     * capitalised words. None of them equals a name in InfinitiSubscriptionStates, so converting
     * between the two needs an explicit mapping, since valueOf on "Active" would not find ACTIVE.
     */
    const val STATUS_NON_MEMBER = "NON_MEMBER"
    const val STATUS_ACTIVE = "Active"
    const val STATUS_EXPIRING = "Expiring"
    const val STATUS_EXPIRED = "Expired"
    const val CATEGORY_SYRIZO_INFINITI = "syrizo_infiniti"
    const val INFINITI_SOURCE_INFO = "sourceInfo"
    const val LOGO = "logo"
    const val INFINITI_PLAN_CHANGE_CLICK = "plan_change_click"
    const val INTENT_KEY_ORDERID = "orderId"
    const val ENJOY_BENIFITS_CLICKED = "enjoy_benifits_clicked"
    const val INFINITI_THINBANNER = "infiniti_thinbanner"
    const val THEME_TYPE_BLACK_ROSE_ANIM =
        "https://assets.example/infiniti-prod/09481da0-465f-9684-3944-cdafddb0e500/original/1695797637219.json"
    /**
     * THEME_TYPE_CREAM and THEME_TYPE_BLACK_ROSE are theme codes, and each is paired with an _ANIM
     * address for that theme.
     */
    const val THEME_TYPE_CREAM = "CREAM"
    const val THEME_TYPE_CREAM_ANIM =
        "https://assets.example/infiniti-prod/99e65533-5f43-1e21-32df-8f1f34061c9e/original/1695797562442.json"
    const val CHECKOUT_SAVINGS_ANIMATION = "CHECKOUTSAVINGSANIMATION"

    const val FAQOPENED = "faq_opened"
    const val FAQCLOSED = "faq_closed"

    /**
     * These product-list-page identifiers are one experiment name and two approach names, kept
     * with their exact case and underscores.
     */
    const val PLP_INFINITI_PAGE_TYPE = "PLP"
    const val PLP_INFINITI_ADOPTION_EXPERIMENT_NAME = "Plp-Infiniti-Adoption"
    const val PLP_INFINITI_EXP_MEMBER_PRICE_EQUIVALENT_APPROACH =
        "Member_Price_Equivalent_Approach"
    const val PLP_INFINITI_EXP_CASHBACK_COMMUNICATION_APPROACH =
        "Cashback_Communication_Approach"


}
