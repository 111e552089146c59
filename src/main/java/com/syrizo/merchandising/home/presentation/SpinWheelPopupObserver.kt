/*
 * Handles one ApiResponse for a spin-wheel reward. On SUCCESS it casts the result. If the wheel is
 * complete, it builds a SpinRewardFragment with the reward, parent order id and home-page
 * constant, and shows it through the home fragment's child fragment manager. Both SUCCESS and
 * ERROR then remove every observer the home fragment holds on the live data, so later emissions go
 * unhandled.
 */
package com.syrizo.merchandising.home.presentation

import androidx.lifecycle.LiveData
import com.syrizo.global.AppConstants
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.STATUS
import com.syrizo.reward.datamodel.ResponseSpinWheelReward
import com.syrizo.reward.fragment.SpinRewardFragment

internal class SpinWheelPopupObserver(parentOrderId: String,
                                      homeFragment: HomeFragment,
                                      liveData: LiveData<ApiResponse>
) : Function1<ApiResponse, Unit> {
    
    private val parentOrderId: String
    private val homeFragment: HomeFragment
    private val liveData: LiveData<ApiResponse>
    
    init {
        this.parentOrderId = parentOrderId
        this.homeFragment = homeFragment
        this.liveData = liveData
    }
    
    override fun invoke(response: ApiResponse): Unit {
        
        // status!! throws when the status is null; any other status does nothing and leaves
        // observers attached.
        when (response.status!!) {
            STATUS.SUCCESS -> {
                try {
                    // If this cast or the show throws, the catch only logs it and the observers
                    // stay attached.
                    val spinWheelReward = response.result as ResponseSpinWheelReward
                    // The popup is shown only for a complete wheel of six items with a winner
                    if (spinWheelReward.data != null &&
                        spinWheelReward.data.winner != null &&
                        spinWheelReward.data.wheel_items != null && spinWheelReward.data.wheel_items.size == 6) {
                        val spinRewardFragment = SpinRewardFragment()
                        spinRewardFragment.setRewardData(spinWheelReward, parentOrderId, AppConstants.HOME_PAGE)
                        if (spinRewardFragment.getActivity() == null) {
                            spinRewardFragment.show(homeFragment.getChildFragmentManager(), "SpinRewardFragment")
                        }
                    }
                    liveData.removeObservers(homeFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            STATUS.ERROR -> try {
                liveData.removeObservers(homeFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> {}
        }
    }
}
