/*
 * Collects the integer view-type ids and position indexes, the widget type strings and the
 * media-slider event tags used by product listing and detail code, plus three image-scrolling
 * settings. Everything lives in one companion, so callers read it as ListingConstants.NAME without
 * creating an instance.
 */
package com.syrizo.productsdiscovery.utils

import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet

class ListingConstants {
    /**
     * Reading any non-const member here first initialises the companion, which calls
     * SyrizoApplication.getInstance(), so the application must exist by then.
     */
    companion object {
        /**
         * These view-type ids, together with those down to RM_SIMILAR_PRODUCT_LAYOUT, cover 0 to
         * 12 with no value repeated, so each one can name a distinct row type.
         */
        const val PRODUCT_ITEM = 0
        const val FBT_LIST = 2
        /**
         * The WIDGET_PDP_*_POSITION values reuse 0 to 3, which the view-type ids also use, so they
         * form a separate numbering.
         */
        const val WIDGET_PDP_TAB_POSITION = 1
        const val WIDGET_PDP_DETAIL_POSITION = 0
        const val WIDGET_PDP_DEALS_POSITION = 2
        const val WIDGET_PDP_RECOMM_POSITION = 3
        const val MEATOPIA_PARENT = 1
        const val MEATOPIA_JOIN_NOW = 3
        const val MEATOPIA_LOYALTY_ADDED = 4
        const val MEATOPIA_IN_PROGRESS = 5
        const val MEATOPIA_SUBSCRIBED = 6
        const val MEATOPIA_RENEW = 7
        const val ITEM_COUPON_PERSUSION_LIST = 8
        const val PLP_RM_AB_EXPERIMENT_NAME: String = "fnsrmexperiment"

        const val ITEM_ONE_DP_LAYOUT = 9
        const val FnS_GROUP_LAYOUT = 10
        const val RM_PRODUCT_LAYOUT = 11
        const val RM_SIMILAR_PRODUCT_LAYOUT = 12

        val COMBO_WIDGET: String = "COMBO_WIDGET"
        val WIDGET_PRODUCT_ITEM_TYPE: String = "PRODUCT_ITEM"
        val WIDGET_FBT_TYPE: String = "FBT"
        val WIDGET_MEATOPIA_TYPE: String = "MEATOPIA"
        val WIDGET_PRODUCT_FNS_GROUP_TYPE: String = "FNS_GROUP_ITEM"
        /**
         * This and WIDGET_PRODUCT_RM_PRODUCT_TYPE both hold "RM_ITEM", so a string that equals one
         * of them also equals the other.
         */
        val WIDGET_PRODUCT_RM_TYPE: String = "RM_ITEM"
        val WIDGET_PRODUCT_RM_PRODUCT_TYPE: String = "RM_ITEM"
        val WIDGET_PRODUCT_RM_SIMILAR_PRODUCT: String = "RM_SIMILAR_ITEM"
        val WIDGET_COUPON_PERSUSION_TYPE: String = "COUPON_PERSUASION"
        val WIDGET_ONE_DP_LAYOUT: String = "ONE_DP_LAYOUT"
        val WIDGET_PRODUCT_DETAIL: String = "WIDGET_PRODUCT_DETAIL"
        val WIDGET_PRODUCT_TAB_DETAIL: String = "WIDGET_PRODUCT_TAB_DETAIL"
        val WIDGET_RECIEPE_DETAIL: String = "WIDGET_RECIEPE_DETAIL"
        // Tags a media slider hands to its callback for taps and for the start and end of scrolling
        val MEDIA_SINGLE_TAP: String = "MEDIA_SINGLE_TAP"
        val MEDIA_DOUBLE_TAP: String = "MEDIA_DOUBLE_TAP"
        val MEDIA_SCROLLING_STARTED: String = "MEDIA_SCROLLING_STARTED"
        val MEDIA_SCROLLING_STOPED: String = "MEDIA_SCROLLING_STOPED"

        // Image scrolling settings, initially read from the stored preferences
        var IMAGE_SCROLLING_TIME: Int =
            SharedPrefsGetSet.getImageScrollDuration(SyrizoApplication.getInstance())
        var IS_PLP_IMAGE_SCROLLABLE: Boolean =
            SharedPrefsGetSet.isPlpImageScrollingEnable(SyrizoApplication.getInstance())
        var IS_PDP_IMAGE_SCROLLABLE: Boolean =
            SharedPrefsGetSet.isPdpImageScrollingEnable(SyrizoApplication.getInstance())
    }
}
