/*
 * Holds one merchandising widget's configuration as a mutable data class that Gson can fill from
 * JSON and that can be passed between Android components as a Parcelable; most fields are nullable
 * with null defaults.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.merchandising.home.data.remote.model.DynamicWidgetModel
import com.syrizo.merchandising.home.data.remote.model.MilestoneDetails
import com.syrizo.productDetails.dataModel.ProductsV2
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor, so every property here is
 * written and restored. category_details, product_details, widgetPosition and meatopia_details
 * have no defaults and must be passed when constructing. integerId defaults to 0, not null. Each
 * SerializedName key equals its property name.
 */
@Parcelize

data class WidgetDetail(var id: String? = null,
    var mappingType: String?=null,
    var cardName: String? = null,
    var card_position: Int? = null,
    var appImage: String? = null,
    var appUrl: String? = null,
    var webUrl: String? = null,
    var appMedia: String? = null,
    var mediaType: String? = null,
    var category_details: CategoryDatum,
    var product_details: Product_details,
    var widgetPosition: Int,
    var meatopia_details: MeatopiaData,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("dynamic_details") var dynamicDetails: DynamicWidgetModel? = null,
    @SerializedName("title")var title: String? = null,
    @SerializedName("text")var text: String? = null,
    var productDetails: ProductsV2? = null,
    var integerId:Int?=0,
    @SerializedName("infinitiDetails")
    var infinitiDetails: InfinitiDetails? = null,
    var infinitiDetailsplp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null,
    var experimentDetails: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null,
    @SerializedName("milestoneDetails")
    var milestoneDetails: MilestoneDetails? = null
) : Parcelable
