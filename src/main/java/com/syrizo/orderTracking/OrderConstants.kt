/*
 * Groups the string values used across order tracking: screen and page names, order types,
 * lifecycle statuses, payment creation results, view type names and a help page address, plus an
 * enum of pay-now payment states. Everything sits in the companion object, so it is read through
 * the class name with no instance.
 */
package com.syrizo.orderTracking

class OrderConstants {

    companion object {
        const val ORDER_DETAILS_PAGE = "order details"
        const val SLOT_MODIFY_PAGE = "slotmodify_page"
        const val SLOT_MODIFY = "slot_modify"
        const val SLOT_MODIFICATION_FRAGMENT = "SlotModificationFragment"
        const val ORDER_TYPE_POD = "POD"
        const val ORDER_TYPE_PREPAID = "Prepaid"
        /**
         * Status values are lower case and payment codes upper case; Kotlin string equality is
         * case sensitive, so server values must match exactly.
         */
        const val ORDER_INITIALIZED = "initialized"
        const val ORDER_ACCEPTED = "accepted"
        const val ORDER_REJECTED = "rejected"
        const val ORDER_CANCELLED = "cancelled"
        const val ORDER_PROCESSING = "processing"
        const val ORDER_DISPATCHED = "dispatched"
        const val ORDER_DELIVERED = "delivered"
        const val PAYMENT_CREATED_WITH_SUCCESS = "CREATED_WITH_SUCCESS"
        const val PAYMENT_CREATED_WITH_FAILURE = "CREATED_WITH_FAILURE"
        const val PAYMENT_CREATED_WITH_UNKNOWN = "CREATED_WITH_UNKNOWN"
        const val SHIPMENT_HELP_PAGE = "helpPage"
        const val SHIPMENT_STATUS_PAGE = "shipment status"
        const val SHIPMENT_PAGE = "shipment details page"
        const val VIEW_TYPE_SUCCESS = "success"
        const val VIEW_TYPE_DISABLED = "disabled"
        const val VIEW_TYPE_WARNING = "warning"
        const val HELP_WEB_PAGE_URL = "https://www.shop.example/faq/postorder?isWebView=true"

        /**
         * Each constant's name() is its upper-case identifier, for example CAPTURED.name gives
         * "CAPTURED".
         */
        enum class PayNowPaymentStatus {
            PENDING,
            CAPTURED,
            FAILED,
            NONE
        }
    }

}
