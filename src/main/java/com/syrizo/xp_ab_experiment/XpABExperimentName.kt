/*
 * Gathers compile-time string constants used as lookup keys; because they are const, each value is
 * inlined where it is used, so changing one takes effect only in code compiled afterwards.
 */
package com.syrizo.xp_ab_experiment

object XpABExperimentName {

    const val GROUPED_CARDS_SEARCH_EXPERIMENT_NAME = "group_cards_in_results"
    const val STOREFRONT_AB_EXPERIMENT = "store_front"
    const val VLP_EXPERIMENT = "VLP_Experiment"
    const val FNS_GTN_AB_EXPERIMENT = "FnS_GTN_v1"
    const val VA_DISCOVERY_EXPERIMENT = "VA_Discovery_Experiment"
    const val TRUECALLER_AB_CONFIG = "Truecaller_new_onboarding_upfront_signup"
    const val REACT_NATIVE_PLP_AB_EXPERIMENT = "react_native_plp"
    const val FNS_RM_AB_EXPERIMENT_NAME = "FnS_Experience_v1"
    const val REACT_NATIVE_CART_PAGE = "rn_cartpage"
    const val UPFRONT_EXPERIMENT_NAME = "New_onboarding_upfront_signup"
    const val NEW_CART_PAGE_CARD_EXPERIMENT_NAME = "new_cartpage_product_card"

    /**
     * Same value as VLP_EXPERIMENT, so a lookup with either constant uses the same key.
     */
    const val NEW_VLP_EXPERIMENT = "VLP_Experiment"
    const val ADVANCE_POD_OPTION = "Advance_POD_option"
    const val SEARCH_INFINITI_NEW_POSITION = "search_infiniti_new_position"

}
