/*
 * Builds the launch data for React Native screens shown by ReactNativeActivity,
 * TransparentReactNativeActivity or ReactNativeFragment. A Builder is created with a page name,
 * configured through chained setters, and then turned into one of three outputs. intent() packs
 * the fields as Intent extras, and the Builder(Intent) constructor reads most of them back on the
 * receiving side. fragment() and bundle() produce a nested launch-options Bundle that also pulls
 * login, location, cart, session and analytics values from shared preferences and app singletons
 * at the moment it is built. Contract wraps the same Builder for the Activity Result API.
 */
package com.syrizo.reactNative

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syrizo.analytics.SegmentAnalytics
import com.syrizo.eventbus.getAppVersion
import com.syrizo.eventbus.getBucketId
import com.syrizo.eventbus.getBuildVersion
import com.syrizo.eventbus.getCartId
import com.syrizo.eventbus.getCityId
import com.syrizo.eventbus.getCityName
import com.syrizo.eventbus.getDeviceId
import com.syrizo.eventbus.getHubId
import com.syrizo.eventbus.getKMLId
import com.syrizo.eventbus.getLocality
import com.syrizo.eventbus.getLayoutId
import com.syrizo.eventbus.getMeatopiatStatus
import com.syrizo.eventbus.getOSVersion
import com.syrizo.eventbus.getUserId
import com.syrizo.eventbus.getUserType
import com.syrizo.global.AppData
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.react.presentation.ReactNativeActivity
import com.syrizo.react.presentation.ReactNativeFragment
import com.syrizo.react.presentation.TransparentReactNativeActivity
import com.syrizo.xp_ab_experiment.ABConfigToRn

object ReactNative {

    /**
     * Passed unchanged into every fragment's arguments under ARG_FABRIC_ENABLED, so flipping it
     * changes only what ReactNativeFragment receives.
     */
    const val FABRIC_ENABLED = false

    private const val ARG_COMPONENT_NAME = "arg_component_name"
    private const val ARG_LAUNCH_OPTIONS = "arg_launch_options"
    private const val ARG_FABRIC_ENABLED = "arg_fabric_enabled"

    /**
     * Component name put into the fragment arguments under ARG_COMPONENT_NAME; every fragment
     * built here uses this same name.
     */
    const val COMPONENT_NAME = "App"

    /**
     * These keys are shared by intent(), the Builder(Intent) constructor and bundle(), so renaming
     * one breaks the round trip between the sender and receiver of an Intent. The
     * previousPageSource and previousPageSourceInfo keys are written as literals in three places
     * and have no constant.
     */
    private const val KEY_PAGE = "Page"
    private const val KEY_CATEGORY_ID = "categoryId"
    private const val KEY_SUB_CATEGORY_ID = "subCategoryId"
    private const val KEY_IS_DEEPLINK = "isDeeplink"
    private const val KEY_PARENT_CATEGORY_ID = "parentCategoryId"
    private const val KEY_SECTION_TITLE = "sectionTitle"
    private const val KEY_HASH_CODE = "hashCode"
    private const val KEY_IS_FULLSCREEN = "isFullscreen"
    private const val KEY_SHIPMENT_ID = "orderShipmentId"
    private const val KEY_ORDER_PARENT_ID = "orderParentId"
    private const val KEY_SLOT_SHIPMENT_CONFIG = "slotShipmentConfig"
    private const val KEY_NEW_HELP_GUIDE_CONFIG = "newHelpGuideConfig"
    private const val KEY_GROSS_WEIGHT_EXPERIMENT_ENABLE = "grossWeightExperimentEnable"
    private const val KEY_STORE_FRONT_ENABLED = "isStoreFrontEnabled"
    private const val KEY_SELECTED_FILTERS = "selectedFilters"
    private const val KEY_HUB_ID = "hubId"
    private const val KEY_CAN_NAVIGATE = "canNavigate"
    private const val KEY_IS_USER_LOGGED_IN = "isUserLoggedIn"
    private const val KEY_LISTING_TYPE = "listingType"
    private const val KEY_PRODUCT_ID = "productId"
    private const val KEY_REFUND_CONFIG_ENABLE = "refundConfigEnabled"
    private const val KEY_CANCELLATION_CONFIG_ENABLE = "cancellationConfigEnable"
    private const val KEY_BOTTOM_SHEET = "bottomSheet"
    private const val KEY_DEEP_LINK = "deepLink"
    private const val KEY_JOURNEY = "journey"

    // Screen names
    const val PAGE_WALLET = "SyrizoWallet"
    const val RN_ORDER_HISTORY_PAGE = "OrderHistory"
    const val PAGE_CHECKOUT_SCREEN = "cartPage"
    const val PAGE_GIVEAWAY_SELECTION = "giveawaySelectionPage"
    const val PAGE_ONBOARDING_SCREEN = "OnboardingScreen"
    const val PAGE_ORDER_TRACKING = "OrderTracking"

    /**
     * PAGE_BLANK and PAGE_BOTTOM_SHEET are plain page names like the others and are used only as
     * the value stored under KEY_PAGE.
     */
    const val PAGE_BLANK = "Blank"
    const val PAGE_BOTTOM_SHEET = "BottomSheet"

    const val PAGE_PRODUCT_LISTING = "ProductListing"
    const val PAGE_SEARCH = "Search"
    const val PAGE_CATEGORY = "AllCategoriesPage"
    const val PAGE_RM_LISTING = "RmListing"
    const val PAGE_RN_PDP = "Productpage"

    /**
     * Lets callers use registerForActivityResult with a fixed page name and supply the remaining
     * options as a lambda at launch time. Example: launching with { it.setProductId("42") } opens
     * the page with productId extra "42".
     */
    class Contract(private val pageName: String): ActivityResultContract<(Builder) -> Unit, Boolean>() {
        /**
         * Creates a fresh Builder for each launch. The caller's lambda mutates it before intent()
         * is called, so settings never carry over between launches.
         */
        override fun createIntent(context: Context, input: (Builder) -> Unit): Intent {
            val builder = Builder(pageName)
            input(builder)
            return builder.intent(context)
        }

        /**
         * Any code other than RESULT_OK counts as failure, including RESULT_CANCELED from a back
         * press. The returned Intent is ignored, so no data comes back to the caller.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }

    /**
     * Mutable, chainable holder for everything a React Native page needs. Each setter only stores
     * its value and returns this. Nothing is validated until bundle() converts the id strings to
     * numbers.
     */
    class Builder {
        private val page : String
        private var categoryId: String? = null
        private var subCategoryId: String? = null
        private var isDeeplink: Boolean = false
        private var parentCategoryId: String? = null
        private var sectionTitle: String? = null
        private var transparent: Boolean = false
        private var previousPageSource: String? = null
        private var previousPageSourceInfo: String? = null
        private var journey: String? = null
        private var orderParentId: String? = null
        private var orderShipmentId: String? = null
        private var slotShipmentConfig: Boolean = false
        private var newHelpGuideConfig: Boolean = false
        private var grossWeightExperimentEnable: Boolean = false
        private var isStoreFrontEnabled: Boolean = false
        private var listingType: String? = null
        private var productId: String? = null
        private var bottomSheet: String? = null
        private var deepLink: String? = null
        private var refundConfigEnabled: Boolean = false
        private var cancellationConfigEnable: Boolean = false
        private var deeplinkFilter: String? = null
        /**
         * Arbitrary React Native map whose scalar entries are copied into the Intent by intent().
         * It is not used by bundle() or fragment().
         */
        private var properties: ReadableMap? = null
        /**
         * This is the only flag that defaults to true, so pages may navigate unless
         * setCanNavigate(false) is called.
         */
        private var canNavigate: Boolean = true
        /**
         * isPlpRNVariantActive and isNewRMLPIsActive reach only bundle(), under the keys
         * is_rn_plp_enabled and isFnsV2Enabled. intent() does not carry them.
         */
        private var isPlpRNVariantActive: Boolean = false
        private var isNewRMLPIsActive: Boolean = false
        /**
         * Rebuilds a Builder from an Intent created by intent(). A missing page extra becomes an
         * empty page name. canNavigate, transparent, properties and the two variant flags are not
         * read back, so they return to their defaults. Extras copied from properties are not read
         * back either.
         */
        constructor(intent: Intent) : this(intent.getStringExtra(KEY_PAGE) ?: "") {
            setCategoryId(intent.getStringExtra(KEY_CATEGORY_ID))
            setSubCategoryId(intent.getStringExtra(KEY_SUB_CATEGORY_ID))
            setDeeplinkFilter(intent.getStringExtra(KEY_SELECTED_FILTERS))
            setIsDeeplink(intent.getBooleanExtra(KEY_IS_DEEPLINK, false))
            setParentCategoryId(intent.getStringExtra(KEY_PARENT_CATEGORY_ID))
            setSectionTitle(intent.getStringExtra(KEY_SECTION_TITLE))
            setPreviousPageSource(intent.getStringExtra("previousPageSource"))
            setPreviousPageSourceInfo(intent.getStringExtra("previousPageSourceInfo"))
            setListingType(intent.getStringExtra(KEY_LISTING_TYPE))
            setProductId(intent.getStringExtra(KEY_PRODUCT_ID))
            setParentOrderId(intent.getStringExtra(KEY_ORDER_PARENT_ID))
            setOrderShipmentId(intent.getStringExtra(KEY_SHIPMENT_ID))
            setSlotShipmentConfig(intent.getBooleanExtra(KEY_SLOT_SHIPMENT_CONFIG, false))
            setNewHelpGuideConfig(intent.getBooleanExtra(KEY_NEW_HELP_GUIDE_CONFIG, false))
            setIsStoreFrontEnabled(intent.getBooleanExtra(KEY_STORE_FRONT_ENABLED, false))
            setGrossWeightExperimentEnable(intent.getBooleanExtra(KEY_GROSS_WEIGHT_EXPERIMENT_ENABLE, false))
            setRefundConfigEnabled(intent.getBooleanExtra(KEY_REFUND_CONFIG_ENABLE, false))
            setCancellationConfigEnable(intent.getBooleanExtra(KEY_CANCELLATION_CONFIG_ENABLE, false))
            setBottomSheet(intent.getStringExtra(KEY_BOTTOM_SHEET))
            setDeepLink(intent.getStringExtra(KEY_DEEP_LINK))
            setJourney(intent.getStringExtra(KEY_JOURNEY))
        }

        /**
         * Every other construction path ends here. page is the only required value, and all other
         * fields keep their declared defaults.
         */
        constructor(page: String) : super() {
            this.page = page
        }

        fun setCategoryId(id: String?): Builder {
            categoryId = id
            return this
        }

        fun setSubCategoryId(id: String?): Builder {
            subCategoryId = id
            return this
        }

        fun setDeeplinkFilter(deeplinkFilter: String?): Builder {
            this.deeplinkFilter = deeplinkFilter
            return this;
        }

        fun setIsDeeplink(isDeeplink: Boolean): Builder {
            this.isDeeplink = isDeeplink
            return this
        }

        fun setParentCategoryId(parentCategoryId: String?): Builder {
            this.parentCategoryId = parentCategoryId
            return this
        }

        fun setSectionTitle(sectionTitle: String?): Builder {
            this.sectionTitle = sectionTitle
            return this
        }

        fun setPlpRNVariantActive(isPlpRNVariantActive: Boolean): Builder {
            this.isPlpRNVariantActive = isPlpRNVariantActive
            return this
        }

        fun setNewRMLPIsActive(isNewRMLPIsActive: Boolean): Builder {
            this.isNewRMLPIsActive = isNewRMLPIsActive
            return this
        }

        fun setPreviousPageSource(source: String?): Builder {
            this.previousPageSource = source
            return this
        }

        fun setJourney(journey: String?): Builder {
            this.journey = journey
            return this
        }

        fun setPreviousPageSourceInfo(info: String?): Builder {
            this.previousPageSourceInfo = info
            return this
        }

        fun setParentOrderId(parentOrderId: String?): Builder {
            this.orderParentId = parentOrderId
            return this
        }

        fun setOrderShipmentId(orderShipmentId: String?): Builder {
            this.orderShipmentId = orderShipmentId
            return this
        }

        fun setSlotShipmentConfig(slotShipmentConfig: Boolean): Builder {
            this.slotShipmentConfig = slotShipmentConfig
            return this
        }

        fun setNewHelpGuideConfig(newHelpGuideConfig: Boolean): Builder {
            this.newHelpGuideConfig = newHelpGuideConfig
            return this
        }

        fun setIsStoreFrontEnabled(storeFrontRemoteConfig: Boolean): Builder {
            this.isStoreFrontEnabled = storeFrontRemoteConfig
            return this
        }

        fun setRefundConfigEnabled(refundConfigEnabled: Boolean): Builder {
            this.refundConfigEnabled = refundConfigEnabled
            return this
        }

        fun setGrossWeightExperimentEnable(grossWeightExperimentEnable: Boolean): Builder {
            this.grossWeightExperimentEnable = grossWeightExperimentEnable
            return this
        }

        fun setCancellationConfigEnable(cancellationConfigEnable: Boolean): Builder {
            this.cancellationConfigEnable = cancellationConfigEnable
            return this
        }

        fun setCanNavigate(canNavigate: Boolean): Builder {
            this.canNavigate = canNavigate
            return this
        }

        fun setListingType(listingType: String?): Builder {
            this.listingType = listingType
            return this
        }

        fun setProductId(productId: String?): Builder {
            this.productId = productId
            return this
        }

        /**
         * Stores the map reference as is. Its contents are read only later, when intent() runs.
         */
        fun setProperties(properties: ReadableMap): Builder {
            this.properties = properties
            return this
        }

        fun setBottomSheet(bottomSheet: String?): Builder {
            this.bottomSheet = bottomSheet
            return this
        }

        fun setDeepLink(deepLink: String?): Builder {
            this.deepLink = deepLink
            return this
        }

        /**
         * Chooses the target activity in intent() and nothing else. It is not written as an extra,
         * so the receiver cannot see it.
         */
        fun setTransparent(transparent: Boolean): Builder {
            this.transparent = transparent
            return this
        }

        /**
         * Produces an Intent for either React Native activity. Keys copied from properties go in
         * first, then the builder's own fields. Because putExtra replaces an existing key, a
         * property named like a builder key, for example "Page", is overwritten by the builder's
         * value.
         */
        fun intent(context: Context?): Intent {
            val intent = Intent(context, if(!transparent)ReactNativeActivity::class.java else TransparentReactNativeActivity::class.java)
            // The keys are walked with the ReadableMap iterator. Only Boolean, String and Number
            // types are copied, and numbers are read with getInt, so they arrive as Int extras.
            // Null, map and array entries are dropped.
            properties?.keySetIterator()?.let {
                while (it.hasNextKey()) {
                    val key = it.nextKey()
                    // Only boolean, string and number properties are copied into the intent
                    when(properties?.getType(key)) {
                        ReadableType.Boolean -> intent.putExtra(key, properties?.getBoolean(key))
                        ReadableType.String -> intent.putExtra(key, properties?.getString(key))
                        ReadableType.Number -> intent.putExtra(key, properties?.getInt(key))
                        else -> {}
                    }
                }
            }
            // Null strings are still written as extras. getStringExtra then returns null on the
            // receiving side, and the Builder(Intent) constructor keeps null as it is.
            intent.apply {
                putExtra(KEY_PAGE, page)
                putExtra(KEY_CATEGORY_ID, categoryId)
                putExtra(KEY_SUB_CATEGORY_ID, subCategoryId)
                putExtra(KEY_SECTION_TITLE, sectionTitle)
                putExtra(KEY_IS_DEEPLINK, isDeeplink)
                putExtra(KEY_PARENT_CATEGORY_ID, parentCategoryId)
                putExtra(KEY_SELECTED_FILTERS, deeplinkFilter)
                putExtra("previousPageSource", previousPageSource)
                putExtra("previousPageSourceInfo", previousPageSourceInfo)
                putExtra(KEY_ORDER_PARENT_ID, orderParentId)
                putExtra(KEY_SHIPMENT_ID, orderShipmentId)
                putExtra(KEY_SLOT_SHIPMENT_CONFIG, slotShipmentConfig)
                putExtra(KEY_NEW_HELP_GUIDE_CONFIG, newHelpGuideConfig)
                putExtra(KEY_STORE_FRONT_ENABLED, isStoreFrontEnabled)
                putExtra(KEY_GROSS_WEIGHT_EXPERIMENT_ENABLE, grossWeightExperimentEnable)
                putExtra(KEY_REFUND_CONFIG_ENABLE, refundConfigEnabled)
                putExtra(KEY_CANCELLATION_CONFIG_ENABLE, cancellationConfigEnable)
                putExtra(KEY_LISTING_TYPE, listingType)
                putExtra(KEY_PRODUCT_ID, productId)
                putExtra(KEY_BOTTOM_SHEET, bottomSheet)
                putExtra(KEY_DEEP_LINK, deepLink)
                putExtra(KEY_JOURNEY, journey)
            }
            return intent
        }

        /**
         * Creates the fragment first so its identity hash code can be passed into bundle() as the
         * hashCode launch value. Launch options are built with isFullscreen false, and the
         * fragment receives them as arguments under ARG_LAUNCH_OPTIONS.
         */
        fun fragment(): ReactNativeFragment {
            val fragment = ReactNativeFragment()
            val args = Bundle()
            args.putBundle(ARG_LAUNCH_OPTIONS, bundle(fragment.hashCode(), false))
            args.putString(ARG_COMPONENT_NAME, COMPONENT_NAME)
            args.putBoolean(ARG_FABRIC_ENABLED, FABRIC_ENABLED)
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns a two-level Bundle. Top-level keys describe the page, and the nested "data",
         * "eventProps" and "eventBusProperties" bundles carry session, analytics and event
         * context. When defaultBundle is given, its existing keys are kept unless overwritten
         * here, and that same instance is filled and returned. Values from shared preferences and
         * app singletons are read on every call.
         */
        fun bundle(hashCode: Int, isFullscreen: Boolean, defaultBundle: Bundle? = null): Bundle {
            val bundle = defaultBundle ?: Bundle()
            val data = Bundle()
            bundle.putBoolean(KEY_CAN_NAVIGATE, canNavigate)
            bundle.putBoolean(KEY_IS_FULLSCREEN, isFullscreen)
            // page, hashCode, parentCategoryId and sectionTitle are written both at the top level
            // and into data. Any change to one copy must be made to the other as well.
            data.putString(KEY_PAGE, page)
            bundle.putString(KEY_PAGE, page)
            data.putInt(KEY_HASH_CODE, hashCode)
            bundle.putInt(KEY_HASH_CODE, hashCode)
            bundle.putString(KEY_SELECTED_FILTERS, deeplinkFilter)
            bundle.putBoolean(KEY_IS_DEEPLINK, isDeeplink)
            // parentCategoryId must be null or a decimal integer string, because toInt throws
            // NumberFormatException on anything else. Null maps to 0. Example: "7" gives 7, and
            // null gives 0.
            bundle.putInt(KEY_PARENT_CATEGORY_ID, parentCategoryId?.toInt() ?: 0)
            data.putInt(KEY_PARENT_CATEGORY_ID, parentCategoryId?.toInt() ?: 0)
            bundle.putString(KEY_SECTION_TITLE, sectionTitle)
            data.putString(KEY_SECTION_TITLE, sectionTitle)
            bundle.putString(KEY_ORDER_PARENT_ID, orderParentId)
            bundle.putString(KEY_SHIPMENT_ID, orderShipmentId)
            bundle.putBoolean(KEY_SLOT_SHIPMENT_CONFIG, slotShipmentConfig)
            bundle.putBoolean(KEY_NEW_HELP_GUIDE_CONFIG, newHelpGuideConfig)
            bundle.putBoolean(KEY_STORE_FRONT_ENABLED, isStoreFrontEnabled)
            bundle.putBoolean(KEY_GROSS_WEIGHT_EXPERIMENT_ENABLE, grossWeightExperimentEnable)
            bundle.putBoolean(KEY_REFUND_CONFIG_ENABLE, refundConfigEnabled)
            bundle.putBoolean(KEY_CANCELLATION_CONFIG_ENABLE, cancellationConfigEnable)
            // Missing category ids map to -1, unlike parentCategoryId, which maps to 0. Example:
            // categoryId "15" gives 15, and null gives -1. A non-numeric id throws
            // NumberFormatException.
            bundle.putInt(KEY_CATEGORY_ID, categoryId?.toInt() ?: -1)
            bundle.putInt(KEY_SUB_CATEGORY_ID, subCategoryId?.toInt() ?: -1)
            // The previous-page values go only into data, not the top level, although intent()
            // carries them as top-level extras.
            data.putString("previousPageSource", previousPageSource)
            data.putString("previousPageSourceInfo", previousPageSourceInfo)
            bundle.putString(KEY_LISTING_TYPE, listingType)
            bundle.putString(KEY_PRODUCT_ID, productId)
            bundle.putBoolean("is_rn_plp_enabled", isPlpRNVariantActive)
            bundle.putBoolean("isFnsV2Enabled", isNewRMLPIsActive)
            // Read from Firebase Remote Config each time a bundle is built, so the page sees
            // whatever value is active at that moment.
            bundle.putBoolean("isVLPEnabled", Firebase.remoteConfig.getBoolean("vlp_enabled"))
            bundle.putBundle("ab_experiment_details", ABConfigToRn.abConfigData)
            bundle.putString(KEY_BOTTOM_SHEET, bottomSheet)
            bundle.putString(KEY_DEEP_LINK, deepLink)
            bundle.putString(KEY_JOURNEY, journey)
            // Template of event properties for the event bus. Most entries are fixed placeholders,
            // and the rest are filled from app state. Values must be Int, Boolean or String,
            // because the copy loop below handles only those types.
            val map = HashMap<String, Any>()
            map["eventName"] = "CLICK_STREAM_USER_EVENTS_ANDROID"
            map["attr1"] = "NA"
            map["attr2"] = "NA"
            map["attr3"] = "NA"
            map["cId"] = "NA"
            map["clickName"] = "NA"
            map["clickType"] = "NA"
            map["cName"] = "NA"
            map["context"] = "NA"
            // loggedInStatus is stored as a string here, isUserLoggedIn below as a Boolean, and
            // data's isUserLoggedIn again as a string. Readers must expect the type used for each
            // key.
            map["loggedInStatus"] = SharedPrefsGetSet.getLoginStatus(SyrizoApplication.getInstance() as Application).toString()
            map["pageId"] = "NA"
            map["primaryIndex"] = 0
            map["secondaryIndex"] = 0
            map["scmVersion"] = 5
            map["userId"] = getUserId(SyrizoApplication.getInstance() as Application)
            map["visitorId"] = "NA"
            map["userType"] = getUserType(SyrizoApplication.getInstance() as Application)
            map["deviceId"] = getDeviceId(SyrizoApplication.getInstance() as Application)
            map["cartId"] = getCartId(SyrizoApplication.getInstance() as Application)
            map["meatopiaStatus"] = getMeatopiatStatus(SyrizoApplication.getInstance() as Application)
            map["osVersion"] = getOSVersion()
            map["platform"] = "ANDROID"
            map["appVersion"] = getAppVersion()
            map["buildVersion"] = getBuildVersion()
            map["hubId"] = getHubId(SyrizoApplication.getInstance() as Application)
            map["hubName"] = "NA"
            map["cityId"] = getCityId(SyrizoApplication.getInstance() as Application)
            map["cityName"] = getCityName(SyrizoApplication.getInstance() as Application)
            map["kmlId"] = getKMLId(SyrizoApplication.getInstance() as Application)
            map["referrer"] = "NA"
            map["utmSource"] = AppData.getInstance().branchSource
            map["utmMedium"] = AppData.getInstance().branchMedium
            map["utmCampaign"] = AppData.getInstance().branchCampaign
            map["bucketId"] = getBucketId(SyrizoApplication.getInstance() as Application)
            map["deliverySlot"] = "NA"
            map["categoryName"] = "NA"
            map["categoryId"] = 0
            map["layoutId"] = getLayoutId(SyrizoApplication.getInstance() as Application)
            map["source"] = ""
            map["sourceInfo"] = ""
            map["sourceType"] = ""
            map["price"] = ""
            map["discountedPrice"] = ""
            map["itemQuantity"] = 0
            map["cardLayout"] = "NA"
            map["couponCode"] = "NA"
            map["isMeatopiaAdded"] = false
            map["hasAddOn"] = false
            map["clickDestination"] = "NA"
            map["availability"] = "NA"
            map["deliveryType"] = "NA"
            map["shipmentCount"] = 0
            map["shipmentNumber"] = 0
            map["locality"] = getLocality(SyrizoApplication.getInstance() as Application)
            map["stateName"] = "NA"
            map["serviceable"] = "NA"
            map["locationType"] = "NA"
            map["localitySearchSuggestion"] = "NA"
            map["experimentName"] = "NA"
            map["variantName"] = "NA"
            map["experimentation"] = "NA"
            map["basePlatformFee"] = "NA"
            map["discountedPlatformFee"] = "NA"
            map["isUserLoggedIn"] = SharedPrefsGetSet.getLoginStatus(SyrizoApplication.getInstance() as Application)
            // When no session id is stored, the literal "DefaultValue" is sent instead of leaving
            // the key out.
            map["sessionId"] = SharedPrefsGetSet.getSessionId(SyrizoApplication.getInstance() as Application) ?: "DefaultValue"
            val eventBusBundle = Bundle()
            // Copies the map into a Bundle by runtime type. Int and Boolean keep their types.
            // Anything else is cast to String, so a value of any other type, such as a Long or
            // Float, would throw ClassCastException here.
            for ((key,value) in map){
                if (value is Int) {
                    eventBusBundle.putInt(key, value)
                } else if (value is Boolean) {
                    eventBusBundle.putBoolean(key, value)
                } else {
                    eventBusBundle.putString(key, value as String?)
                }
            }
            // Session and identity values for the page come straight from shared preferences on
            // each call. None of them are cached in the Builder.
            data.putString("phone",
                SharedPrefsGetSet.getMobile(SyrizoApplication.getInstance() as Application)
            )
            data.putString(
                "authToken",
                SharedPrefsGetSet.getAuthToken(SyrizoApplication.getInstance() as Application)
            )
            // cartTotal and cartValue are both filled from getCartTotal, so they always hold the
            // same string.
            data.putString(
                "cartTotal",
                SharedPrefsGetSet.getCartTotal(SyrizoApplication.getInstance() as Application)
            )
            data.putString("env", "Production")
            data.putString(
                "kmlId",
                SharedPrefsGetSet.getKMLId(SyrizoApplication.getInstance() as Application)
            )
            data.putString(
                "cartValue",
                SharedPrefsGetSet.getCartTotal(SyrizoApplication.getInstance() as Application)
            )
            data.putString(
                "customerKey",
                SharedPrefsGetSet.getCustomerKey(SyrizoApplication.getInstance() as Application)
            )
            // Coordinates are stored as floats under latitude and longitude.
            data.putFloat(
                "latitude",
                SharedPrefsGetSet.getLatitude(SyrizoApplication.getInstance() as Application)
            )
            data.putFloat(
                "longitude",
                SharedPrefsGetSet.getLongitude(SyrizoApplication.getInstance() as Application)
            )
            data.putString(
                KEY_IS_USER_LOGGED_IN,
                SharedPrefsGetSet.getLoginStatus(SyrizoApplication.getInstance() as Application).toString()
            )
            data.putInt(
                KEY_HUB_ID,
                getHubId(SyrizoApplication.getInstance() as Application)
            )
            // Fixed values written the same way on every call: env is always "Production", and
            // EVENT_BUS_CLIENT_ID is always 10.
            data.putInt("EVENT_BUS_CLIENT_ID", 10)
            // Service base addresses are copied into a nested baseUrls bundle under fixed key
            // names. The HashMap's iteration order does not matter, because each one is stored by
            // key.
            val baseUrls = hashMapOf<String, String>()
            baseUrls["PROMOTION_BFF_BASE_URL"] = "https://promotion-bff.shop.example/"
            baseUrls["CART_BASE_URL"] = "https://cart-service.shop.example/"
            baseUrls["EVENT_BUS_BASE_URL"] = "https://events-api.shop.example/"
            val urlsBundle = Bundle()
            baseUrls.forEach { (key, value) ->
                urlsBundle.putString(key, value)
            }
            data.putBundle("baseUrls", urlsBundle)
            // segmentEventProps
            val props = SegmentAnalytics.getCommonProperties(SyrizoApplication.getInstance() as Application)
            val segmentEventPropsBundle = Bundle()
            props?.entries!!.forEach { (key, value) ->
                segmentEventPropsBundle.putString(key.toString(), value.toString())
            }
            val eventProps = Bundle()
            eventProps.putBundle("segmentEventProps", segmentEventPropsBundle)
            // The nested bundles are attached last, after each one is fully filled. The page reads
            // them under eventProps, data and eventBusProperties.
            bundle.putBundle("eventProps", eventProps)
            bundle.putBundle("data", data)
            bundle.putBundle("eventBusProperties", eventBusBundle)
            return bundle
        }
    }
}
