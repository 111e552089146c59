/*
 * Collects store-front results for HomeFragment and drives its location header from them. Loading
 * shows a shimmer and resets isAnimationLoaded. Success hides the shimmer, picks the header theme
 * from the masthead lottie and plays the info-banner animation once or hides the degradation
 * banner. It also fills the ETA timings and may schedule a reload at their expiry. Error turns the
 * light theme off and hides the timings. Every Success and Error ends by sending the home page
 * viewed event.
 */
package com.syrizo.merchandising.home.presentation

import com.syrizo.merchandising.model.StoreFrontResponseModel
import com.syrizo.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class StoreFrontTimingsCollector(
    private val fragment: HomeFragment,
    private val scope: CoroutineScope,
) : FlowCollector<ApiResult<StoreFrontResponseModel>> {

    override suspend fun emit(value: ApiResult<StoreFrontResponseModel>) {
        when (value) {
            is ApiResult.Loading -> {
                // Resetting here lets the next Success play the info-banner animation again.
                // Consecutive Successes with no Loading between them play it only once.
                fragment.isAnimationLoaded = false
                fragment._layoutBinding?.locationView?.showStoreFrontShimmer()
            }

            is ApiResult.Success -> {
                fragment._layoutBinding?.locationView?.hideStoreFrontShimmer()
                value.data?.let { bannerModel ->

                    fragment.setHeaderLottie(bannerModel)
                    // If MASTHEAD_HEADER_LOTTIE is null, the theme is left as it was and setData
                    // is not called here. Otherwise only the exact value "light" turns the light
                    // theme on. Any other value, or a missing foregroundTheme, turns it off.
                    bannerModel.assets?.MASTHEAD_HEADER_LOTTIE?.let { mastHead ->
                        mastHead.formatting?.foregroundTheme?.let {
                            if (it.isNotEmpty() && it == "light") {
                                fragment.homeViewModel.setLightTheme(true)
                                fragment._layoutBinding?.locationView?.setData(
                                    fragment.homeViewModel.locationModel
                                    , fragment.homeViewModel.isLightTheme.value

                                )
                            } else {
                                fragment.homeViewModel.setLightTheme(false)
                                fragment._layoutBinding?.locationView?.setData(
                                    fragment.homeViewModel.locationModel
                                    , fragment.homeViewModel.isLightTheme.value

                                )
                            }

                        } ?: run {

                            fragment.homeViewModel.setLightTheme(false)
                            fragment._layoutBinding?.locationView?.setData(
                                fragment.homeViewModel.locationModel
                                , fragment.homeViewModel.isLightTheme.value

                            )
                        }
                    }

                    // Without an info banner the degradation banner is hidden. With one, the
                    // animation starts only on the first Success since the last Loading.
                    bannerModel.templates.infoBanner?.let {
                        if (!fragment.isAnimationLoaded) {
                            fragment.isAnimationLoaded = true
                            fragment.onAnimationLoadedSuccessfully(it)
                        }

                    } ?: run { fragment.hideDegradationBanner() }
                    val etaDetails = bannerModel.templates.etaDetails
                    // Shows the timings view and stores the ETA details in the view model. It then
                    // refreshes hub and ETA and fills the timings from the full model.
                    fragment._layoutBinding?.locationView?.showStoreFrontTimings()
                    fragment.homeViewModel.saveDataForEvent(etaDetails)
                    fragment.updateHubAndEta()
                    fragment._layoutBinding?.locationView?.setStoreFrontTimings(bannerModel)
                    etaDetails.expiry?.let {
                        // Schedule the reload API when an expiry time is given
                        fragment.homeViewModel.scheduleStoreFrontApiReload(it)
                    }

                    // Queues one more shimmer hide on the main dispatcher. It runs in a fresh
                    // scope, not the injected scope, so cancelling that scope does not cancel it.
                    CoroutineScope(Dispatchers.Main).launch {
                        fragment._layoutBinding?.locationView?.hideStoreFrontShimmer()
                    }
                }
                // Sent for every Success, including one whose data is null.
                fragment.sendHomePageViewedEvent()


            }

            is ApiResult.Error -> {
                // On error the light theme is turned off and the location view refreshed. Then
                // both the shimmer and the timings are hidden.
                fragment.homeViewModel.setLightTheme(false)
                fragment._layoutBinding?.locationView?.setData(
                    fragment.homeViewModel.locationModel,
                    fragment.homeViewModel.isLightTheme.value
                )
                fragment._layoutBinding?.locationView?.hideStoreFrontShimmer()
                fragment._layoutBinding?.locationView?.hideStoreFrontTimings()
                fragment.sendHomePageViewedEvent()
            }
        }
    }
}
