/*
 * Groups argument keys, widget type strings and integer positions in a companion object, so
 * callers read them as compile-time constants without creating an instance.
 */
package com.syrizo.productDetails.utils

class PdpConstants {
    companion object {
        const val RM_PDP_INFOHOLDER = "rmpdpinfoholder"
        const val ARG_PRODUCT_ID = "productId"
        const val ARG_CATEGORY_ID = "categoryId"
        const val ARG_CATEGORY_NAME = "categoryName"
        const val ARG_PRODUCT_PRODUCT_TITLE = "productTitle"
        const val ARG_PRODUCT_IMG_URL = "productImgUrl"
        const val IS_COMBO = "isCombo"

        /**
         * Widget type strings; all are uppercase except the last, which is lowercase, so
         * exact-case comparisons must match it as written.
         */
        const val WIDGET_PRODUCT_TOP_IMAGE = "PRODUCT_TOP_IMAGE"
        const val WIDGET_PRODUCT_BASIC_INFO = "PRODUCT_INFO"
        const val WIDGET_BRANDING = "BRANDING"
        const val WIDGET_FBT = "FBT"
        const val WIDGET_SYRIZO_USP = "SYRIZO_USP"
        const val WIDGET_RECIPES = "RECIPES"
        const val WIDGET_RM_PRODUCT = "rm_details"

        /**
         * Values run from 0 to 7 in steps of one with none repeated.
         */
        const val POS_SYRIZO_DETAIL_TOP_IMAGE = 0
        const val POS_FBT = 1
        const val POS_SYRIZO_BASIC_DETAIL = 2
        const val POS_PRODUCT_COMBO_DETAIL = 3
        const val POS_PRODUCT_BRANDING = 4
        const val POS_RECIEPE: Int = 5
        const val POS_USP: Int = 6
        const val POS_PRODUCT_LIST = 7
    }
}
