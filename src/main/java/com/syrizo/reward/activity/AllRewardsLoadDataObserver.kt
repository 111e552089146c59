/*
 * Singleton LiveData observer of nullable strings that checks each value against "Load Data".
 */
package com.syrizo.reward.activity

import androidx.lifecycle.Observer

internal object AllRewardsLoadDataObserver : Observer<String?> {
     override fun onChanged(t: String?){
        (t == "Load Data")
    }
}
