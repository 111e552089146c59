/*
 * Orders DataFaq entries by ascending sequence through compareValues, with null sequences first.
 */
package com.syrizo.reward.activity

import com.syrizo.reward.datamodel.DataFaq

internal class FaqSequenceComparator : Comparator<DataFaq> {
     override fun compare(a: DataFaq, b: DataFaq): Int = compareValues(

        a.sequence,
        b.sequence
    )
}
