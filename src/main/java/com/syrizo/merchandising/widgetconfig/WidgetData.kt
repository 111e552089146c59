/*
 * Describes one merchandising widget: server-supplied settings such as layout, theme, mappings and
 * category lists, plus on-screen state such as position, scroll offset and loyalty data. Gson maps
 * properties marked @SerializedName from those JSON keys and the rest by property name. The nested
 * OPERATION_PERFORMED annotation limits tagged ints to 10, 11 or 12, checked only at compile time.
 */
package com.syrizo.merchandising.widgetconfig

import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2

/**
 * widgetPosition, loyaltyResponse, visibleProductsItem and scrollPosition are non-null and have no
 * defaults, so every constructor call must pass them. All properties are var, so equals and
 * hashCode change when any of them is reassigned.
 */
data class WidgetData (

	var id : String?,
	var order : Int?,
	var name : String?,
	var type : String?,
	var subText : String?,
	var androidEnabled : Boolean?,
	var layoutName : String?,
	var layoutAspectRatio : String?,
	var status : String?,
	var mappingType : String?,
	var ruleId : Int?,
	var ruleDeeplink : String?,
	var productCollectionId : Int?,
	var widgetMappings : List<WidgetDetail>?,
	var categoryList : List<CategoryDatum>?,
    var widgetPosition: Int,
    var loyaltyResponse: LoyaltyResponse,
    var visibleProductsItem: Int,
    var scrollPosition: Int,
    var widgetName: String?,
    @SerializedName("dynamicWidgetData")
    var dynamicWidgetData: DynamicWidgetData? = null,
    @SerializedName("pdtTheme")
    var pdtTheme: String? = null,
    var categoryDetails : List<CategoryDetailsNew>? = null,
    @SerializedName("gridWidget")
    var gridWidgetData: GridWidgetData?=null,
    var widgetBGImage:String? = null,
    var widgetBGColor: String? = null,
    @SerializedName("infinitiDetails")
    var infinitiDetailsplp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null,
    @SerializedName("experimentDetails")
    var experimentDetails: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null,
    @SerializedName("isAddedToCart")
    var isAddedToCart: Boolean? = false,
    @SerializedName("widgetLayout")
    var widgetLayout: String? = null,
) {
    /**
     * The cart operation an item last went through: 10 add, 11 increase, 12 decrease.
     */
    @IntDef(10, 11, 12)
    @Retention(AnnotationRetention.SOURCE)
    annotation class OPERATION_PERFORMED
}
