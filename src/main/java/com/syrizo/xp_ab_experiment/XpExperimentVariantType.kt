/*
 * Collects compile-time string values for callers to compare against a variant name; comparisons
 * with == are case-sensitive.
 */
package com.syrizo.xp_ab_experiment

object XpExperimentVariantType {
    // fns rm experiment
    const val NEW_FNS_EXPERIENCE_TEST = "New_FnS_Experience_Test"
    const val VARIANT_NEW_CARD_TEST = "test"
    const val CONTROL = "control"

    const val TEST1 = "test1"

    const val TEST2 ="test2"

    const val PLP_PAGE_RN = "react_native"

    const val PLP_PAGE_NATIVE = "native"

    const val NEW_STOREFRONT_EXPERIENCE = "new_storefront_experience"

    const val VARIANT_CART_TEST = "react_native_cart"
    const val VARIANT_RN_CART_WITH_NUDGE = "rn_cart_with_nudge"
    const val VARIANT_NATIVE_CART_WITH_NUDGE = "native_cart_with_nudge"

    const val FNS_GROSS_WEIGHT_TEST = "TEST"
    /**
     * Upper-case, so under a case-sensitive comparison it never equals CONTROL's lower-case
     * "control".
     */
    const val FNS_GROSS_WEIGHT_CONTROL = "CONTROL"

    const val VARIANT_SEARCH_ON_HP_TOP = "search_on_hp_top"
}
