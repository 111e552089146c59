package com.syrizo.analytics

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData

// The companion object holds the public entry points for logging listing page views,
// add-to-cart events and product impressions.
@StabilityInferred(parameters = 0)
class AnalyticsManager {
    companion object {
        @JvmOverloads
        fun listingPageViewed(
            mContext: Context,
            appsession_id: Int, categoryName: String, previouspagesource: String,
            ppagesourceinfo: String, hpWidgetId: String, hpwidgetposition: Int,
            filterAttributeName: String, filterSubAttributeName: String,
            canShowingPincode: Boolean?, pageNumber: Int?, productCount: Int?,
            searchTerm: String?,
            innerCategoryCount: Int? = null,
            categoryLevel: Int = 0,
            categoryPosition: Int = 0
        ) {
            // Arguments are passed by position. Several neighbouring String and Int parameters
            // share a type, so a reordering here or in the callee still compiles but sends values
            // into the wrong fields.
            listingPageViewedDefault(
                mContext, appsession_id,
                categoryName,
                previouspagesource, ppagesourceinfo, hpWidgetId,
                hpwidgetposition, filterAttributeName, filterSubAttributeName, canShowingPincode, pageNumber,
                productCount,
                searchTerm,
                innerCategoryCount,
                categoryLevel,
                categoryPosition
            );
        }

        // Required parameters follow some defaulted ones, so Java callers get an overload
        // for each trailing group of defaulted parameters.
        @JvmOverloads
        fun productAddedToCart(
            mContext: Context,
            mrp: Float,
            cartTotal: String,
            cartData: CartData,
            appsession_id: Int,
            cartSource: String,
            isFromWidget: Boolean,
            cartSourceInfo: String,
            cartKey: Int,
            filterApplied: String,
            subFilterApplied: String,
            cartId: String,
            hpwidgetid: String,
            fromHPNewVersion: Boolean,
            ppagesourcedata: String?,
            productPosition: String? = null,
            widgetName: String? = null,
            isATCFromPDP: Boolean,
            productPriority: String?,
            experimentName: String = "",
            swimLaneName: String? = null,
            sizeVariationModel: RMSizeVariationModel? = null,
            mProductDetailsRMModel: ProductDetailsRMModel? = null,
            orderId: String? = null,
            extraInfo: String? = null,
            grossEventData: GrossEventData?
        ) {
            // Passed by position, like listingPageViewed. Fourteen of these arguments are Strings
            // or String?, so a swapped pair compiles unnoticed. grossEventData is required and
            // last, so every Java overload still has to supply it.
            productAddedToCartDefault(
                mContext,
                mrp,
                cartTotal,
                cartData,
                appsession_id,
                cartSource,
                isFromWidget,
                cartSourceInfo,
                cartKey,
                filterApplied,
                subFilterApplied,
                cartId,
                hpwidgetid,
                fromHPNewVersion,
                ppagesourcedata,
                productPosition,
                widgetName,
                isATCFromPDP,
                productPriority,
                experimentName,
                swimLaneName,
                sizeVariationModel,
                mProductDetailsRMModel,
                orderId,
                extraInfo,
                grossEventData
            );
        }

        @JvmStatic
        @JvmOverloads
        fun productImpressionMade(
            productImpressionDTSO: ProductImpressionDTSO,
            pDetailsVariation: RMSizeVariationModel? = null,
            pDetails: ProductDetailsRMModel? = null,
            appSessionId: Int = 0,
            pageName: String = "",
            strClickSource: String? = null
        ) {
            // Defaults are filled in by this wrapper, so the callee always gets all six values.
            productImpressionMadeDefault(
                productImpressionDTSO,
                pDetailsVariation,
                pDetails,
                appSessionId,
                pageName, strClickSource
            )
        }

    }
}
