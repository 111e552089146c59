/*
 * Implements the location repository by passing each call straight to LocationSearchedDao, adding
 * no logic of its own.
 */
package com.syrizo.global.room.data.location

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationSearchedRepositoryImpl @Inject constructor(private val locationSearchedDao: LocationSearchedDao):LocationSearchedRepository{

    override fun addRecentLocation(locationSearchedEntity: LocationSearchedEntity) {
        locationSearchedDao.addRecentLocation(locationSearchedEntity)
    }

    /**
     * The order comes from the DAO query, with the highest id first.
     */
    override fun getRecentLocation(): List<LocationSearchedEntity> {
        return locationSearchedDao.getRecentLocation()
    }
}
