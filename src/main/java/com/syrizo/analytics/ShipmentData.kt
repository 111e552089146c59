/*
 * Plain mutable holder for one shipment's order fields. Every field is a nullable string that
 * starts as empty rather than null, including price, quantity and totals.
 */
package com.syrizo.analytics

class ShipmentData {
    var state: String? = ""
    var productid: String? = ""
    var productname: String? = ""
    var categoryid: String? = ""
    var categoryname: String? = ""
    var orderid: String? = ""
    var price: String? = ""
    var qty: String? = ""
    var total: String? = ""
    var deliveryslot: String? = ""
    var paymentmethod: String? = ""
    var finalmountpaid: String? = ""
}
