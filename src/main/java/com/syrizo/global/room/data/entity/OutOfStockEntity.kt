package com.syrizo.global.room.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = OutOfStockEntity.TABLE_OUTOFSTOCK)
data class OutOfStockEntity(
    @PrimaryKey(autoGenerate = true) // Marking id as primary key
    val id: Int? = null,
    var productId: String? = null
) {
    companion object {
        const val TABLE_OUTOFSTOCK = "outofstock"
    }
}
