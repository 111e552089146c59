/*
 * Room row for a favorite product, with the add-on columns minus the parent link.
 */
package com.syrizo.global.room.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = FavoriteProductEntity.TABLE_FAVORITE_PRODUCT)
data class FavoriteProductEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?=null,
    var productId:String?=null,
    var productName:String?=null,
    var productImage:String?=null,
    var productBasePrice:String?=null,
    var productQuantity:Int?=null,
    var productStock:Int?=null,
    var productHubId:String?=null,
){
    companion object{
        const val TABLE_FAVORITE_PRODUCT = "favoriteProducts"
    }
}
