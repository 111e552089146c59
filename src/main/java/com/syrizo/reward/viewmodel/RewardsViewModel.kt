/*
 * Five public event fields that callers set through one-line methods, each method writing its
 * argument into a single field with setValue. The fields are mutable and nullable, so if one is
 * replaced with null, its method quietly does nothing instead of throwing.
 */
package com.syrizo.reward.viewmodel

import androidx.lifecycle.ViewModel
import com.syrizo.reward.common.SingleLiveEvent

class RewardsViewModel : ViewModel() {

    var changeTab: SingleLiveEvent<String?>? = SingleLiveEvent()
    var clickItem: SingleLiveEvent<String?>? = SingleLiveEvent()
    var viewDetails: SingleLiveEvent<String?>? = SingleLiveEvent()
    var updateItem: SingleLiveEvent<Boolean?>? = SingleLiveEvent()
    var updateFlag: SingleLiveEvent<Int?>? = SingleLiveEvent()


    fun onChangeTab(change : String) {
        this.changeTab?.setValue(change)
    }

    fun onUpdateItem(change : Boolean){
        this.updateItem?.setValue(change)
    }

    /**
     * The position is stored as given, with no range check, so any bounds check falls to whoever
     * observes updateFlag.
     */
    fun onUpdateFlag(position : Int){
        this.updateFlag?.setValue(position)
    }
    fun OnClickViewDetails(change: String){
        this.viewDetails?.setValue(change)
    }

    fun onClick(change : String){
        this.clickItem?.setValue(change)
    }

}
