/*
 * Orders DataMilestone items by has_viewed in ascending natural order through compareValues, which
 * places nulls first.
 */
package com.syrizo.reward.activity

import com.syrizo.reward.datamodel.DataMilestone

internal class AllRewardsFillRewardsSortedBy1 : Comparator<DataMilestone> {
     override fun compare(a: DataMilestone, b: DataMilestone): Int = compareValues(

        a.has_viewed,
        b.has_viewed
    )
}
