package com.syrizo.checkoutV2.model

import android.os.Parcelable
import com.syrizo.checkoutV2.CheckoutConstants
import com.syrizo.global.room.data.CartEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A product of the checkout cart: what its row shows (name, image, weights, prices, slot), its
 * quantity and shipment, its class (PRODUCT, SAMPLING, COMPLEMENTARY, GIVEAWAY...) and, for gifts,
 * the campaign it came from. viewType, showDivider and itemFirst are set by the checkout to lay
 * the rows out.
 */
@Parcelize
data class Product(
    val productId: String,
    val productName: String? = null,
    val image: String? = null,
    val quantity: Int? = null,
    var productClass: String? = null,
    val productSubClass: String? = null,
    val shipmentId: Int? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val actualPrice: Int? = null,
    val basePrice: Double? = null,
    val finalPrice: Int? = null,
    val priceWithDiscount: Int? = null,
    val discount: Float? = null,
    val nextAvailableBy: String? = null,
    val weightAndPieceDetails: WeightAndPieceDetails? = null,
    val displayWeight: DisplayWeight? = null,
    val guidanceMessage: String? = null,
    val isAddedByUser: Boolean? = null,
    val giveAwayLever: String? = null,
    var showDivider: Boolean = false,
    var itemFirst: Boolean = false
) : Parcelable {

    @IgnoredOnParcel
    internal var viewType: CheckoutConstants.ProductView? = null

    /** The gross weight shown beside the net weight, with its note. */
    @Parcelize
    data class DisplayWeight(
        val value: String? = null,
        val unit: String? = null,
        val message: String? = null
    ) : Parcelable

    companion object {
        /** The cart-table row the app keeps in step with this checkout product. */
        fun fromProductData(product: Product): CartEntity = CartEntity(
            productId = product.productId,
            productName = product.productName,
            productImage = product.image,
            productBasePrice = product.basePrice?.toString(),
            productQuantity = product.quantity,
            CategoryId = product.categoryName,
            Category_Id = product.categoryId?.toString()
        )
    }
}
