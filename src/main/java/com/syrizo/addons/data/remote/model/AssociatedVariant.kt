/*
 * Describes one associated product variant as Gson reads it from a response, and turns it into the
 * merchandising Product_details model. convertToProductDetails reads each nullable field and swaps
 * null for a default: an empty string, zero, -1 or "CONTROL". It fills the fields the variant has
 * no data for with fixed values. It then hands everything, in order, to the Product_details
 * constructor, together with the caller's widget and item positions.
 */
package com.syrizo.addons.data.remote.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.Videos
import com.syrizo.productDetails.dataModel.ProductLevelExperiment

/**
 * Every property is nullable and var, since any key may be missing from the JSON;
 * convertToProductDetails resolves each null before the value is used.
 */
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

/**
 * Maps one variant to Product_details for display inside a widget; widgetPosition and position
 * pass through unchanged, and the inputs are checked only for null or empty values.
 */
fun convertToProductDetails(
    widgetPosition: Int,
    position: Int,
    associatedVariant: AssociatedVariant
): Product_details? {

    // Stays empty, because the variant carries no video data.
    val linkedVideos: java.util.ArrayList<Videos> = java.util.ArrayList()
    // TextUtils.isEmpty is true for both null and "", so either one becomes ""; the inner ?: is
    // there only to satisfy the nullable type.
    val deliveryType =
        if (!TextUtils.isEmpty(associatedVariant.deliveryType)) {
            associatedVariant.deliveryType ?: ""
        } else {
            ""
        }
    val express_type =
        if (!TextUtils.isEmpty(associatedVariant.expressType)) {
            associatedVariant.expressType ?: ""
        } else {
            ""
        }

    val weight: String
    val unit: String
    val uom: String

    // Weight, unit and uom come from weightAndPieceDetails or are all empty; if the object is
    // present but one of its members is null, that member still gives "".
    if (associatedVariant.weightAndPieceDetails != null) {
        weight = associatedVariant.weightAndPieceDetails?.value ?: ""
        unit = associatedVariant.weightAndPieceDetails?.unit ?: ""
        uom = associatedVariant.weightAndPieceDetails?.uom ?: ""
    } else {
        weight = ""
        unit = ""
        uom = ""
    }

    val uspDesc =
        if (TextUtils.isEmpty(associatedVariant.uspDesc)) "" else associatedVariant.uspDesc ?: ""

    val baseDisc = associatedVariant.baseDisc ?: 0.0

    val stockUnits = associatedVariant.stockUnits ?: 0

    val netWt = associatedVariant.netWt ?: ""

    val merchandiseName = associatedVariant.merchandiseName ?: ""

    val noOfPcs = associatedVariant.noOfPcs ?: ""

    val serves = associatedVariant.serves

    // The comparison is case-sensitive: only a uom of exactly "Pieces" copies the value, so a
    // value of "6" gives pcs "6"; "pieces", null or any other unit gives "".
    val pcs =
        if (associatedVariant.weightAndPieceDetails?.uom.equals(
                "Pieces",
                ignoreCase = false
            )
        ) (associatedVariant.weightAndPieceDetails?.value ?: "") else ""

    val basePrice = associatedVariant.basePrice ?: 0.0

    // toInt truncates toward zero, so 12.9 becomes 12, and null becomes 0.
    val cityDiscount = associatedVariant.cityDiscount?.toInt() ?: 0

    // Missing slot data becomes -1, which keeps it apart from a slotAvailable of 0 sent by the
    // server.
    val slotAvailable = associatedVariant.slotAvailable ?: -1

    val id = associatedVariant.id ?: ""

    val nextAvailable_by = associatedVariant.nextAvailableBy ?: ""

    val image = associatedVariant.image ?: ""

    val gross_wt = associatedVariant.grossWt ?: ""

    val hub_disc = associatedVariant.hubDiscount ?: 0.0

    // Only exactly 1 counts as a combo; null, 0 or 2 all give false.
    val is_combo = associatedVariant.isCombo == 1

    val name = associatedVariant.name ?: ""

    val app_discount = associatedVariant.appDiscount ?: 0.0

    val discount_percentage = associatedVariant.discountPercentage ?: 0.0

    val discountedPrice = associatedVariant.discountedPrice ?: 0.0

    val primartyTagUrl = associatedVariant.primartyTagUrl ?: ""

    // Falls back to "CONTROL" when the experiment object is missing or its field is missing.
    val fnsGrossWtExp =
        associatedVariant.productLevelExperiment?.fnsGrossWtExp ?: "CONTROL"
    val icon = associatedVariant.icon ?: ""

    // This constant and those below fill Product_details fields that AssociatedVariant has no
    // source for.
    val expressDiscount = 0.0

    val expressFlag = false
    val viewType = 0

    val id_type = ""

    val expressMaxUnits1p = 0
    val mThreshold = 0

    val key_ingredients = ""

    val whyWeLoveIt = ""

    val pFlag = 0

    // Built from weightAndPieceDetails.displayWeight, with any missing value or text becoming "".
    val displayWeight =
        TextValueWeightData(
            associatedVariant.weightAndPieceDetails?.displayWeight?.value ?: "",
            associatedVariant.weightAndPieceDetails?.displayWeight?.text ?: ""
        )
    // Written with its full name because the plain name WeightAndPieceDetails here refers to this
    // package's type, the one the variant holds, and not to the catalog type that Product_details
    // takes.
    val weightPieceDetails = com.syrizo.catalog.model.WeightAndPieceDetails(
        weight,
        unit,
        uom,
        displayWeight
    )

    // The arguments are positional, so their order must match the Product_details constructor
    // exactly; stockUnits fills four slots, basePrice and baseDisc fill two each, and literal ""
    // and 0.0 values fill several others.
    return Product_details(
        uspDesc,
        baseDisc,
        stockUnits,
        netWt,
        stockUnits,
        linkedVideos,
        merchandiseName,
        noOfPcs,
        serves,
        uom,
        whyWeLoveIt,
        deliveryType,
        express_type,
        pcs,
        basePrice,
        cityDiscount,
        slotAvailable,
        id,
        key_ingredients,
        nextAvailable_by,
        image,
        viewType,
        expressMaxUnits1p,
        gross_wt,
        "",
        hub_disc,
        is_combo,
        baseDisc,
        expressDiscount,
        name,
        stockUnits,
        basePrice,
        mThreshold,
        id_type,
        widgetPosition,
        stockUnits,
        position,
        pFlag,
        "",
        "",
        weightPieceDetails,
        app_discount,
        expressFlag,
        discount_percentage,
        discountedPrice,
        "",
        primartyTagUrl,
        0.0,
        0.0,
        fnsGrossWtExp,
        icon
    )
}
