/*
 * Holds the variations row binding. Its own selectedItemPos and lastItemSelectedPos start at 0 and
 * -1, while the adapter tracks selection in its own fields.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.AdapterRmpdpvariationsBinding

class PdpRMSizeL1VHolder(
    val binding: AdapterRmpdpvariationsBinding
) : RecyclerView.ViewHolder(binding.root) {
    var selectedItemPos: Int
    var lastItemSelectedPos: Int
    init {
        selectedItemPos = 0
        lastItemSelectedPos = -1
    }
}
