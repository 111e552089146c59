/*
 * Returns the recently searched locations exactly as the repository supplies them; this class adds
 * no ordering, limit or filtering of its own.
 */
package com.syrizo.global.room.domain.usecase.location

import com.syrizo.global.room.data.location.LocationSearchedEntity
import com.syrizo.global.room.data.location.LocationSearchedRepository
import javax.inject.Inject

class GetRecentLocationUseCase @Inject constructor(
    private val locationSearchedRepository: LocationSearchedRepository
) {
    operator fun invoke(): List<LocationSearchedEntity> = locationSearchedRepository.getRecentLocation()
}
