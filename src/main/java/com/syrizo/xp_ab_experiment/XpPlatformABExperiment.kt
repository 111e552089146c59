/*
 * Copies the chosen variants from a list of experiment DTOs into shared mutable holders that other
 * code reads. setABExperiment first writes variant names for a fixed set of experiment names into
 * XpExprimentConst, then calls processABExperiment. That method stores each experiment's variant
 * and configuration JSON in ABConfigToRn.abConfigData and applies the onboarding, FnS and
 * bottom-bar settings to their own constant objects. All of this state is global, so every later
 * call overwrites what the previous call set.
 */
package com.syrizo.xp_ab_experiment

import android.os.Bundle
import com.google.gson.Gson
import com.syrizo.bootstrap.data.mapper.toExperiment
import com.syrizo.bootstrap.data.model.ExperimentDto
import com.syrizo.bootstrap.domain.model.Experiment
import com.syrizo.onboarding.util.BottomNavBarConstant
import com.syrizo.onboarding.util.OnboardConstant
import org.json.JSONObject

@Deprecated(
    message = "Deprecated",
    replaceWith = ReplaceWith("ExperimentRepo", "com.syrizo.bootstrap.domain.repo.ExperimentRepo")
)
object XpPlatformABExperiment {
    /**
     * The object's monitor serializes callers of this method, so one call's run of global writes
     * is not interleaved with another's.
     */
    @Synchronized
    fun setABExperiment(experiments: List<ExperimentDto>) {
        // Only this field falls back to an empty string; the fields below call toString() on a
        // nullable String, so a missing experiment stores the text "null".
        XpExprimentConst.fnsABExpriementVariantName =
            getExperimentDetails(experiments, "FnS_Experience_v1")?.variant ?: ""
        XpExprimentConst.storeFrontAbExperiment =
            getExperimentDetails(experiments, "store_front")?.variant.toString()
        XpExprimentConst.fnsGtnAbExperiment =
            getExperimentDetails(experiments, "FnS_GTN_v1")?.variant.toString()
        XpExprimentConst.PlpRNAbExperiment =
            getExperimentDetails(experiments, "react_native_plp")?.variant.toString()
        XpExprimentConst.searchInfinitiNewPositionVariantName =
            getExperimentDetails(experiments, "search_infiniti_new_position")?.variant.toString()
        XpExprimentConst.checkoutNewCardExperimentName =
            getExperimentDetails(experiments, "new_cartpage_product_card")?.variant.toString()
        XpExprimentConst.upfrontLoginExperimentName =
            getExperimentDetails(experiments, "New_onboarding_upfront_signup")?.variant.toString()
        XpExprimentConst.VLPExperimentName =
            getExperimentDetails(experiments, "VLP_Experiment")?.variant.toString()
        XpExprimentConst.groupedCardsSearchExperimentName =
            getExperimentDetails(experiments, "group_cards_in_results")?.variant.toString()


        XpExprimentConst.truecallerExperimentName =
            getExperimentDetails(experiments, "Truecaller_new_onboarding_upfront_signup")?.variant.toString()
        XpExprimentConst.advancePodExperimentName =
            getExperimentDetails(experiments, "Advance_POD_option")?.variant.toString()
        XpExprimentConst.reactNativeCartPage =
            getExperimentDetails(experiments, "rn_cartpage")?.variant.toString()
        XpExprimentConst.vaDiscoveryExperimentName =
            getExperimentDetails(experiments, "VA_Discovery_Experiment")?.variant.toString()
        processABExperiment(experiments)
    }

    /**
     * Lists the experiments once per setting, taking the first entry whose name matches, and skips
     * any setting whose variant is missing or empty.
     */
    private fun processABExperiment(experiments: List<ExperimentDto>) {
        experiments.forEach {
            val experimentData = Bundle().apply {
                putString("variant", it.variant)
                putString("config", Gson().toJson(it.configuration))
            }
            // The key is the experiment name, so a later entry with the same name replaces the
            // earlier bundle. The config is the Gson JSON of configuration, or "null" when it is
            // null.
            ABConfigToRn.abConfigData.putBundle(it.experimentName, experimentData)
        }
        // onboarding AB v2
        val onBoardNewVariant =
            experiments.firstOrNull { it.experimentName == OnboardConstant.onBoardingExperimentName }
        // A missing or empty variant leaves the previous onboarding values untouched.
        // isDefaultOnboardVariant is only ever set to false here, never back to true.
        if (!onBoardNewVariant?.variant.isNullOrEmpty()) {
            OnboardConstant.isDefaultOnboardVariant = false
            OnboardConstant.onBoardingExperimentName =
                onBoardNewVariant?.experimentName ?: ""
            OnboardConstant.variantName = onBoardNewVariant?.variant ?: ""
        }

        // bottom bar experiement

        val bottomBarNewVariant =
            experiments.firstOrNull { it.experimentName == BottomNavBarConstant.bottomNavBarVariant }
        // fns AB v2
        val fnsNewVariant = experiments.firstOrNull { it.experimentName == "FnS_Experience_v1" }
        // FnS layout settings apply only when a variant is assigned and a configuration object is
        // present. Otherwise PlpConfig and PdpConfig keep their earlier values.
        if (!fnsNewVariant?.variant.isNullOrEmpty() && fnsNewVariant?.configuration != null) {

            // The configuration is serialized with Gson and parsed back, so nested objects can be
            // read by key whatever type configuration is.
            val json = JSONObject(Gson().toJson(fnsNewVariant?.configuration))


            val plpConfig = json.optJSONObject("plpConfig")
            plpConfig?.let {
                // optString and optBoolean return "" and false for missing keys. So a plpConfig
                // holding only {"showDescription":true} still resets ctaText to "" and
                // showExpressIcon to false. An absent plpConfig leaves every PlpConfig field
                // unchanged.
                PlpConfig.ctaText = it.optString("ctaText")
                PlpConfig.showDescription = it.optBoolean("showDescription")
                PlpConfig.showVariantInfo = it.optBoolean("showVariantInfo")
                PlpConfig.showStartPriceInfo = it.optBoolean("showStartPriceInfo")
                PlpConfig.availableText = it.optString("availableText")
                PlpConfig.showAvailableText = it.optBoolean("showAvailableText")
                PlpConfig.showExpressIcon = it.optBoolean("showExpressIcon")
                PlpConfig.showDeliveryTime = it.optBoolean("showDeliveryTime")

            }

            val pdpConfig = json.optJSONObject("pdpConfig")
            pdpConfig?.let {

                PdpConfig.showWeightInName = it.optBoolean("showWeightInName")
                PdpConfig.showGrossWeight = it.optBoolean("showGrossWeight")
                PdpConfig.showNetWeight = it.optBoolean("showNetWeight")
                PdpConfig.showPricePerKg = it.optBoolean("showPricePerKg")

            }

        }
        // The bottom-bar entry was looked up before the FnS block but is applied only here; the
        // two blocks touch separate state.
        if (!bottomBarNewVariant?.variant.isNullOrEmpty()) {
            BottomNavBarConstant.isDefaultBottomVariant = false
            BottomNavBarConstant.bottomNavBarExperimentName =
                bottomBarNewVariant?.experimentName ?: ""
            BottomNavBarConstant.bottomAppBarVariantName = bottomBarNewVariant?.variant ?: ""
            if (bottomBarNewVariant?.configuration != null) {

                val json = JSONObject(Gson().toJson(bottomBarNewVariant?.configuration))
                // Each media field is overwritten only when its key is present, so keys left out
                // of the config keep their previous values.
                if (json.has("mediaType")) {
                    val mediaType = json.getString("mediaType")
                    BottomNavBarConstant.bottomBarMediaType = mediaType
                }
                if (json.has("mediaUrl")) {
                    val mediaUrl = json.getString("mediaUrl")
                    BottomNavBarConstant.bottomAppBarMediaUrl = mediaUrl
                }
                if (json.has("title")) {
                    val title = json.getString("title")
                    BottomNavBarConstant.bottomAppBarTitle = title
                }
                if (json.has("deeplink")) {
                    val deeplink = json.getString("deeplink")
                    BottomNavBarConstant.bottomAppBarMediaDeeplink = deeplink
                }
            }
        }
    }

    /**
     * Matches the exact name and, on duplicates, uses the first entry. Returns null when no entry
     * matches, and callers turn that into their fallback.
     */
    private fun getExperimentDetails(
        experiments: List<ExperimentDto>,
        experimentName: String
    ): Experiment? {
        val experimentDto = experiments.firstOrNull { it.experimentName == experimentName }
        return experimentDto?.toExperiment()
    }
}
