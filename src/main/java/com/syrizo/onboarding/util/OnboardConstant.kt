/*
 * Process-wide mutable onboarding experiment settings, plus cached giveaway slider and PLP card
 * text data, readable and writable from anywhere in the process.
 */
package com.syrizo.onboarding.util

import com.syrizo.merchandising.home.domain.model.HomeGiveawayBottomModel
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import java.util.ArrayList

object OnboardConstant {

    var isDefaultOnboardVariant = false
    var onBoardingExperimentName: String = "onboarding_rollout"
    var isLaunchFirstTime: Boolean = false
    var variantName = "" // variant name

    var ingressExperimentName = "onboarding_ingress_exp" //  experiment name

    var isShowGiveawayAutoBottomSlider: Boolean = false
    /**
     * Null until assigned, while plpInfinitiVariantTextData starts as an empty list.
     */
    var homeGiveawayBottomSliderData: List<HomeGiveawayBottomModel>? = null
    var plpInfinitiVariantTextData : ArrayList<BFFFIlterModel2.PLPInfinitiCardTextVariant>?= ArrayList()
}
