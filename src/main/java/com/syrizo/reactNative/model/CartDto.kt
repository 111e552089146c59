/*
 * Gson data model for an order checkout JSON response, with two computed amounts on top. Every
 * field is nullable and mapped by @SerializedName, so absent or null JSON keys become null instead
 * of failing the parse. The wallet and payable properties walk orderCheckoutData,
 * mergeShipmentData, data and billSummary, pick the first entry whose key matches
 * case-insensitively, and return its absolute value as a Float. They fall back to 0 when any link
 * is missing. All types are immutable data classes with no shared state, so no call order is
 * required.
 */
package com.syrizo.reactNative.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import kotlin.math.abs

/**
 * Root of the parse; a response without "orderCheckoutData" yields an instance whose two computed
 * amounts are both 0.
 */
data class CartDto(
    @SerializedName("orderCheckoutData")
    val orderCheckoutData: OrderCheckoutData?
) {
    /**
     * The "data" and "checkoutData" lists share one element type, and both the lists and their
     * elements may be null, so readers check each level.
     */
    data class OrderCheckoutData(
        @SerializedName("data")
        val data: List<CheckoutData?>?,
        @SerializedName("checkoutData")
        val checkoutData: List<CheckoutData?>?,
        @SerializedName("mergeShipmentData")
        val mergeShipmentData: MergeShipmentData?
    ) {
        /**
         * message is typed Any?, so Gson fills it with whatever JSON type arrives, such as a
         * String, a Double or a map; value stays a raw JsonElement.
         */
        data class CheckoutData(
            @SerializedName("id")
            val id: String?,
            @SerializedName("message")
            val message: Any?,
            @SerializedName("meta")
            val meta: Meta?,
            @SerializedName("rank")
            val rank: Int?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("value")
            val value: JsonElement?
        ) {
            data class Meta(
                @SerializedName("showGridCrossSellLayout")
                val showGridCrossSellLayout: Boolean?
            )

            /**
             * Four sections with identical fields, one each for the JSON keys cart, others, pdp
             * and plp. Gson does not build this type from CheckoutData.value, which it keeps as a
             * raw JsonElement.
             */
            data class Value(
                @SerializedName("cart")
                val cart: Cart?,
                @SerializedName("others")
                val others: Others?,
                @SerializedName("pdp")
                val pdp: Pdp?,
                @SerializedName("plp")
                val plp: Plp?
            ) {
                data class Cart(
                    @SerializedName("couponCode")
                    val couponCode: String?,
                    @SerializedName("iconUrl")
                    val iconUrl: String?,
                    @SerializedName("isCouponApplicable")
                    val isCouponApplicable: Boolean?,
                    @SerializedName("nudgeMessage")
                    val nudgeMessage: String?,
                    @SerializedName("nudgeState")
                    val nudgeState: String?,
                    @SerializedName("productSavingMessage")
                    val productSavingMessage: String?
                )

                /**
                 * Same fields as Cart; the types are separate, so a change to one shape is not
                 * carried over to the others.
                 */
                data class Others(
                    @SerializedName("couponCode")
                    val couponCode: String?,
                    @SerializedName("iconUrl")
                    val iconUrl: String?,
                    @SerializedName("isCouponApplicable")
                    val isCouponApplicable: Boolean?,
                    @SerializedName("nudgeMessage")
                    val nudgeMessage: String?,
                    @SerializedName("nudgeState")
                    val nudgeState: String?,
                    @SerializedName("productSavingMessage")
                    val productSavingMessage: String?
                )

                data class Pdp(
                    @SerializedName("couponCode")
                    val couponCode: String?,
                    @SerializedName("iconUrl")
                    val iconUrl: String?,
                    @SerializedName("isCouponApplicable")
                    val isCouponApplicable: Boolean?,
                    @SerializedName("nudgeMessage")
                    val nudgeMessage: String?,
                    @SerializedName("nudgeState")
                    val nudgeState: String?,
                    @SerializedName("productSavingMessage")
                    val productSavingMessage: String?
                )

                data class Plp(
                    @SerializedName("couponCode")
                    val couponCode: String?,
                    @SerializedName("iconUrl")
                    val iconUrl: String?,
                    @SerializedName("isCouponApplicable")
                    val isCouponApplicable: Boolean?,
                    @SerializedName("nudgeMessage")
                    val nudgeMessage: String?,
                    @SerializedName("nudgeState")
                    val nudgeState: String?,
                    @SerializedName("productSavingMessage")
                    val productSavingMessage: String?
                )
            }
        }

        /**
         * statusCode and statusMessage sit beside data, so a payload with null data still parses.
         */
        data class MergeShipmentData(
            @SerializedName("data")
            val `data`: Data?,
            @SerializedName("statusCode")
            val statusCode: Int?,
            @SerializedName("statusMessage")
            val statusMessage: String?
        ) {
            /**
             * Snake-case JSON names such as "order_charges" map to camelCase properties here.
             */
            data class Data(
                @SerializedName("billSummary")
                val billSummary: List<BillSummary?>?,
                @SerializedName("loyalty_delivery_discount")
                val loyaltyDeliveryDiscount: Int?,
                @SerializedName("messages")
                val messages: Messages?,
                @SerializedName("order_charges")
                val orderCharges: List<OrderCharge?>?
            ) {
                /**
                 * value and waivedValue are Int, so a fractional JSON number in them makes the
                 * Gson parse fail; key is what the computed amounts match against.
                 */
                data class BillSummary(
                    @SerializedName("attribute")
                    val attribute: String?,
                    @SerializedName("billSummaryRank")
                    val billSummaryRank: Int?,
                    @SerializedName("details")
                    val details: List<Detail?>?,
                    @SerializedName("iconAction")
                    val iconAction: String?,
                    @SerializedName("iconUrl")
                    val iconUrl: String?,
                    @SerializedName("infoIconUrl")
                    val infoIconUrl: String?,
                    @SerializedName("key")
                    val key: String?,
                    @SerializedName("message")
                    val message: String?,
                    @SerializedName("value")
                    val value: Int?,
                    @SerializedName("waivedValue")
                    val waivedValue: Int?
                ) {
                    /**
                     * Detail entries sit one level below BillSummary and are not searched by the
                     * computed amounts, which look only at top-level keys.
                     */
                    data class Detail(
                        @SerializedName("attribute")
                        val attribute: String?,
                        @SerializedName("key")
                        val key: String?,
                        @SerializedName("message")
                        val message: String?,
                        @SerializedName("value")
                        val value: Int?,
                        @SerializedName("waivedValue")
                        val waivedValue: Int?
                    )
                }

                /**
                 * A single object rather than a list.
                 */
                data class Messages(
                    @SerializedName("message")
                    val message: String?,
                    @SerializedName("priority")
                    val priority: Int?,
                    @SerializedName("style")
                    val style: String?,
                    @SerializedName("type")
                    val type: String?
                )

                /**
                 * value is Float here, unlike the Int in bill summary entries, so fractional
                 * charges parse.
                 */
                data class OrderCharge(
                    @SerializedName("attribute")
                    val attribute: String?,
                    @SerializedName("key")
                    val key: String?,
                    @SerializedName("message")
                    val message: String?,
                    @SerializedName("value")
                    val value: Float?
                )
            }
        }
    }

    // Absolute value of the first bill summary entry keyed "syrizoWallet" (case-insensitive), or 0.
    val amountDeductedFromWallet: Float get() {
        return this.orderCheckoutData?.mergeShipmentData?.data?.billSummary?.find {
            // equals yields Boolean?, and comparing with true turns a null element or null key
            // into false, so such entries are skipped instead of throwing.
            it?.key?.equals("syrizoWallet", true) == true
        }?.value?.let {
            // The sign is dropped, so a wallet entry of -150 becomes 150.0, and a stored 150 also
            // gives 150.0.
            abs(it.toFloat())
        } ?: 0F
    }

    // Absolute value of the first bill summary entry keyed "amountToBePaid" (case-insensitive), or 0.
    val payableAmount: Float get() {
        return this.orderCheckoutData?.mergeShipmentData?.data?.billSummary?.find {
            // find returns the first match, so with two "amountToBePaid" entries only the earlier
            // one counts.
            it?.key?.equals("amountToBePaid", true) == true
        }?.value?.let {
            // The elvis covers the whole chain, so a matching entry with a null value also gives
            // 0, and that 0 cannot be told apart from a missing entry.
            abs(it.toFloat())
        } ?: 0F
    }
}
