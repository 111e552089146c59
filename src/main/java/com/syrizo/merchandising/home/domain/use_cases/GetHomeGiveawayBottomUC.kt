/*
 * Use case that forwards a bottom giveaway slider request to the injected GiveawayRepository.
 */
package com.syrizo.merchandising.home.domain.use_cases

import com.syrizo.merchandising.home.domain.repository.GiveawayRepository
import javax.inject.Inject

class GetHomeGiveawayBottomUC @Inject constructor(private val giveawayRepository: GiveawayRepository) {

    fun getHomeGivewayBottomSliderData() {
        giveawayRepository.getGiveawayBottomSlider("", "")
    }
}
