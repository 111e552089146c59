/*
 * Shows or hides the fragment's NPS widget from an eligibility result. An eligible success makes
 * rlNps visible and passes the nudge metadata and inner data to populateWidgetData. Ineligible
 * responses and errors hide it.
 */
package com.syrizo.userprofile.fragment

import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.ApiResult
import com.syrizo.nps.domain.model.EligibilityResponseModel
import kotlinx.coroutines.flow.FlowCollector

class NpsEligibilityDataCollector(val fragment: SyrizoProfileFragment) : FlowCollector<ApiResult<EligibilityResponseModel?>> {
    override suspend fun emit(value: ApiResult<EligibilityResponseModel?>) {
        when (value) {
            is ApiResult.Success -> {
                value.data?.let {
                    // A null isEligible counts as not eligible; a success with null outer data
                    // leaves the widget as it was.
                    if (it.data?.isEligible == true) {
                        fragment.binding.rlNps.visible()
                        // If the survey or nudge metadata is missing, the container is still shown
                        // but is not filled.
                        it.data?.surveyMetaInfo?.let { meta ->
                            meta.nudgeMetaInfo?.let { nudge ->
                                fragment.populateWidgetData(nudge, it.data)
                            }
                        }
                    } else {
                        fragment.binding.rlNps.gone()
                    }
                }
            }

            is ApiResult.Error -> {
                fragment.binding.rlNps.gone()
            }

            is ApiResult.Loading -> {
            }
        }
    }
}
