package com.syrizo.analytics

import android.content.Context
import android.text.Html

import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.checkoutV2.model.CrossSellProduct
import com.syrizo.eventbus.constants.EventBusAnalyticsManager
import com.syrizo.global.SyrizoApplication

/**
 * Each function forwards one UI event to SegmentAnalytics, to the application's event bus
 * analytics manager, or to both. Which one gets which fields differs per event.
 */
class AnalyticsManager {
    companion object {
        //    CheckoutV2 SlotModification

        fun sendSlotModifyFail(
            context: Context,
            pageSource: String,
            shipmentId: String,
            parentOrderId: String,
            shipmentStatus: String,
            errorCode: String,
            errorMessage: String,
            slaStatus:String,
            shipmentType : String,
            deliverySlot:String
        ) {
            // Failures are swallowed so analytics never break the slot modification flow. If the
            // Segment call throws, the event bus call is skipped.
            try {
                // Segment receives only these seven fields. SLA status, shipment type and delivery
                // slot go only to the event bus.
                SegmentAnalytics.sendSlotModifyFail(
                    context,
                    pageSource,
                    shipmentId,
                    parentOrderId,
                    shipmentStatus,
                    errorCode,
                    errorMessage
                )
                // The safe calls mean nothing is sent, and nothing fails, when the application
                // instance or its analytics manager is null.
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyFailPopUpOpened(
                    context,shipmentStatus,errorCode,errorMessage,shipmentId,slaStatus,shipmentType,parentOrderId,deliverySlot
                )
            }catch (e:Exception){}
        }


        /**
         * Unlike sendSlotModifyFail, there is no try block here, so an exception from the event
         * bus reaches the caller.
         */
        fun sendSlotModifyFailPopUpOpened(
            context: Context?,
            shipmentStatus: String,
            errorCode: String,
            errorMessage: String,
            shipmentId: String?,
            slaStatus:String,
            shipmentType : String,
            parentOrderId: String,
            deliverySlot: String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyFailPopUpOpened(
                context,shipmentStatus,errorCode,errorMessage,shipmentId,slaStatus,shipmentType,parentOrderId,deliverySlot
            )
        }

        fun sendSlotModifyFailPopUpClosed(
            context: Context?,
            shipmentStatus: String,
            errorCode: String,
            errorMessage: String,
            shipmentId: String?,
            slaStatus:String,
            shipmentType : String,
            parentOrderId: String,
            deliverySlot: String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyFailPopUpClosed(
                context,shipmentStatus,errorCode,errorMessage,shipmentId,slaStatus,shipmentType,parentOrderId,deliverySlot
            )
        }

        // AddOn Analytics
        fun addOnPopupOpened(
            addOnsBasicData: AddOnsBasicData, clickedSource: String,
            cartSourceInfo: String,
            associationtypecount: Int, associationcount: Int, position: Int,
            context: Context?, itemQuantity: Int, hasAddon: Boolean
        ) {
            try {
                // Item quantity and addon presence are sent only to the event bus, not to Segment.
                SegmentAnalytics.addOnPopupOpened(
                    addOnsBasicData,
                    clickedSource,
                    cartSourceInfo,
                    associationtypecount,
                    associationcount,
                    position,
                    context
                )
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addonPopupOpen(
                    addOnsBasicData,
                    clickedSource,
                    cartSourceInfo,
                    associationtypecount,
                    associationcount,
                    position,
                    itemQuantity,
                    hasAddon
                )
            }catch (e:Exception){}
        }

        /**
         * Segment is keyed by eventName while the event bus receives only eventType, so the two
         * may differ.
         */
        fun rewardEvents(context: Context?, eventName: String, eventType: String) {
            try{
                SegmentAnalytics.sendRewardPopupEvents(context, eventName)
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.rewardPopupEvents(eventType)
            }catch (e: Exception){}
        }

        /**
         * No Context is taken here, so the Segment call is made without one.
         */
        fun addOnPopupClosed(addOnsBasicData: AddOnsBasicData?, clickedSource: String, cartSourceInfo: String,
                             associationtypecount: Int,
                             associationcount: Int, position: Int,
                             itemQuantity: Int, hasAddon: Boolean) {
            try {
                SegmentAnalytics.addOnPopupClosed(
                    addOnsBasicData,
                    clickedSource,
                    cartSourceInfo,
                    associationtypecount,
                    associationcount,
                    position
                )
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addonPopupClose(
                    addOnsBasicData,
                    clickedSource,
                    cartSourceInfo,
                    associationtypecount,
                    associationcount,
                    position,
                    itemQuantity,
                    hasAddon
                )
            } catch (e: Exception){}
        }

        fun convertCrossSellProductToImpressionDTSO(impressionPosition: Int, productsData: CrossSellProduct): ProductImpressionDTSO {
            val productImpressionDTSO = ProductImpressionDTSO()
            // If any assignment throws, the fields after it keep their defaults. The object is
            // still returned, so callers always get a value, possibly partly filled.
            try {
                productImpressionDTSO.impressionSource = AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_CART
                // The caller passes a 0-based index and the event carries it 1-based, so index 0
                // is reported as "1".
                productImpressionDTSO.impressionPosition = (impressionPosition + 1).toString()
                productImpressionDTSO.productId = productsData.productId
                productImpressionDTSO.hpWidgetId = ""
                productImpressionDTSO.productName = productsData.prName
                productImpressionDTSO.productPrice = productsData.basePrice.toString()
                productImpressionDTSO.categoryId = ""
                productImpressionDTSO.categoryName = ""
                productImpressionDTSO.impressionSourceInfo = AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_INFO_EXCLUSIVE_OFFER
                // The discounted price is reported only when it is below the base price, otherwise
                // "0". Nulls count as 0 in the comparison. Base 500 with discounted 450 gives
                // "450"; base 450 with discounted 450 gives "0".
                productImpressionDTSO.discountedPrice = (if ((productsData.basePrice ?: 0) > (productsData.discountedPrice ?: 0)) productsData.discountedPrice else 0).toString()
                // Html.fromHtml strips markup from the availability text so the event carries
                // plain text. The slot availability below gets the same value.
                productImpressionDTSO.availability = Html.fromHtml(productsData.nextAvailableBy).toString()
                productImpressionDTSO.slotavailability = Html.fromHtml(productsData.nextAvailableBy).toString()
            }
            catch (ex:Exception) {
                ex.printStackTrace()
            }
            return productImpressionDTSO
        }

        fun sendSlotModifyPageClosed(
            context: Context?,
            shipmentStatus: String?,
            currentSlotLabel: String,
            selectedDateLabel:String,
            isNoSlotAvailable: Boolean,
            earliestAvailableSlot: String,
            shipmentId: String,
            slaStatus: String,
            shipmentType: String,
            parentOrderId: String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyPageClosed(
                context, shipmentStatus, currentSlotLabel,selectedDateLabel,isNoSlotAvailable,earliestAvailableSlot,shipmentId,slaStatus,shipmentType,parentOrderId
            )
        }

        fun sendSlotModifyOnSlotDateSelected(
            context: Context?,
            shipmentStatus: String?,
            dateTab: String?,
            shipmentId: String?,
            userType: String?,
            slaStatus: String,
            shipmentType: String,
            parentOrderId: String,
            deliverySlot:String
        ) {
            // A null user type is sent as an empty string. The other nullable values are passed
            // through unchanged.
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyOnSlotDateSelected(
                context, shipmentStatus, dateTab,shipmentId,userType ?: "",slaStatus,shipmentType,parentOrderId,deliverySlot
            )
        }

        // Search View Analytics
        fun EventWidgetClicked(context: Context?, catId: Int?, catName: String?) {
            // There is no try block, so a Segment failure also stops the event bus call.
            SegmentAnalytics.EventWidgetClicked(context)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.EventWidgetClicked(
                context,
                catId,
                catName
            )
        }

        /**
         * Only Segment receives this event, tagged with pageName, which defaults to "search".
         */
        fun rmEventWidgetClicked(context: Context?, catId: Int?, catName: String?,pageName:String="search") {
            SegmentAnalytics.EventWidgetClicked(context, pageName)
        }

        fun sendSearchPageViewed(context: Context?,previouspagesource :String?,sourceInfo :String) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSearchPageViewed(context,previouspagesource,sourceInfo)
        }
        /**
         * Search events go only to the event bus. Nullable counts and strings are forwarded as
         * they are.
         */
        fun sendSearchResultPageViewed(context: Context?, previouspagesource: String?, searchString: String?, searchResultsCount: Int?,sourceInfo: String) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSearchResultPageViewed(context,previouspagesource,searchString,searchResultsCount,sourceInfo)
        }
        fun sendSearchResult(context: Context?, previouspagesource: String?, searchString: String?, searchResultsCount: Int?, resultProductId: String?, resultProductName: String?, primaryIndex: Int?, isResultExpress: Boolean?, availability: String?) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSearchResult(context,previouspagesource,searchString,searchResultsCount,resultProductId,resultProductName,primaryIndex,isResultExpress,availability)
        }

        // Address Module Analytics
        fun addressSelectClick(mContext: Context, typeOfClick : String) {
            SegmentAnalytics.addressSelectClick(mContext, typeOfClick)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addressSelectClick(mContext, typeOfClick)
        }
        fun addressPageAddNewAddressClick(mContext : Context, clickSourceInfo: String, clickSource: String) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addressPageAddNewAddressClick(mContext, clickSourceInfo, clickSource)
        }

        /**
         * Segment gets the current coordinates, while the event bus gets the save type and address
         * id instead.
         */
        fun saveAddressClick(mContext: Context, clickSource: String, clickSourceInfo: String, saveAsType :String,
                             addressId:String?, currentLatitude:String?, currentLongitude:String?) {
            SegmentAnalytics.saveAddressClick(mContext, clickSource, clickSourceInfo, currentLatitude, currentLongitude)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.saveAddressClick(mContext, clickSource, clickSourceInfo, saveAsType, addressId)
        }

        fun addressProceedClick(mContext : Context, clickSourceInfo: String, clickSource: String) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addressProceedClick(mContext, clickSourceInfo, clickSource)
        }

        fun editAddressClick(mContext : Context, clickSource: String, clickSourceInfo: String, labelType : String, addressId:Int) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.editAddressClick(mContext, clickSource, clickSourceInfo, labelType, addressId)
        }
    }
}
