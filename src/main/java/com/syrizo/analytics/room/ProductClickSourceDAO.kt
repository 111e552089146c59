/*
 * Stores and reads product click-source rows, looked up by product name rather than by id.
 * insertOrUpdate acts as an upsert: it checks getProductById and then calls either the UPDATE
 * query or the plain insert.
 */
package com.syrizo.analytics.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ProductClickSourceDAO {

    @Insert
    fun saveProductClickSourceInfo(productClickSourceInfo: ProductClickSourceInfo)

    /**
     * Returns null when no row has this name. If several rows share the name, Room returns the
     * first row of the result.
     */
    @Query("SELECT * from ProductClickSourceInfo WHERE productName= :productName")
    fun getProductById(productName:String): ProductClickSourceInfo?

    @Query("UPDATE  ProductClickSourceInfo SET clickSource = :clickSource, clickSourceInfo = :clickSourceInfo , cartPosition = :cartPosition , hpWidgetId = :hpWidgetId, card_layout = :cardLayout,has_addon = :hasAddon,price = :price, discounted_price = :discountedPrice, item_quantity = :itemQuantity WHERE productName = :productName")
    fun updateProductClickSourceInfo(productName:String, clickSource:String, clickSourceInfo:String, cartPosition:Int, hpWidgetId:String, cardLayout:String,hasAddon:Boolean,price:String,discountedPrice:String,itemQuantity:Int)

    @Query("Select * from ProductClickSourceInfo")
    fun getAllProductSourceInfo():List<ProductClickSourceInfo>

    /**
     * Removes every row, with no condition.
     */
    @Query("DELETE FROM ProductClickSourceInfo")
    fun deleteAll()

    fun insertOrUpdate(productClickSourceInfoToBeInserted: ProductClickSourceInfo){
        // productName must be non-null, or the !! throws NullPointerException before any query
        // runs.
        if (getProductById(productClickSourceInfoToBeInserted.productName!!) !=null){
            // Rewrites every row with this name. Null fields are stored as an empty string, 0 or
            // false, and the group, is_grouped_product and secondary_position columns keep their
            // old values.
            updateProductClickSourceInfo(productClickSourceInfoToBeInserted.productName ?: "",productClickSourceInfoToBeInserted.clickSource ?: "",productClickSourceInfoToBeInserted.clickSourceInfo?:"",productClickSourceInfoToBeInserted.cartPosition?: 0,productClickSourceInfoToBeInserted.hpWidgetId?:"", productClickSourceInfoToBeInserted.cardLayout?:"",productClickSourceInfoToBeInserted.hasAddOn ?:false,productClickSourceInfoToBeInserted.price ?:"",productClickSourceInfoToBeInserted.discountedPrice ?:"",productClickSourceInfoToBeInserted.itemQuantity ?:0)
        }else{
            saveProductClickSourceInfo(productClickSourceInfoToBeInserted)
        }
    }
}
