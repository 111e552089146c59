/*
 * Key strings shared as constants so the React Native bridge code reads and writes the same names.
 */
package com.syrizo.reactNative.utils

const val RN_PREVIOUS_PAGE_SOURCE = "previousPageSource"
const val RN_PREVIOUS_PAGE_SOURCE_INFO = "previousPageSourceInfo"
const val PRODUCT_ID = "productId"
const val IS_FNS_V2_ENABLED = "isFnsV2Enabled"
const val AB_EXPERIMENT_DETAILS = "ab_experiment_details"
const val IS_VLP_ENABLED="isVLPEnabled"
