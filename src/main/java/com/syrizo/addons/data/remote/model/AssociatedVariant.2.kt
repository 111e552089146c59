package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName
import com.syrizo.productDetails.dataModel.ProductLevelExperiment

data class AssociatedVariant(
        @SerializedName("appDiscount")
        var appDiscount: Double?,
        @SerializedName("baseDisc")
        var baseDisc: Double?,
        @SerializedName("basePrice")
        var basePrice: Double?,
        @SerializedName("cityDiscount")
        var cityDiscount: Double?,
        @SerializedName("deliveryType")
        var deliveryType: String?,
        @SerializedName("expressType")
        var expressType: String?,
        @SerializedName("discountPercentage")
        var discountPercentage: Double?,
        @SerializedName("discountedPrice")
        var discountedPrice: Double?,
        @SerializedName("dispatchedQuantity")
        var dispatchedQuantity: Int?,
        @SerializedName("grossWt")
        var grossWt: String?,
        @SerializedName("hubDiscount")
        var hubDiscount: Double?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("image")
        var image: String?,
        @SerializedName("isCombo")
        var isCombo: Int?,
        @SerializedName("liveInventoryAtSource")
        var liveInventoryAtSource: Int?,
        @SerializedName("merchandiseName")
        var merchandiseName: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("netWt")
        var netWt: String?,
        @SerializedName("nextAvailableBy")
        var nextAvailableBy: String?,
        @SerializedName("noOfPcs")
        var noOfPcs: String?,
        @SerializedName("priceAfterDisc")
        var priceAfterDisc: Int?,
        @SerializedName("roundedBaseDiscount")
        var roundedBaseDiscount: Int?,
        @SerializedName("serves")
        var serves: String?,
        @SerializedName("slotAvailable")
        var slotAvailable: Int?,
        @SerializedName("stockUnits")
        var stockUnits: Int?,
        @SerializedName("uom")
        var uom: String?,
        @SerializedName("uspDesc")
        var uspDesc: String?,
        @SerializedName("weightAndPieceDetails")
        var weightAndPieceDetails: WeightAndPieceDetails?,
        var primartyTagUrl: String?,
        @SerializedName("productLevelExperiment")
        var productLevelExperiment: ProductLevelExperiment?,
        @SerializedName("icon")
        var icon: String?
)
