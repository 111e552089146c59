/*
 * One shared instance that can observe LiveData of nullable Boolean.
 */
package com.syrizo.reward.activity

import androidx.lifecycle.Observer

internal object RewardsUpdateItemObserver : Observer<Boolean?> {
     override fun onChanged(t: Boolean?){

    }
}
