/*
 * Connects the three optional views of an address row holder to the matching child views of the
 * row, and clears them again on unbind. A lookup leaves its field null when the row has no view
 * with that id.
 */
package com.syrizo.location.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.syrizo.R

class `LocationAddressAdapter$LocationAddressViewHolder_ViewBinding` @UiThread constructor(
    target: LocationAddressAdapter.LocationAddressViewHolder,
    source: View
) :
    Unbinder {
    /**
     * Held until unbind and set to null there, so a second unbind can be detected.
     */
    private var target: LocationAddressAdapter.LocationAddressViewHolder? = null

    init {
        this.target = target
        target.tvAddress =
            Utils.findOptionalViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView::class.java)
        target.tvAddressType =
            Utils.findOptionalViewAsType(source, R.id.tvAddressType, "field 'tvAddressType'", TextView::class.java)
        target.ivAddressLabel =
            Utils.findOptionalViewAsType(source, R.id.ivAddressLabel, "field 'ivAddressLabel'", ImageView::class.java)
    }

    override fun unbind() {
        // A second call to unbind throws here instead of clearing the fields again.
        val target = target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.tvAddress = null
        target.tvAddressType = null
        target.ivAddressLabel = null
    }
}
