/*
 * Copies values from the active Firebase Remote Config into app storage and into static settings
 * fields. fetchAndActivateFirebaseConfig reads each key through three typed getters, logs it with
 * Timber, and writes it through the static SharedPrefsGetSet helpers, the injected SharedPrefs, or
 * the static fields of Constants and NetworkConstants. Many boolean flags come from comparing the
 * value of getAppVersion, or the fixed number 326, against thresholds stored in the JSON string
 * android_app_configuration. The whole sequence runs top to bottom inside one try block, so a
 * failed parse or lookup stops every later step, while writes already made stay in place. Private
 * helpers turn JSON array strings into typed lists with Gson, and set the network timeouts with a
 * fallback pair.
 */
package com.syrizo.firebaseRemoteConfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syrizo.global.Constants
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctions.getAppVersion
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.network.NetworkConstants
import com.syrizo.onboarding.util.ImageList
import com.syrizo.productDetails.model.UspDataItem
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * Callers get a deprecation warning that names RemoteConfigRepo in the bootstrap domain package as
 * the replacement; the behaviour below is unchanged by the annotation.
 */
@Deprecated(
    message = "Deprecated",
    replaceWith = ReplaceWith("RemoteConfigRepo", "com.syrizo.bootstrap.domain.repo.RemoteConfigRepo")
)
/**
 * Dagger or Hilt builds this class with the SharedPrefs instance used for the generic setPrefsData
 * writes. Every other write goes through static SharedPrefsGetSet calls on
 * SyrizoApplication.instance, so that application instance must already exist when the sync method
 * runs.
 */
class RemoteConfigUtils @Inject constructor(private val prefs: SharedPrefs) {

    /**
     * Maps remote config key names to default values of mixed types (String, Boolean, Int and an
     * empty List). Many of the names are keys that the sync method below reads, but no code in
     * this class reads the map itself.
     */
    val REMOTE_CONFIG_DEFAULTS = hashMapOf<String, Any>(
        "non_serviceable_banner_config" to "",
        "android_version" to "1.2.3",
        "is_enabled_express_filters" to false,
        "android_api_cache_time" to 10,
        "app_url_privacy_policy" to "https://www.shop.example/terms",
        "order_again_variant" to "NO_SHOW",
        "best_seller_variant" to "BS_baseline",
        "xsell_variant" to "XSell_Baseline",
        "excluded_filters" to "",
        "xsell_variant" to "XSell_Baseline",
        "product_widget_visible_items" to 4,
        "product_widget_visible_items" to 5,
        "coupon_variant" to "current_variant",
        "api_retry_timeout" to 5,
        "plp_pagination_pagesize" to 10,
        "onboarding_v2_carousel_enabled" to false,
        "onboarding_v2_carousel_images" to emptyList<String>(),
        "force_update_version_code" to 0,
        "onboarding_v2_carousel_images" to emptyList<String>(),
        "CATEGORY_TREE_CACHE_TIME_ANDROID" to 0,
        "Android_pdp_discovery_bff_enabled" to true,
        "android_pdp_bff_data_source" to "legacy",
        "CATEGORY_TREE_CACHE_TIME_ANDROID" to 0,
        "kml_refresh_time_interval" to 120,
        "ANDROID_DISCOVERY_HOMEPAGE_ENABLED" to true,
        "ANDROID_PDP_PINCH_ZOOM" to false,
        "android_plp_bff_data_source" to "D1",
        "flag_feature_react_native_enabled" to false,
        "android_in_app_update_config" to -1,
        "is_home_post_api_enabled" to true,
        "android_hard_update_config" to false,
        "android_soft_update_config" to false,
        "is_nightswatch_backup_data_enabled" to false,
        "splash_screen_data" to "",
        "splash_screen_data" to "",
        "flag_feature_delete_account" to false,
        "android_soft_update_config" to false,
        "flag_feature_fns_rm_product" to false,
        "android_rm_pdp_coach_mark_show_count" to 0,
        "android_is_bff_search_api_enabled" to false,
        "is_default_fns_rm_cut_selection" to true,
        "ANDROID_STORE_FRONT_ENABLED" to true,
        "address_revamp_poi_enabled" to false
    )

    /**
     * Reads the values that are currently active in the Firebase Remote Config singleton and
     * spreads them into preferences and static fields. Nothing in this method fetches or
     * activates, so callers that want fresh values must activate them first. Each key may be read
     * several times (once to store, once to log), and each read returns the same active value.
     * Steps depend on order: the JSON objects parsed partway down must succeed before the flags
     * that follow them can be derived.
     */
    fun fetchAndActivateFirebaseConfig() {
        // A single catch guards everything below. The first exception, such as a JSONException
        // from a missing key or from text that is not JSON, skips every later step. Anything
        // already written keeps its new value, and everything after it keeps whatever it held
        // before.
        try {
            // Stores the banner configuration as a raw string with no parsing here, so any text is
            // accepted, including an empty value.
            SharedPrefsGetSet.setNonServiceableBannerJson(
                SyrizoApplication.instance,
                getStringValue("non_serviceable_banner_config")
            )
            // All diagnostic output in this method goes through Timber.e, the error level, even
            // though these lines only report configuration values.
            Timber.e("NonServiceableBannerJson:" + getStringValue("non_serviceable_banner_config"))
            Timber.e("ANDROID_VERSION:" + getStringValue("android_version"))
            Timber.e("IS_ENABLED_EXPRESS_FILTER:" + getBooleanValue("is_enabled_express_filters"))
            Timber.e("BASE_URL_L3_API:" + getStringValue("app_url_privacy_policy"))
            Timber.e("BEST_SELLER_VARIANT:" + getStringValue("best_seller_variant"))
            Timber.e("ORDER_AGAIN_VARIANT:" + getStringValue("order_again_variant"))
            // Logs past_order_widget_variant, which has no entry in REMOTE_CONFIG_DEFAULTS; with
            // no active value, Firebase returns an empty string.
            Timber.e("PAST_ORDER_WIDGET_VARIANT:" + getStringValue("past_order_widget_variant"))

            // The order again, best seller, cross sell and past order variants are stored exactly
            // as the remote strings, and only screens that read these preferences interpret them.
            SharedPrefsGetSet.setOrderAgainVariant(
                SyrizoApplication.instance,
                getStringValue("order_again_variant")
            )
            SharedPrefsGetSet.setBestSellerVariant(
                SyrizoApplication.instance,
                getStringValue("best_seller_variant")
            )
            Timber.e("XSELL_VARIANT:" + getStringValue("xsell_variant"))
            SharedPrefsGetSet.setCrossSellVariant(
                SyrizoApplication.instance,
                getStringValue("xsell_variant")
            )
            SharedPrefsGetSet.setPastOrderWidgetVariant(
                SyrizoApplication.instance,
                getStringValue("past_order_widget_variant")
            )
            Timber.e("EXCLUDED_FILTERS:" + getStringValue("excluded_filters"))
            // The excluded filter list is stored as a single raw string. Any splitting or parsing
            // happens wherever the preference is read.
            SharedPrefsGetSet.setExcludedFilterString(
                SyrizoApplication.instance,
                getStringValue("excluded_filters")
            )
            Timber.e("recently_explore_variant:" + getStringValue("recently_explored_variants"))
            Timber.e("NEW_ANIMATED_WIDGET_VISIBILITY:" + getBooleanValue("new_animated_widget_visibility"))
            // Stores the recently explored variant string, then stores the boolean visibility of
            // the new animated widget below under a separate preference.
            SharedPrefsGetSet.setRecentlyExploreVariantString(
                SyrizoApplication.instance,
                getStringValue("recently_explored_variants")
            )
            SharedPrefsGetSet.setRENewIconVisibility(
                SyrizoApplication.instance,
                getBooleanValue("new_animated_widget_visibility")
            )
            Timber.e("FETCH_API_RETRY_TIMEOUT:" + getLongValue("api_retry_timeout"))
            // The remote value comes back as a Long, and toInt keeps only its low 32 bits. A value
            // of 5 stays 5, but a value above Int.MAX_VALUE wraps to a negative or unrelated
            // number. The same conversion applies to every later toInt on a Long value.
            Constants.API_RETRY_TIMEOUT = getLongValue("api_retry_timeout").toInt()

            // Sets how many items the product widget shows. With no active value Firebase returns
            // 0, so 0 is stored.
            SharedPrefsGetSet.setProductWidgetVisibleItems(
                SyrizoApplication.instance,
                getLongValue("product_widget_visible_items").toInt()
            )
            Timber.e("ANDROID_COUPON_EXPERIMENT:" + getStringValue("coupon_variant"))
            SharedPrefsGetSet.setCouponExperiment(
                SyrizoApplication.instance,
                getStringValue("coupon_variant")
            )
            Timber.e("FETCH_PLP_PAGINATION_PAGESIZE:" + getLongValue("plp_pagination_pagesize"))
            // Writes the page size for PLP paging into a static field that the rest of the app
            // reads, so the new size affects requests made from this point on.
            Constants.PLP_PAGINATION_PAGESIZE = getLongValue("plp_pagination_pagesize").toInt()
            Timber.e("API_CACHE_TIME:" + getLongValue("android_api_cache_time"))
            // Stores the API cache time as an Int after the same Long narrowing used above.
            SharedPrefsGetSet.setApiCacheTime(
                SyrizoApplication.instance,
                getLongValue("android_api_cache_time").toInt()
            )

            Timber.e("XSELL_HEADER_VARIANT:" + getStringValue("xsell_header_variant"))
            // The cross sell header and FBT header variants are stored as raw strings, in the same
            // way as the other variant keys.
            SharedPrefsGetSet.setCrossSellHeaderVariant(
                SyrizoApplication.instance,
                getStringValue("xsell_header_variant")
            )
            //FBT_HEADER_VARIANT
            Timber.e("FBT_HEADER_VARIANT:" + getStringValue("fbt_header_variant"))
            SharedPrefsGetSet.setFbtHeaderVariant(
                SyrizoApplication.instance,
                getStringValue("fbt_header_variant")
            )
            // Stores the carousel switch for onboarding v2. The list of carousel images is handled
            // separately further down and only when it is not empty.
            SharedPrefsGetSet.setOnboardingv2CarouselEnabled(
                SyrizoApplication.instance,
                getBooleanValue("onboarding_v2_carousel_enabled")
            )
            Timber.e("ONBOARDING_V2_CAROUSEL_ENABLED:" + getBooleanValue("onboarding_v2_carousel_enabled"))
            // Always stores the literal "nudge_new" whatever the remote side holds. The remote key
            // coupon_pursuasion_visibility_type is only logged on the next line.
            SharedPrefsGetSet.setCouponPersuasionExperienceEnabled(
                SyrizoApplication.instance,
                "nudge_new"
            )
            Timber.e("COUPON_PERSUASION_VARIANT:" + getStringValue("coupon_pursuasion_visibility_type"))
            // Stores the boolean read from usp_page_addtostack. The USP item list and its own
            // enable switch are stored later, from phase3_pdp_usp_config.
            SharedPrefsGetSet.setUSPStackEnabled(
                SyrizoApplication.instance,
                getBooleanValue("usp_page_addtostack")
            )
            Timber.e("setUSPStackEnabled:" + getBooleanValue("usp_page_addtostack"))
            var imageJsonString = getStringValue("onboarding_v2_carousel_images")
            Timber.e("ON_BOARDING_IMAGE_LIST:$imageJsonString")
            // An empty string skips saveImageList, which leaves the previously stored onboarding
            // image list unchanged. A non-empty string that is not a valid JSON array throws
            // inside Gson and ends the outer try.
            if (imageJsonString.isNotEmpty())
                saveImageList(imageJsonString)

            // Every version-gated flag below reads its threshold from this object. If the string
            // is empty or is not a JSON object, the JSONObject constructor throws and none of
            // those flags are written.
            Timber.e("ANDROID_APP_CONFIGURATION_JSON:" + getStringValue("android_app_configuration"))
            val androidAppConfiguration =
                JSONObject(getStringValue("android_app_configuration"))

            // This getInt has no has() guard. If flag_feature_notification is missing, a
            // JSONException aborts every later step. The same is true for the dynamic homepage,
            // shipment and add-on checks. Example: with an app version of 330 and a threshold of
            // 320, the flag is set to true.
            if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_notification")) {
                SharedPrefsGetSet.setNotificationCenterToKotlin(
                    SyrizoApplication.instance,
                    true
                )
            } else {
                SharedPrefsGetSet.setNotificationCenterToKotlin(
                    SyrizoApplication.instance,
                    false
                )
            }
            // The left side is the fixed number 326, not getAppVersion. A threshold of 326 or
            // lower gives true, and 327 or higher gives false, whichever version is installed.
            if (326 >= androidAppConfiguration.getInt("flag_dynamic_homepage")) {
                SharedPrefsGetSet.setDymanicHomepageVariant(
                    SyrizoApplication.instance,
                    true
                )
            } else {
                SharedPrefsGetSet.setDymanicHomepageVariant(
                    SyrizoApplication.instance,
                    false
                )
            }
            // Because of the has() guard, a missing key stores false instead of throwing. The
            // comparison inside again uses the fixed 326.
            if (androidAppConfiguration.has("flag_feature_plp_merchandising")) {
                if (326 >= androidAppConfiguration.getInt("flag_feature_plp_merchandising")) {
                    SharedPrefsGetSet.setFlagFeaturePlpMerchandising(
                        SyrizoApplication.instance,
                        true
                    )
                } else {
                    SharedPrefsGetSet.setFlagFeaturePlpMerchandising(
                        SyrizoApplication.instance,
                        false
                    )
                }
            } else {
                SharedPrefsGetSet.setFlagFeaturePlpMerchandising(SyrizoApplication.instance, false)
            }
            // Shipment flag: true only when the app version is at or above flag_feature_shipment.
            // The key must be present or the whole sync stops here.
            if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_shipment")) {
                SharedPrefsGetSet.setShipmentToKotlin(
                    SyrizoApplication.instance,
                    true
                )
            } else {
                SharedPrefsGetSet.setShipmentToKotlin(
                    SyrizoApplication.instance,
                    false
                )
            }
            // Add-on flag: same unguarded version comparison against flag_feature_add_on.
            if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_add_on")) {
                SharedPrefsGetSet.setAddOnEnable(
                    SyrizoApplication.instance,
                    true
                )
            } else {
                SharedPrefsGetSet.setAddOnEnable(
                    SyrizoApplication.instance,
                    false
                )
            }
            // Every branch below overwrites this true. It survives only if the getInt inside the
            // "new" branch throws, and in that case the outer catch also ends the method.
            SharedPrefsGetSet.setPhase3PlpEnable(SyrizoApplication.instance, true)
            if (androidAppConfiguration.has("flag_feature_phase3_plp")) {
                // Phase 3 PLP needs three things: the threshold key must be present,
                // android_venus_phase3_enabled must be exactly "new", and the app version must be
                // at or above the threshold. Any other remote string, such as "old", stores false.
                if (getStringValue("android_venus_phase3_enabled") == "new") {
                    SharedPrefsGetSet.setPhase3PlpEnable(
                        SyrizoApplication.instance, getAppVersion(
                            SyrizoApplication.instance
                        ) >= androidAppConfiguration.getInt("flag_feature_phase3_plp")
                    )
                } else {
                    SharedPrefsGetSet.setPhase3PlpEnable(
                        SyrizoApplication.instance,
                        false
                    )
                }
            } else {
                SharedPrefsGetSet.setPhase3PlpEnable(
                    SyrizoApplication.instance,
                    false
                )
            }
            // Stores the guided help boolean directly, with no version gate.
            SharedPrefsGetSet.setNewGuidedHelp(
                SyrizoApplication.instance,
                getBooleanValue("android_guided_help_enabled")
            )
            // The generic setPrefsData call stores the pair under its first element as the
            // preference key. Here the Long hit count is narrowed to Int before storing.
            prefs.setPrefsData(Pair("android_guest_key_api_max_hit_count", getLongValue("android_guest_key_api_max_hit_count").toInt()))
            Timber.e("ANDROID_GUEST_KEY_API_MAX_HIT_COUNT:" + getLongValue("android_guest_key_api_max_hit_count"))
            prefs.setPrefsData(Pair("android_rating_nudge_initial_animation_max_limit", getLongValue("android_rating_nudge_initial_animation_max_limit").toInt()))
            Timber.e("ANDROID_RATING_NUDGE_INITIAL_ANIMATION_MAX_LIMIT:" + getLongValue("android_rating_nudge_initial_animation_max_limit"))
            // Stores the cancel option boolean under the same name as the remote key.
            prefs.setPrefsData(Pair("android_cancel_option_hidden", getBooleanValue("android_cancel_option_hidden")))

            // Same pattern as the guarded flags that follow: if the key is missing, false is
            // stored. If it is present, the result is true exactly when the app version is at or
            // above the threshold. Example: version 330 and threshold 331 give false.
            if (androidAppConfiguration.has("flag_feature_order_tracking")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_order_tracking")) {
                    SharedPrefsGetSet.setOrderTrackingNewExperienceEnabled(
                        SyrizoApplication.instance, true
                    )
                } else {
                    SharedPrefsGetSet.setOrderTrackingNewExperienceEnabled(
                        SyrizoApplication.instance, false
                    )
                }
            } else
                SharedPrefsGetSet.setOrderTrackingNewExperienceEnabled(
                    SyrizoApplication.instance, false
                )
            Timber.e("android_plp_scrolling_img_configs:" + getStringValue("android_image_scrolling_configs"))
            // getBoolean and getInt below throw if plp_auto_scrolling_enable,
            // pdp_auto_scrolling_enable or auto_scrolling_duration is missing or of the wrong
            // type. An empty or non-JSON string throws even earlier, in the constructor.
            val imageScrollingObject =
                JSONObject(getStringValue("android_image_scrolling_configs"))
            SharedPrefsGetSet.setPlpImageScrollingEnable(
                SyrizoApplication.instance,
                imageScrollingObject.getBoolean("plp_auto_scrolling_enable")
            )
            SharedPrefsGetSet.setPdpImageScrollingEnable(
                SyrizoApplication.instance,
                imageScrollingObject.getBoolean("pdp_auto_scrolling_enable")
            )
            // The scroll duration is copied straight from the JSON integer, with no unit
            // conversion in this method.
            SharedPrefsGetSet.setImageScrollDuration(
                SyrizoApplication.instance,
                imageScrollingObject.getInt("auto_scrolling_duration")
            )
            Timber.e("rv_item_cache_size:" + getLongValue("rv_item_cache_size"))
            // Stores the RecyclerView item cache size for the homepage as an Int.
            SharedPrefsGetSet.setRvHomepageItemCacheSize(
                SyrizoApplication.instance,
                getLongValue("rv_item_cache_size").toInt()
            )
            Timber.e("shipment_details_refresh_time_interval:" + getLongValue("shipment_details_refresh_time_interval"))
            // Stores the refresh interval for the shipment details page as an Int, narrowed from
            // the remote Long.
            SharedPrefsGetSet.setShipmentDetailsPageRefreshTimeOut(
                SyrizoApplication.instance,
                getLongValue("shipment_details_refresh_time_interval").toInt()
            )
            Timber.e("android_plp_loyalty_enabled:" + getBooleanValue("android_plp_loyalty_enabled"))
            // Stores the PLP loyalty boolean with no version gate.
            SharedPrefsGetSet.setPlpLoyaltyEnabled(
                SyrizoApplication.instance,
                getBooleanValue("android_plp_loyalty_enabled")
            )
            // Stores the NPS page list as the raw remote string under the same key name.
            prefs.setPrefsData(
                Pair(
                    "android_nps_api_call_page_list",
                    getStringValue("android_nps_api_call_page_list")
                )
            )
            Timber.e("ANDROID_NPS_API_CALL_PAGE_LIST:" + getStringValue("android_nps_api_call_page_list"))
            Timber.e("USP_CONFIGURATION_PDP:" + getStringValue("phase3_pdp_usp_config"))
            // getString("uspItem") returns the nested value as text. storeUspItemList then parses
            // that text as a JSON array of UspDataItem. A missing uspItem throws before anything
            // from this block is stored.
            val uspConfiguration =
                JSONObject(getStringValue("phase3_pdp_usp_config"))

            val uspItemList = uspConfiguration.getString("uspItem")
            storeUspItemList(uspItemList)
            // The isEnable switch is written only after the USP list has been stored. A failed
            // list parse therefore leaves the previous enable value in place.
            SharedPrefsGetSet.setUspEnabled(
                SyrizoApplication.instance,
                uspConfiguration.getBoolean("isEnable")
            )
            // Only the presence of flag_feature_plp_fns matters here; its value is never compared
            // with the app version. The stored value is the remote boolean fns_group_enabled, or
            // false when the key is missing.
            if (androidAppConfiguration.has("flag_feature_plp_fns")) {
                val isGrouped = getBooleanValue("fns_group_enabled")
                Timber.e("FnS 2.5- $isGrouped")
                if (isGrouped) {
                    SharedPrefsGetSet.setGroupEnabled(
                        SyrizoApplication.instance, true
                    )
                } else {
                    SharedPrefsGetSet.setGroupEnabled(
                        SyrizoApplication.instance, false
                    )
                }
            } else {
                SharedPrefsGetSet.setGroupEnabled(SyrizoApplication.instance, false)
            }

            // Version-gated flag stored through SharedPrefsGetSet. A missing key stores false.
            if (androidAppConfiguration.has("flag_feature_order_slot_modification")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_order_slot_modification")) {
                    SharedPrefsGetSet.setOrderSlotModificationEnabled(
                        SyrizoApplication.instance, true
                    )
                } else {
                    SharedPrefsGetSet.setOrderSlotModificationEnabled(
                        SyrizoApplication.instance, false
                    )
                }
            } else {
                SharedPrefsGetSet.setOrderSlotModificationEnabled(SyrizoApplication.instance, false)
            }

            // Twid pay uses the same guarded comparison: true only when the key exists and the app
            // version is at or above its value.
            if (androidAppConfiguration.has("flag_feature_twid_pay")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_twid_pay")) {
                    SharedPrefsGetSet.setTwidPayFeatureFlag(SyrizoApplication.instance, true)
                } else {
                    SharedPrefsGetSet.setTwidPayFeatureFlag(SyrizoApplication.instance, false)
                }
            } else {
                SharedPrefsGetSet.setTwidPayFeatureFlag(SyrizoApplication.instance, false)
            }
            // From here on, most flags go through setPrefsData using the threshold key's own name
            // as the preference key, so readers look up the same string that appears in the JSON.
            if (androidAppConfiguration.has("flag_feature_homepage_v2_discovery")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_homepage_v2_discovery")) {
                    prefs.setPrefsData(Pair("flag_feature_homepage_v2_discovery", true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_homepage_v2_discovery", false))
                }
            } else {
                prefs.setPrefsData(Pair("flag_feature_homepage_v2_discovery", false))
            }
            if (androidAppConfiguration.has("flag_feature_refund_flow")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_refund_flow")) {
                    prefs.setPrefsData(Pair("flag_feature_refund_flow", true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_refund_flow", false))
                }
            } else {
                prefs.setPrefsData(Pair("flag_feature_refund_flow", false))
            }

            // Guarded flag for the new rating nudge UI, stored under its config key name.
            if (androidAppConfiguration.has("flag_feature_rating_nudge_new_ui")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_rating_nudge_new_ui")) {
                    prefs.setPrefsData(Pair("flag_feature_rating_nudge_new_ui", true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_rating_nudge_new_ui", false))
                }
            } else {
                prefs.setPrefsData(Pair("flag_feature_rating_nudge_new_ui", false))
            }

            // Guarded flag for RNPS. The else branches in this block and in the next few have no
            // braces, but each still holds only the single false write.
            if (androidAppConfiguration.has("flag_feature_rnps")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_rnps")) {
                    prefs.setPrefsData(Pair("flag_feature_rnps", true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_rnps", false))
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_rnps", false))

            if (androidAppConfiguration.has("flag_feature_cancellation_flow")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_cancellation_flow")) {
                    prefs.setPrefsData(Pair("flag_feature_cancellation_flow", true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_cancellation_flow", false))
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_cancellation_flow", false))

            if (androidAppConfiguration.has("flag_feature_order_history_refactor")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_order_history_refactor")) {
                    prefs.setPrefsData(Pair("flag_feature_order_history_refactor", true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_order_history_refactor", false))
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_order_history_refactor", false))

            if (androidAppConfiguration.has("flag_feature_order_history_ui_revamp")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_order_history_ui_revamp")) {
                    prefs.setPrefsData(Pair("flag_feature_order_history_ui_revamp", true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_order_history_ui_revamp", false))
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_order_history_ui_revamp", false))

            // Guarded flag for the camera feature, stored under its config key name.
            if (androidAppConfiguration.has("flag_feature_camera_enabled")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_camera_enabled")) {
                    prefs.setPrefsData(Pair("flag_feature_camera_enabled", true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_camera_enabled", false))
                }
            } else {
                prefs.setPrefsData(Pair("flag_feature_camera_enabled", false))
            }

            if (androidAppConfiguration.has("flag_feature_plp_v2_discovery")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_plp_v2_discovery")) {
                    prefs.setPrefsData(Pair("flag_feature_plp_v2_discovery", true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_plp_v2_discovery", false))
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_plp_v2_discovery", false))

            // This flag is stored under a different preference key,
            // ANDROID_DISCOVERY_V2_ADDON_ENABLED, not under the config key name. The comparison
            // uses the fixed 326, so a threshold of 300 gives true.
            if (androidAppConfiguration.has("flag_feature_addon_v2_discovery")) {
                if (326 >= androidAppConfiguration.getInt("flag_feature_addon_v2_discovery")) {
                    prefs.setPrefsData(Pair("ANDROID_DISCOVERY_V2_ADDON_ENABLED", true))
                } else {
                    prefs.setPrefsData(Pair("ANDROID_DISCOVERY_V2_ADDON_ENABLED", false))
                }
            } else
                prefs.setPrefsData(Pair("ANDROID_DISCOVERY_V2_ADDON_ENABLED", false))

            // Compared against the fixed 326 instead of the app version; a missing key stores
            // false.
            if (androidAppConfiguration.has("flag_feature_discovery_gif")) {
                if (326 >= androidAppConfiguration.getInt("flag_feature_discovery_gif")) {
                    prefs.setPrefsData(Pair("flag_feature_discovery_gif", true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_discovery_gif", false))
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_discovery_gif", false))
            // The cashback flag is written through SharedPrefsGetSet, not the generic prefs, even
            // though it follows the same guarded version pattern.
            if (androidAppConfiguration.has("flag_feature_cashback_reward")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_cashback_reward")) {
                    SharedPrefsGetSet.setCashbackFeatureFlag(SyrizoApplication.instance, true)
                } else {
                    SharedPrefsGetSet.setCashbackFeatureFlag(SyrizoApplication.instance, false)
                }
            } else
                SharedPrefsGetSet.setCashbackFeatureFlag(SyrizoApplication.instance, false)

            // Folds the comparison into one expression. The stored value is 326 >= threshold, so a
            // threshold of 400 stores false.
            if (androidAppConfiguration.has("flag_feature_react_native_enabled")) {
                prefs.setPrefsData(
                    Pair(
                        "flag_feature_react_native_enabled",
                        326 >= androidAppConfiguration.getInt(
                            "flag_feature_react_native_enabled"
                        )
                    )
                )
            } else
                prefs.setPrefsData(Pair("flag_feature_react_native_enabled", false))

            // Guarded version flag for wallet transaction history, written through
            // SharedPrefsGetSet.
            if (androidAppConfiguration.has("flag_feature_wallet_transaction_history")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_wallet_transaction_history")) {
                    SharedPrefsGetSet.setLWTransactionHistoryFeatureFlag(
                        SyrizoApplication.instance,
                        true
                    )
                } else {
                    SharedPrefsGetSet.setLWTransactionHistoryFeatureFlag(
                        SyrizoApplication.instance,
                        false
                    )
                }
            } else
                SharedPrefsGetSet.setLWTransactionHistoryFeatureFlag(
                    SyrizoApplication.instance,
                    false
                )

            // Guarded version flags for FnS group response handling, the intrusive bottom sheet,
            // the notification callback API and the new card type all store under their own config
            // key names.
            if (androidAppConfiguration.has("flag_feature_fns_group_data_response_handling")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_fns_group_data_response_handling")) {
                    prefs.setPrefsData(
                        Pair(
                            "flag_feature_fns_group_data_response_handling",
                            true
                        )
                    )
                } else {
                    prefs.setPrefsData(
                        Pair(
                            "flag_feature_fns_group_data_response_handling",
                            false
                        )
                    )
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_fns_group_data_response_handling", false))

            if (androidAppConfiguration.has("flag_feature_infiniti_intrusive_bottom_sheet")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_infiniti_intrusive_bottom_sheet")) {
                    prefs.setPrefsData(
                        Pair(
                            "flag_feature_infiniti_intrusive_bottom_sheet",
                            true
                        )
                    )
                } else {
                    prefs.setPrefsData(
                        Pair(
                            "flag_feature_infiniti_intrusive_bottom_sheet",
                            false
                        )
                    )
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_infiniti_intrusive_bottom_sheet", false))

            if (androidAppConfiguration.has("flag_feature_notification_callback_api")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_notification_callback_api")) {
                    prefs.setPrefsData(
                        Pair(
                            "flag_feature_notification_callback_api",
                            true
                        )
                    )
                } else {
                    prefs.setPrefsData(
                        Pair(
                            "flag_feature_notification_callback_api",
                            false
                        )
                    )
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_notification_callback_api", false))

            if (androidAppConfiguration.has("flag_feature_add_new_card_type")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_add_new_card_type")) {
                    prefs.setPrefsData(
                        Pair(
                            "flag_feature_add_new_card_type",
                            true
                        )
                    )
                } else {
                    prefs.setPrefsData(
                        Pair(
                            "flag_feature_add_new_card_type",
                            false
                        )
                    )
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_add_new_card_type", false))

            // The key contains a literal dot ("2.5"). JSONObject treats it as a plain key name,
            // and the preference key keeps the same text.
            if (androidAppConfiguration.has("flag_feature_checkout_slice_2.5")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_checkout_slice_2.5")) {
                    prefs.setPrefsData(
                        Pair(
                            "flag_feature_checkout_slice_2.5",
                            true
                        )
                    )
                } else {
                    prefs.setPrefsData(
                        Pair(
                            "flag_feature_checkout_slice_2.5",
                            false
                        )
                    )
                }
            } else
                prefs.setPrefsData(Pair("flag_feature_checkout_slice_2.5", false))

            // Stores the customer care contact JSON as a raw string, with no validation here.
            SharedPrefsGetSet.setContactCustomerCareJson(
                SyrizoApplication.instance,
                getStringValue("android_contact_customer_care_json")
            )
            Timber.e("ContactCustomerCareJson:" + getStringValue("android_contact_customer_care_json"))

            // This inner try catches its own failures and prints them, so a problem with the Room
            // migration flags does not stop the steps that follow.
            try {
                Timber.e("android_room_db_mig_enabled:" + getBooleanValue("android_room_db_mig_enabled"))

                Timber.e("android_rdb_custom_mig_enabled:" + getBooleanValue("android_rdb_custom_mig_enabled"))
                SharedPrefsGetSet.setRoomDbMigrationEnabled(
                    SyrizoApplication.instance,
                    getBooleanValue("android_room_db_mig_enabled")
                )
                SharedPrefsGetSet.setRoomDbCustomMigrationEnabled(
                    SyrizoApplication.instance,
                    getBooleanValue("android_rdb_custom_mig_enabled")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Separate inner try: a failure while reading or storing the event bus flag is printed
            // and the sequence goes on.
            try {
                Timber.e("android_event_bus_enabled:" + getBooleanValue("android_event_bus_enabled"))
                SharedPrefsGetSet.setEventBusEnabled(
                    SyrizoApplication.instance,
                    getBooleanValue("android_event_bus_enabled")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Separate inner try for the category tree cache time, stored as an Int after
            // narrowing from Long.
            try {
                Timber.e("cate_tree_timeout:" + getLongValue("CATEGORY_TREE_CACHE_TIME_ANDROID"))
                SharedPrefsGetSet.setCategoryTreeCacheTime(
                    SyrizoApplication.instance,
                    getLongValue("CATEGORY_TREE_CACHE_TIME_ANDROID").toInt()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // parsed only to make sure the layout is valid JSON
            val addOnAssoc = JSONObject(getStringValue("ADD_ON_ASSOC_LAYOUT"))
            // The parse above is outside any inner try. An invalid add-on layout therefore ends
            // the outer try before setAddonJSON and every later step run. When it succeeds, the
            // raw string, not the parsed object, is stored.
            Timber.e("ADD-ON_ASSOC:" + getStringValue("ADD_ON_ASSOC_LAYOUT"))
            SharedPrefsGetSet.setAddonJSON(
                SyrizoApplication.instance,
                getStringValue("ADD_ON_ASSOC_LAYOUT")
            )
            // Stores the add-on variant boolean and then the multiple add-on boolean, each copied
            // directly from remote config.
            Timber.e("addon_variant:" + getBooleanValue("android_addon_variant"))
            SharedPrefsGetSet.setAddOnVariantEnable(
                SyrizoApplication.instance,
                getBooleanValue("android_addon_variant")
            )
            Timber.e("android_is_addon_multiple:" + getBooleanValue("android_is_addon_multiple"))
            SharedPrefsGetSet.setAddOnMultipleEnable(
                SyrizoApplication.instance,
                getBooleanValue("android_is_addon_multiple")
            )

            // Unlike most numeric values here, this one is stored as a Long with no toInt, so
            // whoever reads it must ask for a Long.
            prefs.setPrefsData(
                Pair(
                    "EVENTBUS_SESSIONID_TIME",
                    getLongValue("EVENTBUS_SESSIONID_TIME")
                )
            )
            Timber.e("EVENTBUS_SESSIONID_TIME:" + getLongValue("EVENTBUS_SESSIONID_TIME"))

            // Stores the pinch zoom boolean for PDP under the same key name as the remote key.
            prefs.setPrefsData(
                Pair(
                    "ANDROID_PDP_PINCH_ZOOM",
                    getBooleanValue("ANDROID_PDP_PINCH_ZOOM")
                )
            )
            // An empty or non-JSON value throws here and ends the outer try. Each polling field is
            // written only when it is present, so a missing field keeps its earlier preference
            // value.
            val paymentPollingConfigJson = JSONObject(getStringValue("android_payment_pending_polling"))
            if (paymentPollingConfigJson.has("pollingInterval")) {
                prefs.setPrefsData(Pair("payment_status_polling_interval", paymentPollingConfigJson.getInt("pollingInterval")))
            }
            // optInt returns 0 for a missing field, so this log line shows 0 even when the stored
            // preference was left untouched.
            Timber.e("PAYMENT_STATUS_POLLING_INTERVAL:" + paymentPollingConfigJson.optInt("pollingInterval"))

            if (paymentPollingConfigJson.has("pollingMaxCount")) {
                prefs.setPrefsData(Pair("payment_status_polling_max_count", paymentPollingConfigJson.getInt("pollingMaxCount")))
            }
            Timber.e("PAYMENT_STATUS_POLLING_MAX_COUNT:" + paymentPollingConfigJson.optInt("pollingMaxCount"))

            // The remote key Android_pdp_discovery_bff_enabled is stored under the shorter
            // preference key ANDROID_PDP_BFF.
            prefs.setPrefsData(
                Pair(
                    "ANDROID_PDP_BFF",
                    getBooleanValue("Android_pdp_discovery_bff_enabled")
                )
            )
            Timber.e("ANDROID_PDP_BFF_ENABLED:" + getBooleanValue("Android_pdp_discovery_bff_enabled"))

            // Stores the data source string for PDP BFF under an upper-case preference key.
            prefs.setPrefsData(
                Pair(
                    "ANDROID_PDP_BFF_DATA_SOURCE",
                    getStringValue("android_pdp_bff_data_source")
                )
            )
            Timber.e("ANDROID_PDP_BFF_DATA_SOURCE:" + getStringValue("android_pdp_bff_data_source"))

            // The v1 and v2 switches for the order service BFF are stored as two independent
            // booleans under their own key names.
            prefs.setPrefsData(
                Pair(
                    "android_is_new_order_service_bff_api_enabled",
                    getBooleanValue("android_is_new_order_service_bff_api_enabled")
                )
            )
            Timber.e("IS_NEW_ORDER_SERVICE_BFF_API_ENABLED:" + getBooleanValue("android_is_new_order_service_bff_api_enabled"))

            prefs.setPrefsData(
                Pair(
                    "android_is_new_order_service_bff_v2_api_enabled",
                    getBooleanValue("android_is_new_order_service_bff_v2_api_enabled")
                )
            )
            Timber.e("IS_NEW_ORDER_SERVICE_BFF_V2_API_ENABLED:" + getBooleanValue("android_is_new_order_service_bff_v2_api_enabled"))

            // getStringValue returns a non-null String, so the null check inside
            // processNetworkTimeOutConfig always passes. Bad JSON there falls back to fixed
            // timeouts instead of aborting this sequence.
            processNetworkTimeOutConfig(getStringValue("android_network_timeout"))
            Timber.e("android_network_timeout:" + getStringValue("android_network_timeout"))
            // The KML refresh interval is stored as a Long under the KML_REFRESH_TIMER key, not
            // under its remote key name.
            prefs.setPrefsData(
                Pair(
                    "KML_REFRESH_TIMER",
                    getLongValue("kml_refresh_time_interval")
                )
            )
            Timber.e("KML_REFRESH_TIME_INTERVAL:" + getLongValue("kml_refresh_time_interval"))
            // Stores the discovery homepage boolean under its own name.
            prefs.setPrefsData(
                Pair(
                    "ANDROID_DISCOVERY_HOMEPAGE_ENABLED",
                    getBooleanValue("ANDROID_DISCOVERY_HOMEPAGE_ENABLED")
                )
            )
            Timber.e("ANDROID_DISCOVERY_HOMEPAGE_ENABLED:" + getBooleanValue("ANDROID_DISCOVERY_HOMEPAGE_ENABLED"))
            // Stores the data source string for PLP BFF under an upper-case preference key.
            prefs.setPrefsData(
                Pair(
                    "ANDROID_PLP_BFF_DATA_SOURCE",
                    getStringValue("android_plp_bff_data_source")
                )
            )
            Timber.e("ANDROID_PLP_BFF_DATA_SOURCE:" + getStringValue("android_plp_bff_data_source"))

            // The onboarding questions, the dynamic homepage ingress layout and the size and cut
            // selection config are stored as raw strings under their own names. Readers do the
            // parsing.
            prefs.setPrefsData(
                Pair(
                    "ONBOARDING_QUESTIONS",
                    getStringValue("ONBOARDING_QUESTIONS")
                )
            )
            Timber.e("ONBOARDING_QUESTIONS:" + getStringValue("ONBOARDING_QUESTIONS"))

            prefs.setPrefsData(
                Pair(
                    "home_dynamic_ingress_layout",
                    getStringValue("home_dynamic_ingress_layout")
                )
            )
            Timber.e("HOME_DYNAMIC_INGRESS_LAYOUT:" + getStringValue("home_dynamic_ingress_layout"))

            prefs.setPrefsData(
                Pair(
                    "size_cut_selection_config",
                    getStringValue("size_cut_selection_config")
                )
            )
            Timber.e("SIZE_CUT_SELECTION_CONFIG:" + getStringValue("size_cut_selection_config"))

            // Stores the boolean for the homepage POST API under its own name.
            prefs.setPrefsData(
                Pair(
                    "is_home_post_api_enabled",
                    getBooleanValue("is_home_post_api_enabled")
                )
            )
            Timber.e("IS_HOME_POST_API:" + getBooleanValue("is_home_post_api_enabled"))

            // Stores the questionnaire switch under its own name.
            prefs.setPrefsData(
                Pair(
                    "IS_QUESTIONNAIRE_ENABLE",
                    getBooleanValue("IS_QUESTIONNAIRE_ENABLE")
                )
            )
            Timber.e("IS_QUESTIONNAIRE_ENABLE:" + getBooleanValue("IS_QUESTIONNAIRE_ENABLE"))
            // The policies callout and the multi-shipment info are stored under the shorter keys
            // "policies" and "multi_shipment_info".
            prefs.setPrefsData(Pair("policies", getStringValue("android_policies_callout")))
            prefs.setPrefsData(Pair("multi_shipment_info", getStringValue("checkout_multi_shipment_info_data")))

            // Checkout needs three things: the flag_feature_checkout key must be present, the
            // remote boolean android_checkout_slice_1 must be true, and the app version must be at
            // or above the threshold. For example, slice on with version 330 and threshold 340
            // stores false.
            if (androidAppConfiguration.has("flag_feature_checkout")) {
                val isCheckoutEnabled = getBooleanValue("android_checkout_slice_1")
                Timber.e("flag_feature_checkout $isCheckoutEnabled")
                if (isCheckoutEnabled) {
                    SharedPrefsGetSet.setCheckoutEnabled(
                        SyrizoApplication.instance,
                        getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt("flag_feature_checkout")
                    )
                } else {
                    SharedPrefsGetSet.setCheckoutEnabled(SyrizoApplication.instance, false)
                }
            } else {
                SharedPrefsGetSet.setCheckoutEnabled(SyrizoApplication.instance, false)
            }


            // Stores the floating nudge info for checkout as a raw string.
            prefs.setPrefsData(
                Pair(
                    "checkout_floating_nudge_info",
                    getStringValue("checkout_floating_nudge_info")
                )
            )
            Timber.e("CHECKOUT_FLOATING_NUDGE_INFO:" + getStringValue("checkout_floating_nudge_info"))

            // Writes the timeout for the intrusive Infiniti API into a static field, narrowed from
            // Long to Int.
            Constants.INFINITI_INTRUSIVE_API_TIMEOUT = getLongValue("infiniti_intrusive_api_timeout").toInt()
            Timber.e("INFINITI_INTRUSIVE_API_TIMEOUT:" + getLongValue("infiniti_intrusive_api_timeout").toInt())

            // When backup data is enabled, stores true together with the default homepage widget
            // string. When it is disabled, clears the widget to an empty string and stores false,
            // so no stale widget value remains.
            if (getBooleanValue("is_nightswatch_backup_data_enabled")) {
                prefs.setPrefsData(
                    Pair(
                        "is_nightswatch_backup_data_enabled",
                        getBooleanValue("is_nightswatch_backup_data_enabled")
                    )
                )
                prefs.setPrefsData(
                    Pair(
                        "default_homepage_widget",
                        getStringValue("default_homepage_widget")
                    )
                )
            } else {
                prefs.setPrefsData(Pair("default_homepage_widget", ""))
                prefs.setPrefsData(Pair("is_nightswatch_backup_data_enabled", false))
            }

            // The threshold key flag_feature_delete_account is stored under the preference key
            // accountDeletionEnabled.
            if (androidAppConfiguration.has("flag_feature_delete_account")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt(
                        "flag_feature_delete_account")) {
                    prefs.setPrefsData(Pair("accountDeletionEnabled", true))
                } else {
                    prefs.setPrefsData(Pair("accountDeletionEnabled", false))
                }
            } else
                prefs.setPrefsData(Pair("accountDeletionEnabled",
                    false))

            // The threshold key flag_checkout_super_express is stored as checkout_super_express.
            if (androidAppConfiguration.has("flag_checkout_super_express")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt(
                        "flag_checkout_super_express")) {
                    prefs.setPrefsData(Pair("checkout_super_express", true))
                } else {
                    prefs.setPrefsData(Pair("checkout_super_express",
                        false))
                }
            } else
                prefs.setPrefsData(Pair("checkout_super_express",
                    false))

            // The threshold key flag_feature_react_native_update_on_launch is stored as
            // react_native_update_on_launch.
            if (androidAppConfiguration.has("flag_feature_react_native_update_on_launch")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt(
                        "flag_feature_react_native_update_on_launch")) {
                    prefs.setPrefsData(Pair("react_native_update_on_launch",
                        true))
                } else {
                    prefs.setPrefsData(Pair("react_native_update_on_launch",
                        false))
                }
            } else
                prefs.setPrefsData(Pair("react_native_update_on_launch",
                    false))

            // Copies the remote boolean into is_bff_search_api_enabled. Both branches log the same
            // line.
            if (getBooleanValue("android_is_bff_search_api_enabled")) {
                prefs.setPrefsData(Pair("is_bff_search_api_enabled",
                    true))
                Timber.e("IS_BFF_SEARCH_API_ENABLED:" + getBooleanValue("android_is_bff_search_api_enabled"))
            } else {
                prefs.setPrefsData(Pair("is_bff_search_api_enabled",
                    false))
                Timber.e("IS_BFF_SEARCH_API_ENABLED:" + getBooleanValue("android_is_bff_search_api_enabled"))
            }

            // Guarded version flag for Infiniti PLP adoption, stored under its config key name.
            if (androidAppConfiguration.has("flag_feature_infiniti_plp_adoption")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt(
                        "flag_feature_infiniti_plp_adoption")) {
                    prefs.setPrefsData(Pair("flag_feature_infiniti_plp_adoption",
                        true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_infiniti_plp_adoption",
                        false))
                }
            } else {
                prefs.setPrefsData(Pair("flag_feature_infiniti_plp_adoption",
                    false))
            }
            // The remote key android_plp_card_infiniti_data is stored under
            // android_plp_card_infiniti_config.
            prefs.setPrefsData(Pair("android_plp_card_infiniti_config",
                getStringValue("android_plp_card_infiniti_data")))

            //gross weight experiment configuration
            if (androidAppConfiguration.has("flag_feature_gross_weight_experiment_enabled")) {
                // The result is stored under gross_weight_experiment_enable, not under the
                // threshold key name.
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt(
                        "flag_feature_gross_weight_experiment_enabled")) {
                    prefs.setPrefsData(
                        Pair("gross_weight_experiment_enable",
                            true))
                } else {
                    prefs.setPrefsData(Pair("gross_weight_experiment_enable",
                        false))
                }
            } else {
                prefs.setPrefsData(Pair("gross_weight_experiment_enable",
                    false))
            }


            // The other, PDP and group touchpoint flags for Infiniti each use the guarded version
            // comparison and store under their own config key names.
            if (androidAppConfiguration.has("flag_feature_infiniti_othertouchpoint_adoption")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt(
                        "flag_feature_infiniti_othertouchpoint_adoption")) {
                    prefs.setPrefsData(
                        Pair("flag_feature_infiniti_othertouchpoint_adoption",
                            true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_infiniti_othertouchpoint_adoption",
                        false))
                }
            } else {
                prefs.setPrefsData(Pair("flag_feature_infiniti_othertouchpoint_adoption",
                    false))
            }
            if (androidAppConfiguration.has("flag_feature_infiniti_pdptouchpoint_adoption")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt(
                        "flag_feature_infiniti_pdptouchpoint_adoption")) {
                    prefs.setPrefsData(
                        Pair("flag_feature_infiniti_pdptouchpoint_adoption",
                            true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_infiniti_pdptouchpoint_adoption",
                        false))
                }
            } else {
                prefs.setPrefsData(Pair("flag_feature_infiniti_pdptouchpoint_adoption",
                    false))
            }

            if (androidAppConfiguration.has("flag_feature_infiniti_grouptouchpoint_adoption")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt(
                        "flag_feature_infiniti_grouptouchpoint_adoption")) {
                    prefs.setPrefsData(
                        Pair("flag_feature_infiniti_grouptouchpoint_adoption",
                            true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_infiniti_grouptouchpoint_adoption",
                        false))
                }
            } else {
                prefs.setPrefsData(Pair("flag_feature_infiniti_grouptouchpoint_adoption",
                    false))
            }

            // Guarded version flag for payment pending retry. A missing key stores false.
            if (androidAppConfiguration.has("flag_feature_payment_pending_retry")) {
                if (getAppVersion(SyrizoApplication.instance) >= androidAppConfiguration.getInt(
                        "flag_feature_payment_pending_retry")) {
                    prefs.setPrefsData(Pair("flag_feature_payment_pending_retry",
                        true))
                } else {
                    prefs.setPrefsData(Pair("flag_feature_payment_pending_retry",
                        false))
                }
            } else {
                prefs.setPrefsData(Pair("flag_feature_payment_pending_retry",
                    false))
            }

            // This is the last step, so only a failure before this point can leave it unwritten.
            prefs.setPrefsData(Pair("super_express_bottom_drawer_data",
                getStringValue("super_express_bottom_drawer_data")))
        } catch (e: Exception) {
            // Prints the stack trace and returns normally. The caller gets no signal that part of
            // the sync was skipped.
            e.printStackTrace()
        }
    }

    /**
     * Parses a JSON object with network_time_out and network_read_time_out and writes both Long
     * values into static NetworkConstants fields. Any failure, such as empty text, invalid JSON or
     * a missing or non-numeric field, writes the fallback pair 120 and 300 instead.
     */
    private fun processNetworkTimeOutConfig(networkConfiguration: String?) {
        networkConfiguration?.let {
            try {
                val networkTimeOutJson = JSONObject(it)
                NetworkConstants.NETWORK_TIME_OUT = networkTimeOutJson.getLong("network_time_out")
                // If the first getLong succeeds and this one throws, the catch overwrites both
                // fields, so the two values always come from the same source.
                NetworkConstants.NETWORK_READ_TIME_OUT = networkTimeOutJson.getLong("network_read_time_out")
            } catch (e: Exception) {
                NetworkConstants.NETWORK_TIME_OUT = 120L
                NetworkConstants.NETWORK_READ_TIME_OUT = 300L
            }
        }
    }

    /**
     * Returns the active string for the key from the Firebase Remote Config singleton. A key with
     * no active or default value yields an empty string.
     */
    private fun getStringValue(key: String): String {
        return Firebase.remoteConfig.getString(key)
    }

    /**
     * Returns the active value as a Long. A key with no active or default value yields 0.
     */
    private fun getLongValue(key: String): Long {
        return Firebase.remoteConfig.getLong(key)
    }

    /**
     * Returns the active value as a Boolean. A key with no active or default value yields false.
     */
    private fun getBooleanValue(key: String): Boolean {
        return Firebase.remoteConfig.getBoolean(key)
    }


    /**
     * Parses a JSON array of ImageList objects, starts preloading the images, and then stores the
     * list. Preloading therefore begins before the list is saved.
     */
    private fun saveImageList(imageListJson: String) {
        val gson = GsonBuilder().create()
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds ImageList objects instead of plain maps.
        val imageList = gson.fromJson<ArrayList<ImageList>>(imageListJson, object : TypeToken<List<ImageList>>() {}.type)
        GlobalFunctions.preLoadOnBoardingImage(imageList)
        SharedPrefsGetSet.setOnboardingImageList(SyrizoApplication.instance, imageList)
    }

    /**
     * Parses the uspItem JSON array text into UspDataItem objects with a new Gson instance and
     * stores the list. A malformed array throws, and the outer try in the sync method catches it.
     */
    private fun storeUspItemList(uspItemList: String) {
        val gson = GsonBuilder().create()
        val uspItems = gson.fromJson<ArrayList<UspDataItem>>(uspItemList, object : TypeToken<List<UspDataItem>>() {}.type)
        SharedPrefsGetSet.setUspList(SyrizoApplication.instance, uspItems)
    }

}
