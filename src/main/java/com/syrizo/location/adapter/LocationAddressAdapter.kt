/*
 * Shows the user's saved addresses as a list, with the address stored as currently selected moved
 * to the first row. Each row shows a comma-joined full address and a label with an icon chosen by
 * label type, falling back to the city or to "Other". A row click records an analytics event and
 * passes the tapped address's fields to the hosting context. That context must implement
 * LocationAddressUpdateInterface, because onCreateViewHolder casts it. The reordering runs once,
 * at construction, on the same list object passed in.
 */
package com.syrizo.location.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.syrizo.R
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.userprofile.model.AddressData

class LocationAddressAdapter(
    private val mContext: Context,
    private val address: MutableList<AddressData>?
) :
    RecyclerView.Adapter<LocationAddressAdapter.LocationAddressViewHolder>() {
    /**
     * Stays null until the first onCreateViewHolder call assigns it.
     */
    private var callBack: LocationAddressUpdateInterface? = null
    /**
     * -1 means no row has been chosen yet; binding and clicks update it.
     */
    private var selected_position: Int = -1
    /**
     * Read from shared preferences in setAddressId and replaced on each row click.
     */
    private var currentAddressId: String = ""

    companion object {
        private val TAG: String = LocationAddressAdapter::class.java.simpleName
    }

    init {
        setAddressId()
    }

    // Moves the currently selected address to the top of the list
    private fun setAddressId() {
        currentAddressId = SharedPrefsGetSet.getSelectedAddressId(mContext)
        if (currentAddressId.isNotEmpty() && !address.isNullOrEmpty() && address.size > 0) {
            var addressData: AddressData? = null
            // Example: stored id "42" with ids [7, 42, 9] gives [42, 7, 9]. The comparison ignores
            // case, and the loop does not stop at the first match, so if several entries match,
            // the last one is moved.
            address.forEach {
                if (currentAddressId.equals(it.addressId.toString(), true))
                    addressData = it
            }
            addressData?.let {
                address.remove(it)
                address.add(0, it)
            }
        }
    }

    override fun getItemCount(): Int {
        return address?.size ?: 0
    }

    override fun onBindViewHolder(holder: LocationAddressViewHolder, position: Int) {
        address?.let {
            val addressText = getAddress(it[position])
            holder.tvAddress?.text = addressText
            // With no stored selection the first row counts as selected; otherwise the row whose
            // id matches the stored one does.
            if (position == 0 && currentAddressId.isEmpty())
                selected_position = position
            else if (currentAddressId.equals(it[position].addressId.toString(),true))
                selected_position = position
            // The label is shown only when both labelType and label are non-empty; labelType,
            // compared ignoring case, picks the Home, Work or other icon.
            if (!TextUtils.isEmpty(it[position].labelType) && !TextUtils.isEmpty(it[position].label)) {
                if (it[position].labelType.equals("Home", true)) {
                    holder.tvAddressType?.text = it[position].label
                    holder.ivAddressLabel?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_homeaddress_label
                        )
                    )
                } else if (it[position].labelType.equals("Work", true)) {
                    holder.tvAddressType?.text = it[position].label
                    holder.ivAddressLabel?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_officeaddress_label
                        )
                    )
                } else {
                    holder.tvAddressType?.text = it[position].label
                    holder.ivAddressLabel?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_otheraddress_lable
                        )
                    )
                }
            } else if (!it[position].city.isNullOrEmpty()) {
                // Without a usable label, the city is shown as the label with the other icon, and
                // "Other" is the last fallback.
                holder.tvAddressType?.text = it[position].city
                holder.ivAddressLabel?.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_otheraddress_lable
                    )
                )
            } else {
                holder.tvAddressType?.text = "Other"
                holder.ivAddressLabel?.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_otheraddress_lable
                    )
                )
            }
            // The listener keeps this bind's position and reads the list when clicked, so it
            // reports whatever item is at that index then.
            holder.itemView.setOnClickListener { _ ->
                AnalyticsGACleverTap.setGAEvent("SL-Homepage - SavedAddress", "Click", "Pos:$position")
                currentAddressId = it[position].addressId.toString()
                selected_position = position
                // The display name sent here is built from line2, city and state, and line1 is
                // passed as the locality.
                callBack?.updateAddressDetails(
                    it[position].addressId.toString(),
                    it[position].latitude,
                    it[position].longitude,
                    getDisplayAddress(it[position]),
                    it[position].city,
                    it[position].line1,
                    it[position].labelType,
                    it[position].label,
                    it[position].line2

                )
            }
        }
    }

    /**
     * Joins line1, line2, city, state and pincode, skipping empty ones, with ", " after each part
     * except the pincode. Example: line1 "12 Main St", empty line2, city "Pune", empty state and
     * pincode "411001" give "12 Main St, Pune, 411001".
     */
    private fun getAddress(addressData: AddressData): String {
        val address = StringBuilder("")
        if (!TextUtils.isEmpty(addressData.line1)) {
            address.append(addressData.line1)
            address.append(", ")
        }
        if (!TextUtils.isEmpty(addressData.line2)) {
            address.append(addressData.line2)
            address.append(", ")
        }
        if (!TextUtils.isEmpty(addressData.city)) {
            address.append(addressData.city)
            address.append(", ")
        }
        if (!TextUtils.isEmpty(addressData.state)) {
            address.append(addressData.state)
            address.append(", ")
        }
        if (!TextUtils.isEmpty(addressData.pincode)) {
            address.append(addressData.pincode)
            address.append("")
        }
        return address.toString()
    }

    /**
     * Like getAddress but uses only line2, city and state, each followed by ", ". Example: city
     * "Pune" and state "MH" give "Pune, MH, ", and all three empty give an empty string.
     */
    private fun getDisplayAddress(addressData: AddressData): String {
        val address = StringBuilder("")
        if (!TextUtils.isEmpty(addressData.line2)) {
            address.append(addressData.line2)
            address.append(", ")
        }
        if (!TextUtils.isEmpty(addressData.city)) {
            address.append(addressData.city)
            address.append(", ")
        }
        if (!TextUtils.isEmpty(addressData.state)) {
            address.append(addressData.state)
            address.append(", ")
        }

        return address.toString()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): LocationAddressViewHolder {
        val v: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.location_savedaddress, viewGroup, false) as ViewGroup
        // Throws ClassCastException if the context does not implement
        // LocationAddressUpdateInterface.
        callBack = (mContext as LocationAddressUpdateInterface)
        return LocationAddressViewHolder(v)
    }

    /**
     * A field stays null when the row layout has no matching id, so onBindViewHolder reaches each
     * field through ?.
     */
    inner class LocationAddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        @BindView(R.id.tvAddress)
        var tvAddress: TextView? = null

        @JvmField
        @BindView(R.id.tvAddressType)
        var tvAddressType: TextView? = null

        @JvmField
        @BindView(R.id.ivAddressLabel)
        var ivAddressLabel: ImageView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }

    /**
     * Implemented by the context given to the adapter. It receives the tapped address as strings,
     * with location_name built by getDisplayAddress and locality taken from line1.
     */
    interface LocationAddressUpdateInterface {
        fun updateAddressDetails(
            addressId: String?,
            lat: String?,
            lng: String?,
            location_name: String?,
            cityName: String?,
            locality: String?,
            labelType: String?,
            labelName: String?,
            line2: String?
        )
    }

}
