/*
 * Singleton LiveData observer of nullable Boolean values; one instance serves every registration.
 */
package com.syrizo.reward.activity

import androidx.lifecycle.Observer

internal object AllRewardsUpdateItemObserver : Observer<Boolean?> {
     override fun onChanged(t: Boolean?){

    }
}
