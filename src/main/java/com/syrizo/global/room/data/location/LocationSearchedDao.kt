/*
 * Room DAO that saves searched locations and reads all of them back with the highest id first.
 */
package com.syrizo.global.room.data.location

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocationSearchedDao{

    /**
     * REPLACE overwrites an existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecentLocation(locationSearchedEntity: LocationSearchedEntity)

    @Query("SELECT * FROM ${LocationSearchedEntity.TABLE_NAME} ORDER BY id DESC")
    fun getRecentLocation():List<LocationSearchedEntity>

}
