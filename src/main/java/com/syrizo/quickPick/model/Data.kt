/*
 * Response payload holding filters, info badge, message and title, products, orders, title and
 * page count.
 */
package com.syrizo.quickPick.model

data class Data(
        val filters: ArrayList<Filter>,
        val info_badge: String,
        val info_message: String,
        val info_title: String,
        val products: ArrayList<Product>,
        val title: String,
        val page_count: Int,
        val orders: ArrayList<Order>
)
