/*
 * Contract for saving a searched location and listing the saved ones.
 */
package com.syrizo.global.room.data.location

import javax.inject.Singleton

@Singleton
interface LocationSearchedRepository{

    fun addRecentLocation(locationSearchedEntity: LocationSearchedEntity)

    fun getRecentLocation():List<LocationSearchedEntity>

}
