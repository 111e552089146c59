/*
 * Holds the cache size, the timeouts and the relative endpoint paths used to build the Retrofit
 * client. The paths have no leading slash, so Retrofit resolves them against the base URL given to
 * RetrofitApiService. Segments in braces, such as {address_id}, are Retrofit path placeholders.
 * The two timeouts are vars and are read each time getHttpClient builds a client.
 */
package com.syrizo.network

class NetworkConstants {

    companion object {
        /**
         * Evaluates to 600.
         */
        const val CACHE_MAX_AGE = 60 * 10

        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, the limit httpCache passes to OkHttp's Cache. The L
         * suffix makes it a Long.
         */
        const val CACHE_SIZE = 10 * 1024 * 1024L
        /**
         * Used for both the connect and write timeouts. Changing it affects only clients built
         * after the change, since each OkHttpClient copies the value when it is built.
         */
        var NETWORK_TIME_OUT: Long = 120    //seconds
        /**
         * 300 seconds, so a single read may stall for up to five minutes before failing.
         */
        var NETWORK_READ_TIME_OUT: Long = 300   //seconds

        const val FBT_NEW_URL = "products/fbt/v3"
        /**
         * Same path as PRODUCT_FBT_URL.
         */
        const val FBT_PRODUCT_LIST = "v1/frequently-bought-together"
        const val LOCATION_HUB_URL = "location/hub"
        const val PRODUCT_DETAIL_URL = "page/productdetails"
        const val PDP_RECIPES_URL = "recipes"
        const val PRODUCT_RECOMMENDED_URL = "page/productdetails/product/viewed"
        /**
         * Needs two path values, for example a product id and a hub id.
         */
        const val PDP_CATEGORY_URL = "catalog/category/{product_id}/{hub_id}"
        const val PDP_CONFIG_URL = "page/productdetails/offers"

        const val PLACE_AUTOCOMPLETE = "place/autocomplete"
        const val PDP_CATALOG_PRODUCT_URL = "catalog/product"

        const val HOMEPAGE_API = "homepage"
        /**
         * Same path as TESTIMONIAL.
         */
        const val HOMEPAGE_TESTIMONIAL_URL = "homepage/testimonial"
        const val THEME_API = "theme"
        /**
         * Same path as VALIDATE_LAT_LANG.
         */
        const val VALIDATE_LOCATION_URL = "v1/location/validate"
        const val BLOGS = "homepage/blogs"
        const val NEWS = "homepage/news"
        const val TESTIMONIAL = "homepage/testimonial"
        const val UPDATE_PROFILE = "user/updateprofile"
        const val UNIVERSAL_LINK = "universal-deeplink"
        const val PRODUCT_LIST_WITH_FILTER = "v1/products/filter"
        const val PRODUCT_FBT_URL = "v1/frequently-bought-together"
        const val VERSION_SUPPORT = "version/support"
        const val GUEST_USER = "guest/user"
        const val USER_PROFILE = "user/profile"
        const val USER_PHOTO = "user/photo"
        const val GET_RESIDENT_TYPE = "userprofile/external/address/default-residence-details"
        const val SPIN_WHEEL = "client/spin-wheel"
        const val GET_POLYGONS = "serviceability/v1/poi/reviewed"
        const val USER_REFERRAL = "referral/v1/banner"
        /**
         * All three {address_id} paths need the address id supplied for each call.
         */
        const val REMIND_LATER = "userprofile/suspect-address/nudge/remind-later/{address_id}"
        const val UPDATE_ADDRESS = "userprofile/address/{address_id}"
        const val VERIFY_ADDRESS_NUDGE = "userprofile/suspect-address/nudge/{address_id}"

        const val LOYALTY_USER_DETAILS = "loyalty/user-details"

        const val EXPLORE_CATEGORIES = "homepage/explore/categories"

        // Validate user location
        const val VALIDATE_LAT_LANG = "v1/location/validate"

        // Address
        const val SAVED_ADDRESS = "users/v1/saveaddress"
        const val GET_ADDRESS = "users/v1/getaddress"
        /**
         * Same path as DELETE_ADDRESS_V2, so both constants reach the same endpoint.
         */
        const val DELETE_ADDRESS = "users/v1/deleteaddress"

        // Account deletion
        const val GET_CONFORMATION_OTP = "customer/accountdeletion/otp"
        /**
         * A bare path that is resolved directly under the base URL.
         */
        const val VERIFY_CONFORMATION_OTP = "customer"

        // Profile address
        const val GET_ADDRESS_V2 = "userprofile/external/address/customer-address"
        const val UPDATE_OR_ADD_ADDRESS = "userprofile/external/address/customer-address/saveOrUpdate"
        const val DELETE_ADDRESS_V2 = "users/v1/deleteaddress"

        const val ADDRESS_LABEL = "address/label"

        const val GET_CART = "external/v2/carts"
        const val GET_CART_CROSS_SELL = "cart/offer/products"
        /**
         * Both experiment_name and customer_key must be filled in, or Retrofit cannot build the
         * URL.
         */
        const val XP_PLATFORM_EXPERIMENT_URL = "xp-platform/v1/variant/experiment/{experiment_name}/selection-criteria/{customer_key}"

        const val RELEASE_STOCK = "cart/v1/release-stock"
    }
}
