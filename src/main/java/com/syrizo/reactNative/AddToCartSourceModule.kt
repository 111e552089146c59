/*
 * Stores where a product was added to cart from, as reported by JavaScript. saveAddedProductInfo
 * copies keys from the incoming map into a ProductClickSourceInfo row and writes it through the
 * Room DAO. The private typed get reads a key only when it is present and of a supported type.
 */
package com.syrizo.reactNative

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.syrizo.analytics.room.AppDb
import com.syrizo.analytics.room.ProductClickSourceDAO
import com.syrizo.analytics.room.ProductClickSourceInfo

class AddToCartSourceModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    /**
     * Resolved once, at construction, from the database instance for the application context.
     */
    private val dao: ProductClickSourceDAO = AppDb.getInstance(reactApplicationContext).productSourceClickInfoDao()

    @ReactMethod
    fun saveAddedProductInfo(map: ReadableMap) {
        val info = ProductClickSourceInfo()
        info.productName = map["productId"]
        info.clickSource = map["source"]
        info.clickSourceInfo = map["sourceInfo"]
        info.hpWidgetId = map["widgetId"]
        info.cartPosition = map["position"]
        // A missing secondaryPosition makes the getter return null, and toString turns that into
        // the text "null" rather than a null field.
        info.horizontalPosition = map.get<Int>("secondaryPosition").toString()
        info.groupId = map["groupId"]
        info.groupName = map["groupName"]
        info.isGroupedProduct = map["isGroupProduct"]
        info.hasAddOn = map["hasAddon"]
        info.cardLayout = map["cardType"]

        // Rows without a product, source, source info or cart position are dropped silently, while
        // the other fields may stay null.
        if (!info.productName.isNullOrEmpty() && !info.clickSource.isNullOrEmpty() && !info.clickSourceInfo.isNullOrEmpty()
            && info.cartPosition != null) {
            dao.insertOrUpdate(info)
        }
    }

    private inline operator fun <reified T> ReadableMap.get(key: String): T? {
        return if (this.hasKey(key) && (T::class == Boolean::class || T::class == String::class || T::class == Int::class)) {
            when (T::class) {
                Boolean::class -> getBoolean(key) as? T
                String::class -> getString(key) as? T
                Int::class -> getInt(key) as? T
                else -> {
                    return null
                }
            }
        } else {
            return null
        }
    }

    override fun getName(): String {
        return "AddToCartSourceModule"
    }
}
