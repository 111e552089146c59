package com.syrizo.analytics

import android.content.Context
import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.utils.Properties

@StabilityInferred(parameters = 0)
class SegmentAnalytics {
    companion object {
        fun sendSlotModifySlotSelected(
            context: Context, pageSource: String, currentSlot: String, dateTab: String,
            isNoSlotAvailable: Boolean, shipmentId: String, parentOrderId: String, prevSlotSelected: String,
            newSlotSelected: String, shipmentStatus: String, earliestAvailableSlot: String
        ) {
            // Every step sits inside the try, so an analytics failure never reaches the
            // slot-modify flow that called this.
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                // userPh is added only when a mobile number is stored, so events from users
                // without one omit the key instead of sending an empty value.
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue(
                        "userPh",
                        SharedPrefsGetSet.getMobile(context)
                    )
                }
                // The caller's pageSource is stored under prevPageSource. Key spellings differ
                // between events, such as date_tab beside shipmentId, so they must be kept exactly
                // as written.
                properties.putValue("prevPageSource", pageSource)
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                properties.putValue("shipmentStatus", shipmentStatus)
                properties.putValue("currentSlot", currentSlot)
                properties.putValue("date_tab", dateTab)
                properties.putValue("prev_slot_selected", prevSlotSelected)
                properties.putValue("new_slot_selected", newSlotSelected)
                properties.putValue("is_no_slot_available", isNoSlotAvailable)
                properties.putValue("earliest_available_slot_shown", earliestAvailableSlot)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }

        fun sendSlotModifySlotSubmitted(
            context: Context, pageSource: String, prevSlot: String, newSlot: String, dateTab: String,
            isNoSlotAvailable: Boolean, shipmentId: String, parentOrderId: String, shipmentStatus: String,
            earliestAvailableSlot: String
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue(
                        "userPh",
                        SharedPrefsGetSet.getMobile(context)
                    )
                }
                properties.putValue("prevPageSource", pageSource)
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                properties.putValue("shipmentStatus", shipmentStatus)
                // This event uses prevSlot and newSlot, while sendSlotModifySlotSelected uses
                // prev_slot_selected and new_slot_selected.
                properties.putValue("prevSlot", prevSlot)
                properties.putValue("newSlot", newSlot)
                properties.putValue("date_tab", dateTab)
                properties.putValue("is_no_slot_available", isNoSlotAvailable)
                properties.putValue("earliest_available_slot_shown", earliestAvailableSlot)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }

        fun sendSlotModifySuccess(
            context: Context, pageSource: String, shipmentId: String, parentOrderId: String, shipmentStatus: String
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue(
                        "userPh",
                        SharedPrefsGetSet.getMobile(context)
                    )
                }
                properties.putValue("prevPageSource", pageSource)
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                properties.putValue("shipmentStatus", shipmentStatus)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }

        fun sendSlotModifyFail(
            context: Context, pageSource: String, shipmentId: String, parentOrderId: String, shipmentStatus: String, errorCode: String,
            errorMessage: String
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue(
                        "userPh",
                        SharedPrefsGetSet.getMobile(context)
                    )
                }
                properties.putValue("prevPageSource", pageSource)
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                properties.putValue("shipmentStatus", shipmentStatus)
                // The error keys are all lowercase and differ in style from the camelCase keys
                // above.
                properties.putValue("errorcode", errorCode)
                properties.putValue("errormessage", errorMessage)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }

        fun addOnPopupOpened(
            addOnsBasicData: AddOnsBasicData?,
            clickedSource: String,
            cartSourceInfo: String,
            associationtypecount: Int,
            associationcount: Int,
            position: Int,
            context: Context?
        ) {
            // A null context records nothing.
            if (context != null) {
                // When getCommonProperties returns null, every later put is skipped through the
                // safe calls, and no error is raised.
                val properties = getCommonProperties(context)
                // A null add-on leaves only the common properties, with no cname or product keys.
                if (addOnsBasicData != null) {
                    properties?.putValue("cname", "addon")
                    // A product id of "0" is reported as an empty productid.
                    if (addOnsBasicData.pr_id == "0") {
                        properties?.putValue("productid", "")
                    } else {
                        properties?.putValue("productid", addOnsBasicData.pr_id)
                    }
                    properties?.putValue("productname", addOnsBasicData.pr_name)
                    properties?.putValue("categoryname", addOnsBasicData.categoryName)
                    properties?.putValue("categoryid", addOnsBasicData.categoryId)
                    properties?.putValue("cartid", SharedPrefsGetSet.getCartId(SyrizoApplication.instance))
                    properties?.putValue("price", addOnsBasicData.price)
                    properties?.putValue(
                        "hplayoutid",
                        SharedPrefsGetSet.getHomePageLayoutId(
                            SyrizoApplication.instance
                        )
                    )
                    // A failure in the discount step is only printed, and the cart properties
                    // below are still added.
                    try {
                        if (addOnsBasicData.base_discount > 0) {
                            // Discount is a percentage of price, so base_discount 20 on price 500
                            // gives 100 off and a discountedprice of 400.
                            val discount = addOnsBasicData.base_discount / 100.0f * addOnsBasicData.price
                            val discountedPrice = addOnsBasicData.price - discount
                            properties?.putValue("discountedprice", discountedPrice)
                        } else {
                            // Without a discount this sends the string "0.0", not a number, so the
                            // property's type differs between the two branches.
                            properties?.putValue("discountedprice", "0.0")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    properties?.putValue("cartsource", clickedSource)
                    properties?.putValue("cartsourceinfo", cartSourceInfo)
                    // Positions arrive zero-based and are reported one-based, so the first item is
                    // sent as 1.
                    properties?.putValue("cartposition", position + 1)
                    properties?.putValue("associationtypecount", associationtypecount)
                    properties?.putValue("associationcount", associationcount)
                }
            }
        }

        fun addOnPopupClosed(
            addOnsBasicData: AddOnsBasicData?,
            clickedSource: String,
            cartSourceInfo: String,
            associationtypecount: Int,
            associationcount: Int,
            position: Int
        ) {
            // This takes the application instance rather than a caller's context, so nothing is
            // recorded when that instance is null.
            val instance = SyrizoApplication.instance
            if (instance != null) {
                val properties = getCommonProperties(instance)
                if (addOnsBasicData != null) {
                    properties?.putValue("cname", "addon")
                    // A product id of "0" is reported as empty, as in addOnPopupOpened.
                    if (addOnsBasicData.pr_id == "0") {
                        properties?.putValue("productid", "")
                    } else {
                        properties?.putValue("productid", addOnsBasicData.pr_id)
                    }
                    properties?.putValue("productname", addOnsBasicData.pr_name)
                    properties?.putValue("categoryname", addOnsBasicData.categoryName)
                    properties?.putValue("categoryid", addOnsBasicData.categoryId)
                    properties?.putValue("cartid", SharedPrefsGetSet.getCartId(SyrizoApplication.instance))
                    properties?.putValue("price", addOnsBasicData.price)
                    properties?.putValue(
                        "hplayoutid",
                        SharedPrefsGetSet.getHomePageLayoutId(
                            SyrizoApplication.instance
                        )
                    )
                    try {
                        if (addOnsBasicData.base_discount > 0) {
                            // Same percentage rule as addOnPopupOpened: base_discount 20 on price
                            // 500 reports 400.
                            val discount = addOnsBasicData.base_discount / 100.0f * addOnsBasicData.price
                            val discountedPrice = addOnsBasicData.price - discount
                            properties?.putValue("discountedprice", discountedPrice)
                        } else {
                            properties?.putValue("discountedprice", "0.0")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    properties?.putValue("cartsource", clickedSource)
                    properties?.putValue("cartsourceinfo", cartSourceInfo)
                    // Reported one-based, as in addOnPopupOpened.
                    properties?.putValue("cartposition", position + 1)
                    properties?.putValue("associationtypecount", associationtypecount)
                    properties?.putValue("associationcount", associationcount)
                }
            }
        }

        @JvmStatic
        fun sendRewardPopupEvents(context: Context?, eventName: String){
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }

        @JvmOverloads
        @JvmStatic
        fun EventWidgetClicked(context: Context?, pageName: String = "search") {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                properties.put("pageName", pageName)
            } catch (e: Exception) {
                // analytics failures are ignored
            }

        }

        @JvmStatic
        fun addressSelectClick(mContext: Context, typeOfClick: String){
            try {
                val properties = Properties()
                setCommonSegmentProperties(mContext, properties)

                properties.put("source", "cartpage")
                properties.put("sourceType", "click")
                properties.put("clickType", "button")

                // Matching is exact and case-sensitive. Any other value leaves clickName unset
                // while the other keys stay.
                if (typeOfClick == "CHANGE") {
                    properties.put(
                        "clickName",
                        "change_address"
                    )
                } else if (typeOfClick == "CHOOSE") {
                    properties.put(
                        "clickName",
                        "choose_address"
                    )
                } else if (typeOfClick == "ADD_ADDRESS") {
                    properties.put("clickName", "add_address")
                }
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }

        @JvmStatic
        fun saveAddressClick(mContext: Context, clickSource: String, clickSourceInfo: String, currentLatitude: String?, currentLongitude: String?){
            try {
                val properties = Properties()
                setCommonSegmentProperties(mContext, properties)

                properties.put("source", clickSource)
                properties.put("sourceType", clickSourceInfo)
                properties.put("clickType", "button")
                // Latitude and longitude are nullable and are put exactly as received.
                properties.put("pin_lat", currentLatitude)
                properties.put("pin_long", currentLongitude)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }

        fun slotPopupOpen(
            context: Context?,
            bottomSheetData: ShipmentEventModel?
        ) {
            if (context != null) {
                val properties = getCommonProperties(context)
                // A null model leaves only the common properties.
                if (bottomSheetData != null) {
                    properties?.putValue("cname", bottomSheetData.cName)
                    properties?.putValue("shipmentcount", bottomSheetData.shipmentCount)
                    properties?.putValue("shipmentnumber", bottomSheetData.shipmentNumber)
                    properties?.putValue("deliverytype", bottomSheetData.deliveryType)
                    properties?.putValue("deliveryslot", bottomSheetData.deliverySlot)
                }
            }
        }

        fun slotPopupClose(
            context: Context?,
            bottomSheetData: ShipmentEventModel?
        ) {
            if (context != null) {
                val properties = getCommonProperties(context)
                // Unlike slotPopupOpen, a null model is not skipped here: each key is still put,
                // with a null value.
                val shipmentModel: ShipmentEventModel? = bottomSheetData
                properties?.putValue("cname", shipmentModel?.cName)
                properties?.putValue("shipmentcount", shipmentModel?.shipmentCount)
                properties?.putValue("shipmentnumber", shipmentModel?.shipmentNumber)
                properties?.putValue("deliverytype", shipmentModel?.deliveryType)
                properties?.putValue("deliveryslot", shipmentModel?.deliverySlot)
            }
        }
    }
}
