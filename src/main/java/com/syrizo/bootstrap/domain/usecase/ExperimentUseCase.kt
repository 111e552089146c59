/*
 * Turns override-backed flags and experiment variants into typed answers, one method per feature.
 * A plain check reads one boolean flag through OverrideUseCase. A variant check first requires its
 * flag to be true, then matches the named experiment's variant against the accepted names. Config
 * getters turn an experiment's configuration or a JSON or string value into a model class by
 * round-tripping it through Gson. The class keeps no state of its own, and fetch only delegates to
 * OverrideUseCase.fetch.
 */
package com.syrizo.bootstrap.domain.usecase

import com.google.gson.Gson
import com.syrizo.bootstrap.domain.model.Experiment
import com.syrizo.logger.ExceptionLogger
import com.syrizo.merchandising.widgetconfig.AppAssets
import com.syrizo.merchandising.widgetconfig.ExpressDrawerData
import com.syrizo.onboarding.presentation.splash.PodConfig
import com.syrizo.onboarding.presentation.splash.VLPExperimentConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance holding only its two injected collaborators. Every answer is computed from
 * OverrideUseCase on each call, and nothing is cached here.
 */
@Singleton
class ExperimentUseCase @Inject constructor(
    private val overrideUseCase: OverrideUseCase,
    private val exceptionLogger: ExceptionLogger
) {
    /**
     * Delegates entirely to OverrideUseCase.fetch, with no error handling or caching added here.
     */
    suspend fun fetch(){
        overrideUseCase.fetch()
    }

    /**
     * Plain flag check: the result is exactly the override boolean stored under the flag key, with
     * no experiment involved.
     */
    private fun isExperimentEnabled(featureFlag: String): Boolean = overrideUseCase.getBoolean(featureFlag)

    /**
     * Both lookups always run, but the experiment is returned only while the flag is true, so a
     * disabled flag hides any variant. Example: flag false with variant "test" gives null.
     */
    private fun getExperiment(featureFlag: String, experimentName: String): Experiment? {
        val experiment = overrideUseCase.getExperiment(experimentName)
        val isEnabled = isExperimentEnabled(featureFlag)
        return if (isEnabled) {
            experiment
        } else {
            null
        }
    }
    /**
     * Matches the gated experiment's variant against the accepted names. A missing experiment or a
     * disabled flag falls back to an empty string, which none of the variant lists in this class
     * contain, so those cases give false. Example: variant native_cart_with_nudge against (test,
     * native_cart_with_nudge) gives true.
     */
    private fun isExperimentEnabled(featureFlag: String, experimentName: String, vararg variant: String): Boolean {
        val experiment = getExperiment(featureFlag, experimentName)
        return (experiment?.variant ?: "") in variant
    }

    //---Experiment List------
 @Deprecated("Deprecated")
    fun isFlagAppUpdateEnable(): Boolean = overrideUseCase.getBooleanLegacy("flag_feature_app_update")

     /**
      * Legacy path that skips the gating helper. The infix and is not short-circuiting, so both
      * lookups always run. It is true only when the legacy flag is on and the react_native_plp
      * variant is exactly react_native.
      */
     @Deprecated("Deprecated")
    fun isRnPlpEnabled(): Boolean {
        val isRNPlpEnabled = overrideUseCase.getBooleanLegacy("flag_feature_react_native_plp_enabled")
        val experiment = overrideUseCase.getExperiment("react_native_plp")
        return isRNPlpEnabled and  (experiment?.variant == "react_native")
    }

     /**
      * Same legacy pattern: the legacy flag must be on and the FnS_Experience_v1 variant must
      * equal New_FnS_Experience_Test.
      */
     @Deprecated("Deprecated")
    fun isFnSRmNewExperienceEnabled(): Boolean {
        val isRMNewExperienceEnabled = overrideUseCase.getBooleanLegacy("flag_feature_fns_rm_product")
        val experiment = overrideUseCase.getExperiment("FnS_Experience_v1")
        return isRMNewExperienceEnabled and (experiment?.variant == "New_FnS_Experience_Test")
    }

	/**
	 * Plain flag check. The annotation's featureFlag repeats the key the body passes, as it does
	 * for the other single-key methods below.
	 */
	@ExperimentMetaData(featureFlag = "android_flag_feature_wallet_webpage_enabled_above_8_36_0")
    fun isWalletWebpageEnabled(): Boolean = isExperimentEnabled("android_flag_feature_wallet_webpage_enabled_above_8_36_0")

	@ExperimentMetaData(featureFlag = "pdp_mrp_pricing_enabled")
    fun isPdpMrpPricingEnabled(): Boolean = isExperimentEnabled("pdp_mrp_pricing_enabled")

	@ExperimentMetaData(featureFlag = "is_android_rn_order_tracking_enabled")
    fun isRnOrderTrackingEnabled(): Boolean = isExperimentEnabled("is_android_rn_order_tracking_enabled")

	@ExperimentMetaData(featureFlag = "android_flag_feature_shipment_tracking_navigation")
    fun isRnShipmentTrackingEnabled(): Boolean = isExperimentEnabled("android_flag_feature_shipment_tracking_navigation")

	@ExperimentMetaData(featureFlag = "android_guided_help_enabled")
    fun isGuidedHelpEnabled(): Boolean = isExperimentEnabled("android_guided_help_enabled")

	@ExperimentMetaData(featureFlag = "android_tiering_delivery_charges")
    fun isTieredDeliveryChargesEnabled(): Boolean = isExperimentEnabled("android_tiering_delivery_charges")

	@ExperimentMetaData(featureFlag = "android_hard_update_config")
    fun isInAppHardUpdate(): Boolean = isExperimentEnabled( "android_hard_update_config")

	@ExperimentMetaData(featureFlag = "android_soft_update_config")
    fun isInAppSoftUpdate(): Boolean = isExperimentEnabled( "android_soft_update_config")

	/**
	 * The override long is narrowed with toInt, which keeps only its low 32 bits. A value outside
	 * the Int range therefore wraps instead of failing. Example: 3 stays 3.
	 */
	@ExperimentMetaData(featureFlag = "android_rm_pdp_coach_mark_show_count")
    fun getRmPdpCoachMarkShownCount(): Int = overrideUseCase.getLong("android_rm_pdp_coach_mark_show_count").toInt()

	/**
	 * Returns the override string unchanged, with no default or validation applied here.
	 */
	@ExperimentMetaData(featureFlag = "size_cut_selection_config")
    fun getDefaultSizeCutSelection(): String = overrideUseCase.getString("size_cut_selection_config")

	/**
	 * True only when ANDROID_STORE_FRONT_ENABLED is on and the store_front variant is
	 * new_storefront_experience.
	 */
	@ExperimentMetaData(featureFlag = "ANDROID_STORE_FRONT_ENABLED", experimentName = "store_front")
    fun isStoreFrontEnabled(): Boolean {
        val experimentName = "store_front"
        val experimentGroupName = "new_storefront_experience"
        return isExperimentEnabled( "ANDROID_STORE_FRONT_ENABLED",experimentName,experimentGroupName)
    }

	@ExperimentMetaData(featureFlag = "ANDROID_RM_PLP_ENABLED")
    fun isRmPlpEnabled(): Boolean = isExperimentEnabled("ANDROID_RM_PLP_ENABLED")

	/**
	 * The flag key and the experiment name differ, and the annotation records both. Only the
	 * search_on_hp_top variant qualifies.
	 */
	@ExperimentMetaData(featureFlag = "search_on_top_plus_infiniti_in_bottom", experimentName = "search_infiniti_new_position")
    fun searchInfinitiNewPosition(): Boolean {
        val experimentName = "search_infiniti_new_position"
        val experimentGroupName = "search_on_hp_top"
        return isExperimentEnabled("search_on_top_plus_infiniti_in_bottom",experimentName,experimentGroupName)
    }

	@ExperimentMetaData(featureFlag = "upfront_login")
    fun isUpfrontFeatureEnabled(): Boolean = isExperimentEnabled( "upfront_login")

	@ExperimentMetaData(featureFlag = "address_revamp_poi_enabled")
    fun isNewAddressPoiEnabled(): Boolean = isExperimentEnabled("address_revamp_poi_enabled")

	@ExperimentMetaData(featureFlag = "o1_o5_coupons")
    fun isO1O5Slice1Enabled(): Boolean = isExperimentEnabled("o1_o5_coupons")

	@ExperimentMetaData(featureFlag = "o1_o5_slice_2")
    fun isO1O5Slice2Enabled(): Boolean = isExperimentEnabled("o1_o5_slice_2")

	@ExperimentMetaData(featureFlag = "cross_sell_grid_widget")
    fun isCrossSellGridWidgetEnabled(): Boolean = isExperimentEnabled("cross_sell_grid_widget")

	/**
	 * The spread operator passes both accepted variants, so either test or native_cart_with_nudge
	 * qualifies while the flag is on.
	 */
	@ExperimentMetaData(featureFlag = "android_checkout_v3_enable", experimentName = "new_cartpage_product_card")
    fun isCheckoutV3Enabled(): Boolean {
        val experimentName = "new_cartpage_product_card"
        val experimentGroupName = arrayOf("test", "native_cart_with_nudge")
        return isExperimentEnabled("android_checkout_v3_enable",experimentName,*experimentGroupName)
    }

	@ExperimentMetaData(featureFlag = "enable_new_promise")
    fun isStoreFrontPromiseFeatureFlagEnabled(): Boolean = isExperimentEnabled("enable_new_promise")

	/**
	 * Only the advance_pod flag is checked. The Advance_POD_option experiment named in the
	 * annotation is read by getAdvancePodConfig, not here.
	 */
	@ExperimentMetaData(featureFlag = "advance_pod", experimentName = "Advance_POD_option")
    fun isAdvancePodEnabled(): Boolean = isExperimentEnabled("advance_pod")

    /**
     * Round-trips the experiment configuration through Gson JSON to map it onto PodConfig. If the
     * flag is on but the experiment is missing, toJson(null) gives "null" and fromJson returns
     * null. Gson exceptions are not caught here.
     */
    fun getAdvancePodConfig(): PodConfig? {
        return if (isAdvancePodEnabled()) {
            val gson = Gson()
            val experiment =overrideUseCase.getExperiment("Advance_POD_option")
            gson.fromJson(
                gson.toJson(
                    experiment?.configuration
                ), PodConfig::class.java
            )
        } else {
            null
        }
    }

	@ExperimentMetaData(featureFlag = "checkout_s2")
    fun isCheckoutSlice2Enabled(): Boolean = isExperimentEnabled( "checkout_s2")

	@ExperimentMetaData(featureFlag = "reorder_slice_1")
    fun isReorderSlice1Enabled(): Boolean = isExperimentEnabled( "reorder_slice_1")

	@ExperimentMetaData(featureFlag = "isShipmentControledNavigationEnabled")
    fun isNewShipmentFlowEnabled(): Boolean = isExperimentEnabled( "isShipmentControledNavigationEnabled")

	/**
	 * Either React Native cart variant counts while enable_rn_cart is on.
	 */
	@ExperimentMetaData(featureFlag = "enable_rn_cart", experimentName = "rn_cartpage")
    fun isReactNativeCartExperimentEnabled(): Boolean {
        val experimentName = "rn_cartpage"
        val experimentGroupName = arrayOf("react_native_cart", "rn_cart_with_nudge")
        return isExperimentEnabled("enable_rn_cart",experimentName,*experimentGroupName)
    }

    /**
     * Parses the app_assets string as AppAssets JSON. A null string makes fromJson return null,
     * which is replaced by a default AppAssets, while malformed JSON throws out of this method.
     */
    fun getAppAssets(): AppAssets {
        val appAssetsConfig = overrideUseCase.getString("app_assets")
        val gson = Gson()
        val launchDarklyAppAssets: AppAssets? = gson.fromJson(appAssetsConfig, AppAssets::class.java)
        return launchDarklyAppAssets ?: AppAssets()
    }

    /**
     * Because isFnSReactNativePDPEnabled returns false unconditionally, the else branch is taken
     * and the result is false. The Gson parse of VLP_Experiment below runs only if that gate
     * returns true.
     */
    fun isFnSRNPDPEnabled(): Boolean {
        val isFnsRNPDPExpEnabled = isFnSReactNativePDPEnabled()
        return if (isFnsRNPDPExpEnabled) {
            val gson = Gson()
            val experiment = overrideUseCase.getExperiment("VLP_Experiment")
            val experimentElement = gson.toJson(experiment?.configuration)
            // A null isRNPDPEnabled field in the parsed config is treated as false.
            gson.fromJson(experimentElement, VLPExperimentConfig::class.java).isRNPDPEnabled ?: false
        } else {
            false
        }
    }

    /**
     * Either the test1 or the test2 variant counts while va_discovery_enabled is on.
     */
    @ExperimentMetaData(featureFlag = "va_discovery_enabled", experimentName = "VA_Discovery_Experiment")
     fun isVAJourneyEnabled(): Boolean {
        val experimentName = "VA_Discovery_Experiment"
        val experimentGroupName = arrayOf("test1", "test2")
        return isExperimentEnabled("va_discovery_enabled",experimentName,*experimentGroupName)
    }

	@ExperimentMetaData(featureFlag = "react_native_bottom_sheet")
    fun isReactNativeBottomSheetEnabled(): Boolean = isExperimentEnabled("react_native_bottom_sheet")

    /**
     * Three conditions are checked left to right with short-circuiting: this flag is on, Advance
     * POD is off, and the new_cartpage_product_card variant, gated by android_checkout_v3_enable,
     * equals native_cart_with_nudge. The annotation names only the first flag. Example: both flags
     * on, advance_pod off and variant test gives false.
     */
    @ExperimentMetaData(featureFlag = "multi_shipment_cart_nudge", experimentName = "new_cartpage_product_card")
    fun isMultiShipmentCartNudgeEnabled(): Boolean {
        val experimentName = "new_cartpage_product_card"
        return (
            isExperimentEnabled("multi_shipment_cart_nudge") && !isAdvancePodEnabled() &&
                (getExperiment("android_checkout_v3_enable", experimentName)?.variant == "native_cart_with_nudge")
            )
    }

    /**
     * Unlike the other Gson parses here, failures are caught, logged through exceptionLogger and
     * turned into null. A missing JsonObject serialises to "null", which also yields null.
     */
    fun fetchExpressDrawerData(): ExpressDrawerData? {
        return try {
            val gson = Gson()
            val element = gson.toJson(overrideUseCase.getJsonObject("super_express_bottom_drawer_data"))
            gson.fromJson(element, ExpressDrawerData::class.java)
        } catch (e: Exception) {
            exceptionLogger.catch(e)
            null
        }
    }

    @ExperimentMetaData(featureFlag = "page_builder_search_icon")
    fun isPageBuilderSearchIconEnabled(): Boolean {
        return isExperimentEnabled("page_builder_search_icon")
    }

    /**
     * Returns false regardless of the is_rn_pdp_enabled flag, and isFnSRNPDPEnabled depends on
     * this result.
     */
    @ExperimentMetaData(featureFlag = "is_rn_pdp_enabled", experimentName = "VLP_Experiment")
    fun isFnSReactNativePDPEnabled(): Boolean {
        return false
    }
}
