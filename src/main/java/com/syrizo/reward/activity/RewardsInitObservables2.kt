package com.syrizo.reward.activity

import androidx.lifecycle.Observer

internal object RewardsInitObservables2 : Observer<Boolean?> {
     override fun onChanged(t: Boolean?){

    }
}
