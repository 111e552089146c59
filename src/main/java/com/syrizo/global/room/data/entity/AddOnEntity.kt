/*
 * Room row for an add-on product, tied to another product through parentProductId.
 */
package com.syrizo.global.room.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id stays null until insert, when autoGenerate assigns it, and every other column also
 * defaults to null.
 */
@Entity(tableName = AddOnEntity.TABLE_ADDONS)
data class AddOnEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?=null,
    var productId: String?=null,
    var productName: String?=null,
    var productImage: String?=null,
    var productBasePrice: String?=null,
    var productQuantity: Int?=null,
    var productStock: Int?=null,
    var productHubId: String?=null,
    var parentProductId: String?=null
){
    companion object{
        const val TABLE_ADDONS = "addons"
    }
}
