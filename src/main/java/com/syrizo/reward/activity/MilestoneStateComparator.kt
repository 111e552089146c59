/*
 * Orders DataMilestone items by ascending state through compareValues, which puts null states
 * first.
 */
package com.syrizo.reward.activity

import com.syrizo.reward.datamodel.DataMilestone

internal class MilestoneStateComparator : Comparator<DataMilestone> {
     override fun compare(a: DataMilestone, b: DataMilestone): Int = compareValues(

        a.state,
        b.state
    )
}
