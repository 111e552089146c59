/*
 * Records one searched location by handing the entity unchanged to the location-search
 * repository's add method.
 */
package com.syrizo.global.room.domain.usecase.location

import com.syrizo.global.room.data.location.LocationSearchedEntity
import com.syrizo.global.room.data.location.LocationSearchedRepository
import javax.inject.Inject

class AddRecentLocationUseCase @Inject constructor(
    private val locationSearchedRepository: LocationSearchedRepository
) {
    /**
     * The return type is inferred from the repository call, so callers get exactly what
     * addRecentLocation returns.
     */
    operator fun invoke(locationSearchedEntity: LocationSearchedEntity) =
        locationSearchedRepository.addRecentLocation(locationSearchedEntity)
}
