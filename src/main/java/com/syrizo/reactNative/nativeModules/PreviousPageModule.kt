/*
 * Keeps process-wide navigation context that native code and JavaScript both read and write: a
 * legacy previous-page source and source-info string, plus a framework referrer name and map. All
 * state lives in the companion object, so every module instance and every native caller share one
 * copy. The legacy setters also overwrite the referrer fields, while the _Framework and
 * referrer-only bridge methods touch just one side, so whichever setter ran last decides what each
 * getter returns. updateHomeTab pushes the tracked bottom-nav tab into both sides at once.
 */
package com.syrizo.reactNative.nativeModules

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

class PreviousPageModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Companion members are static, so values set here are visible to callers that hold no module
     * instance and outlast any single module object.
     */
    companion object {

        /**
         * Page-source strings for callers to pass to the setters; apart from the two fallbacks in
         * updateHomeTab, nothing here compares a stored value against them.
         */
        const val SOURCE_HOMEPAGE = "homepage"
        const val SOURCE_LISTING_PAGE = "listingpage"
        const val SOURCE_SEARCH = "search"
        const val SOURCE_ACCOUNT_MENU = "accountmenu"
        const val SOURCE_STORE_LISTING_PAGE = "storelistingpage"
        const val SOURCE_INFINITI_DETAILS_PAGE = "infiniti_detailspage"
        const val SOURCE_ALL_CATEGORIES = "allcategoriespage"
        const val LISTING_PAGE = "listingpage"
        const val PRODUCT_PAGE = "productpage"

        const val PAYMENT_GATEWAY = "paymentgatewaypage";

        const val PAYMENTS_PAGE = "payment options page";

        const val INFO_BOTTOM_NAV = "bottomnav"

        const val INFO_BOTTOM_NAV_CENTER_TAB = "bottomNavCentretab"

        /**
         * Both start as empty strings, so the getters and the JS promises resolve an empty string
         * until a setter runs.
         */
        private var previousPageSource: String = ""
        private var previousPageSourceInfo: String = ""

        // Current bottom nav tab; updateHomeTab falls back to homepage / bottomnav when these are null

        private var current_homeTab_fragment: String? = null
        private var current_homeTab_fragment_info: String? = null

        /**
         * Referrer pair read by the synchronous JS getters; null until first set, which those
         * getters turn into an empty string or an empty map.
         */
        private var frameworkReferrerName: String? = null
        private var  frameworkReferrerInfo: ReadableMap? = null

        fun setCurrentHomeTabFragment(name: String) {
            current_homeTab_fragment = name
        }

        fun setCurrentHomeTabFragmentInfo(name: String) {
            current_homeTab_fragment_info = name
        }


        fun setFrameworkReferrerName(name: String) {
            frameworkReferrerName = name
        }

        fun setFrameworkReferrerInfo(referrerInfo: ReadableMap) {
            frameworkReferrerInfo = referrerInfo
        }

        fun getFrameworkReferrerName(): String? {
            return frameworkReferrerName
        }

        fun getFrameworkReferrerInfo(): ReadableMap? {
            return frameworkReferrerInfo
        }

        private fun setPreviousPageSource_(previousPageSource: String) {
            this.previousPageSource = previousPageSource
        }

        private fun setPreviousPageSourceInfo_(previousPageSourceInfo: String) {
            this.previousPageSourceInfo = previousPageSourceInfo
        }

        /**
         * Writes the legacy source and mirrors the same string into the referrer name, so both
         * getters agree afterward.
         */
        fun setPreviousPageSource(previousPageSource: String) {
            setPreviousPageSource_(previousPageSource)
            setFrameworkReferrerName(previousPageSource)
        }

        /**
         * Stores the string and replaces the whole referrer map with a new one holding only
         * legacyEventSourceInfo, discarding any map set earlier through setFrameworkReferrerInfo;
         * for example, info "bottomnav" yields {legacyEventSourceInfo: "bottomnav"}.
         */
        fun setPreviousPageSourceInfo(previousPageSourceInfo: String) {
            setPreviousPageSourceInfo_(previousPageSourceInfo)
            setFrameworkReferrerInfo(WritableNativeMap().apply {
                putString("legacyEventSourceInfo", previousPageSourceInfo)
            })
        }

        fun getPreviousPageSource(): String {
            return previousPageSource
        }

        fun getPreviousPageSourceInfo(): String {
            return previousPageSourceInfo
        }

        /**
         * Copies a referrer map into a new WritableMap for return to JS; only String values are
         * kept, so {a: "x", n: 1} comes back as {a: "x"} with a warning printed for n.
         */
        fun convertReadableMapToWritableMap(readableMap: ReadableMap?): WritableMap {
            val writableMap = Arguments.createMap()

            // A null map gives an empty map rather than null, so the synchronous getter always
            // hands JS an object.
            if (readableMap == null) return writableMap

            val iterator = readableMap.entryIterator
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key
                val value = entry.value

                when (value) {
                    is String -> writableMap.putString(key, value)
                    else -> println("Warning: Unhandled type for key '$key' in ReadableMap")
                }
            }

            return writableMap
        }

        /**
         * Both fields start as null, so an unset tab uses the homepage / bottomnav fallback.
         */
        fun updateHomeTab() {
            // Example: tab "search" with no info ever set stores source "search" and info
            // "bottomnav", and the referrer name and map follow through the public setters.
            val source = current_homeTab_fragment ?: PreviousPageModule.SOURCE_HOMEPAGE
            val sourceInfo = current_homeTab_fragment_info ?: PreviousPageModule.INFO_BOTTOM_NAV

            PreviousPageModule.setPreviousPageSource(source)
            PreviousPageModule.setPreviousPageSourceInfo(sourceInfo)
        }
    }

    /**
     * JS looks the module up under this name, so changing it breaks every JS call site.
     */
    override fun getName(): String {
        return "PreviousPageModule"
    }

    /**
     * Same effect as the companion setter of this name, so a write from JS also updates the
     * referrer name.
     */
    @ReactMethod
    fun setPreviousPageSource(previousPageSource: String) {
        Companion.setPreviousPageSource_(previousPageSource)
        Companion.setFrameworkReferrerName(previousPageSource)
    }

    /**
     * Resolves the promise immediately with the stored value; JS still receives it asynchronously.
     */
    @ReactMethod
    fun getPreviousPageSource(promise: Promise) {
        val previousPageSource = Companion.getPreviousPageSource()
        promise.resolve(previousPageSource)
    }

    @ReactMethod
    fun setPreviousPageSourceInfo(previousPageSourceInfo: String) {
        Companion.setPreviousPageSourceInfo_(previousPageSourceInfo)
        Companion.setFrameworkReferrerInfo(WritableNativeMap().apply {
            putString("legacyEventSourceInfo", previousPageSourceInfo)
        })
    }

    @ReactMethod
    fun getPreviousPageSourceInfo(promise: Promise) {
        val previousPageSourceInfo = Companion.getPreviousPageSourceInfo()
        promise.resolve(previousPageSourceInfo)
    }

    /**
     * Writes only the legacy source; the referrer name keeps whatever it held, unlike
     * setPreviousPageSource.
     */
    @ReactMethod
    fun setCurrentScreen_Framework(previousPageSource: String) {
        Companion.setPreviousPageSource_(previousPageSource)
    }

    /**
     * Writes only the legacy info string and leaves the referrer map untouched.
     */
    @ReactMethod
    fun setPreviousPageSourceInfo_Framework(previousPageSourceInfo: String) {
        Companion.setPreviousPageSourceInfo_(previousPageSourceInfo)
    }

    @ReactMethod
    fun setFrameworkReferrerName(name: String) {
        Companion.setFrameworkReferrerName(name)
    }

    /**
     * Replaces the referrer map wholesale; a later setPreviousPageSourceInfo call overwrites it
     * again.
     */
    @ReactMethod
    fun setFrameworkReferrerInfo(info: ReadableMap) {
        Companion.setFrameworkReferrerInfo(info)
    }

    // ✅ Synchronous (blocking) getter
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getFrameworkReferrerName(): String {
        return Companion.getFrameworkReferrerName() ?: ""  // return empty string if null
    }

    // ✅ Synchronous (blocking) getter
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getFrameworkReferrerInfo(): WritableMap {
        // Builds a new map from the stored one on each call, dropping non-string values as
        // convertReadableMapToWritableMap does.
        return convertReadableMapToWritableMap(Companion.getFrameworkReferrerInfo())
    }
}
