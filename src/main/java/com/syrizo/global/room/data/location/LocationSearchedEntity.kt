/*
 * Room entity for the locationSearched table that keeps one searched place per row, with a
 * location id plus description, main and secondary text.
 */
package com.syrizo.global.room.data.location

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is nullable, so partly filled rows can be stored.
 */
@Entity(tableName = LocationSearchedEntity.TABLE_NAME)
data class LocationSearchedEntity(@PrimaryKey val id:Int? = null,
                                  val locationId: String? = null,
                                  val locationDescription: String? = null,
                                  val locationMainText: String? = null,
                                  val locationSecondaryText: String? = null) {
    companion object {
        const val TABLE_NAME = "locationSearched"
    }
}
