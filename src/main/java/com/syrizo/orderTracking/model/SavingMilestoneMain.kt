/*
 * Gson wrapper whose non-null data field holds the post-order saving milestone payload.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class SavingMilestoneMain(

    @SerializedName("data")
    var data: SavingMilestonePostOrder

)
