package com.syrizo.analytics.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName set, the table takes the class name, which the DAO queries use. An id of 0
 * tells Room to assign a new key on insert. productName has no unique constraint.
 */
@Entity
data class ProductClickSourceInfo(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "productName")
    var productName: String? = null,

    @ColumnInfo(name = "clickSource")
    var clickSource: String? = null,

    @ColumnInfo(name = "clickSourceInfo")
    var clickSourceInfo: String? = null,

    @ColumnInfo(name = "hpWidgetId")
    var hpWidgetId: String? = null,

    @ColumnInfo(name = "cartPosition")
    var cartPosition: Int? = 0,

    @ColumnInfo(name = "is_grouped_product")
    var isGroupedProduct: Boolean? = false,

    @ColumnInfo(name = "secondary_position")
    var horizontalPosition: String? = null,

    @ColumnInfo(name = "group_id")
    var groupId: String? = null,

    @ColumnInfo(name = "group_name")
    var groupName: String? = null,

    @ColumnInfo(name = "card_layout")
    var cardLayout: String? = null,

    @ColumnInfo(name = "has_addon")
    var hasAddOn: Boolean? = false,

    @ColumnInfo(name = "price")
    var price: String? = null,
    @ColumnInfo(name = "discounted_price")
    var discountedPrice: String? = null,
    @ColumnInfo(name = "item_quantity")
    var itemQuantity: Int? = 0



    )
