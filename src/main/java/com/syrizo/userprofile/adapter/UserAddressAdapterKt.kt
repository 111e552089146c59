/*
 * Shows the user's saved addresses in a RecyclerView, marks one as selected, and lets the user
 * pick, edit or delete an address. At construction, setAddressId reads the stored hub id and
 * selected address id from SharedPrefsGetSet and moves the matching address to the front of the
 * list. onBindViewHolder then highlights the selected row and pushes its details to the host
 * through the AddressUpdateInterface callback. That callback is taken by casting the context in
 * onCreateViewHolder, so the context must implement it, and a holder must be created before any
 * bind. Tapping a row changes currentAddressId and selectedPosition and redraws every row.
 * Deleting goes through a confirmation dialog, a network check, an API call and a local removal,
 * then setAddressId runs again.
 */
package com.syrizo.userprofile.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.global.AnaRocks
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.ThemeUtils
import com.syrizo.userprofile.model.AddressData
import com.syrizo.userprofile.viewholder.UserAddressViewHolder

/**
 * The address list is reordered and shrunk in place, so the caller's list changes with it.
 * clickSource and clickSourceInfo are passed unchanged to every AnalyticsManager call.
 */
class UserAddressAdapterKt(
    private val mContext: Context, private val address: MutableList<AddressData>?,
    private var parentScreen: String,
    private var isProfileViewActive: Boolean,
    private val clickSource:String,
    private val clickSourceInfo:String
) : RecyclerView.Adapter<UserAddressViewHolder>() {
    /**
     * -1 means no row is selected yet. Binding a row whose id matches currentAddressId sets it,
     * and so does a row tap. Binding never clears it; only deleteItem resets it.
     */
    private var selectedPosition = -1
    /**
     * An empty string means no address is chosen. This is compared case-insensitively with each
     * row's addressId turned into a string.
     */
    private var currentAddressId: String = ""
    /**
     * Assigned in onCreateViewHolder and dereferenced with !! in onBindViewHolder and deleteItem,
     * so those paths need a holder to have been created first.
     */
    private var callBack: UserAddressAdapter.AddressUpdateInterface? = null
    /**
     * Holds line1 + " " + line2 of the address that setAddressId found selected; the selected row
     * reports it as the earlier shipping information.
     */
    private var lastSelectedShippingInfo: String = ""

    /**
     * Runs before the first bind, so the stored selection is already at index 0 when rows are
     * drawn.
     */
    init {
        setAddressId()
    }

    /**
     * Nothing happens for a null or empty list. If an id is stored, or the stored hub differs from
     * the first address's hub, it looks for an address matching both the stored id and hub. A
     * match moves to index 0; with no match the selection is cleared. Otherwise the first address
     * becomes current. Example: stored id "42", hub "7", list [A(10, hub 7), B(42, hub 7)] gives
     * [B, A] with currentAddressId "42".
     */
    fun setAddressId() {
        val hubId = SharedPrefsGetSet.getHubId(mContext)
        val selectedAddressId = SharedPrefsGetSet.getSelectedAddressId(mContext)
        currentAddressId = selectedAddressId
        if (address != null && address.size > 0) {
            try {
                val addressData = address[0]
                //look up the selected address if one is set or the hub id of first element is different
                if (currentAddressId.isNotEmpty() || !hubId.equals("${addressData.hubId}", true)) {
                    var lastSelectedAddress: AddressData? = null
                    for (addressData in address) {
                        if (currentAddressId.equals(
                                "${addressData.addressId}",
                                ignoreCase = true
                            )
                            && hubId?.equals("${addressData.hubId}", ignoreCase = true) == true
                        ) {
                            lastSelectedAddress = addressData
                            lastSelectedShippingInfo = addressData.line1 + " " + addressData.line2
                            break
                        }
                    }
                    if (lastSelectedAddress != null) {
                        // Removing before inserting keeps the list free of duplicates; the same
                        // object is put back at the front.
                        address.remove(lastSelectedAddress)
                        address.add(0, lastSelectedAddress)
                    } else {
                        currentAddressId = ""
                    }
                } else {
                    // When no id is stored and the first address is in the stored hub, that
                    // address is the default.
                    currentAddressId = "${addressData.addressId}"
                    lastSelectedShippingInfo = addressData.line1 + " " + addressData.line2

                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                "Address ArrayIndexOutOfBound $e"
            } catch (e: Exception) {
                "Address Exception $e"
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called with a null list.
        return address?.size ?: 0
    }

    override fun onBindViewHolder(holder: UserAddressViewHolder, position: Int) {
        if (address != null) {
            val addressData = address[position]
            holder.tvAddress.text = GlobalFunctions.getAddressFromObject(addressData)

            // The label is shown only when both labelType and label are set; the type picks the
            // icon: Home, Work, or anything else. Without a label, the city is shown, or the
            // literal "Other" when the city is empty, always with the generic icon.
            if (!TextUtils.isEmpty(addressData.labelType) && !TextUtils.isEmpty(addressData.label)) {
                if (addressData.labelType.equals("Home", ignoreCase = true)) {
                    holder.tvAddressName.text = addressData.label
                    holder.ivAddressLabel?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_homeaddress_label
                        )
                    )
                } else if (addressData.labelType.equals("Work", ignoreCase = true)) {
                    holder.tvAddressName.text = addressData.label
                    holder.ivAddressLabel?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_officeaddress_label
                        )
                    )
                } else {
                    holder.tvAddressName.text = addressData.label
                    holder.ivAddressLabel?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_otheraddress_lable
                        )
                    )
                }
            } else {
                if (!addressData.city.isNullOrEmpty()) {
                    holder.tvAddressName.text = addressData.city
                    holder.ivAddressLabel?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_otheraddress_lable
                        )
                    )
                } else {
                    holder.tvAddressName.text = "Other"
                    holder.ivAddressLabel?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_otheraddress_lable
                        )
                    )
                }
            }

            holder.rbAddress.tag = position
            holder.tvEditAddress.tag = position
            holder.tvDeleteAddress.tag = position

            // Row 0 with an empty currentAddressId is left out, so an unset id cannot select the
            // first row. Example: after a tap on row 2, currentAddressId holds row 2's id and the
            // rebind selects it.
            if ((position != 0 || currentAddressId.isNotEmpty()) &&
                        currentAddressId.equals(
                            "${address[position].addressId}",
                            ignoreCase = true
                        )
            ) {
                selectedPosition = position
            }

            if (position == selectedPosition) {
                // Called on every bind of the selected row, so the host gets the details again on
                // each redraw. The last argument is line2 + ", " + city.
                callBack!!.updateAddressDetails(
                    address[position].line1 + " "
                            + address[position].line2,
                    "${address[position].addressId}",
                    address[position].latitude,
                    address[position].longitude,
                    address[position].labelType ?: "",
                    address[position].label ?: "",
                    addressData.line2 + ", " + addressData.city)
                holder.rbAddress.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_selected_checkbox
                    )
                )
                // Edit and delete controls appear only on the selected row; the else branch hides
                // them on all others.
                GlobalFunctions.viewVisible(holder.tvEditAddress, holder.tvDeleteAddress)

                // Groups the earlier shipping info from setAddressId with the newly selected row's
                // address, city and hub ids and coordinates.
                val map: MutableMap<String, Any> = HashMap()
                map["Shipping information"] = lastSelectedShippingInfo
                map["Updated shipping information"] = (address[position].line1 + " "
                        + address[position].line2)
                map["City Name"] = address[position].city
                map["city_name"] = SharedPrefsGetSet.getCityName(mContext)
                map["city_id"] = SharedPrefsGetSet.getCityId(mContext)
                map["Hub ID"] = address[position].hubId
                map["hub_id"] = address[position].hubId
                map["Lat"] = address[position].latitude.toFloat()
                map["Lon"] = address[position].longitude.toFloat()
                map["Location"] = (address[position].line1 + " "
                        + address[position].line2 + " " + address[position].city)
            } else {
                // Unselected rows use the grey icon for both theme variants.
                ThemeUtils.setImageResource(mContext, holder.rbAddress, R.drawable.ic_unselected_grey, R.drawable.ic_unselected_grey)
                GlobalFunctions.viewHidden(holder.tvEditAddress, holder.tvDeleteAddress)
            }

            // Logs the click and opens the confirmation dialog; no removal happens until the user
            // confirms.
            holder.tvDeleteAddress.setOnClickListener {
                AnalyticsManager.addressDeleteClick(mContext,clickSource,clickSourceInfo,addressData.label?:"",addressData.addressId)
                AnaRocks.AddressEvent("Delete Address", address.size)
                deleteItemAlert(addressData)
            }


            // Sends the address and the current list size to VerifyAddressActivity; the host
            // starts it only when a callback is set.
            holder.tvEditAddress.setOnClickListener {
                AnalyticsManager.editAddressClick(mContext,clickSource,clickSourceInfo,addressData.label?:"",addressData.addressId)
                AnaRocks.AddressEvent("Edit Address", address.size)
                val i = Intent(
                    mContext,
                    VerifyAddressActivity::class.java
                )
                i.putExtra("address", addressData)
                i.putExtra("addressCount", address.size)
                i.putExtra("isProfileViewActive", isProfileViewActive)
                i.putExtra("clicksource", "savedaddresses")
                if (null != callBack) {
                    callBack!!.launchMapActivity(i)
                }
            }


            // The position is captured at bind time. notifyDataSetChanged rebinds all rows, so the
            // old row turns unselected and the new row pushes its details through the callback.
            holder.itemView?.setOnClickListener(View.OnClickListener {
                currentAddressId = "${address[position].addressId}"
                selectedPosition = position
                AnaRocks.AddressEvent("Change Address", address.size)
                ("rlAddress : currentAddressId $currentAddressId selected_position $selectedPosition")
                notifyDataSetChanged()
            })
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): UserAddressViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.userprofile_single_row_address_new, viewGroup, false) as ViewGroup
        // The cast throws if the context does not implement AddressUpdateInterface; it is repeated
        // for every holder created.
        callBack = mContext as UserAddressAdapter.AddressUpdateInterface
        return UserAddressViewHolder(v)
    }


    /**
     * The dialog cannot be cancelled, so the user must press Yes or No. No only dismisses it and
     * logs the choice; Yes runs deleteItem and then dismisses.
     */
    private fun deleteItemAlert(addressObject: AddressData) {
        AnalyticsManager.addressDeletePopupOpened(mContext,clickSource,clickSourceInfo,addressObject.label?:"",addressObject.addressId)
        val dialog = Dialog(mContext)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_message_generic)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvTitle = dialog.findViewById<View>(R.id.tvTitle) as TextView
        val tvOK = dialog.findViewById<View>(R.id.tvOK) as TextView
        val tvcancel = dialog.findViewById<View>(R.id.tvCancel) as TextView
        GlobalFunctions.viewVisible(tvcancel)
        tvOK.text = "Yes"
        tvcancel.text = "No"
        ThemeUtils.setViewDrawable(mContext, tvOK, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector)
        val txt_msg = dialog.findViewById<View>(R.id.tvMsg) as TextView
        tvTitle.text = "Are You Sure?"
        txt_msg.text = "Do you want to delete this address?"
        tvcancel.setOnClickListener {
            dialog.dismiss()
            AnalyticsManager.deleteAddressConfirm(mContext,clickSource,clickSourceInfo,"No",addressObject.label?:"",addressObject.addressId)
        }
        tvOK.setOnClickListener {
            deleteItem(addressObject)
            dialog.dismiss()
        }
        // Any exception from show is printed instead of thrown, and the dialog is then not
        // displayed.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs mContext to be an Activity for the network check. Offline, it shows a popup and
     * changes nothing. Online, it clears the selection, sends empty strings to the host, calls the
     * delete API, and removes the item locally without reading any API result.
     */
    private fun deleteItem(addressObject: AddressData) {
        if (GlobalFunctions.isNetworkAvailable(mContext as Activity)) {
            currentAddressId = ""
            selectedPosition = -1
            callBack!!.updateAddressDetails("", "", "", "", "", "", "")
            GlobalApiCalls.deleteUserAddress(mContext, "${addressObject.addressId}")
            AnalyticsManager.deleteAddressConfirm(mContext,clickSource,clickSourceInfo,"Yes",addressObject.label?:"",addressObject.addressId)
            address!!.remove(addressObject)
            // Reloads the selection from stored preferences. If the stored id was the deleted one,
            // no match is found and the selection stays empty. If no id is stored and the hub
            // matches, the new first address becomes selected.
            setAddressId()
            notifyDataSetChanged()
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }

    companion object {
        private val TAG: String = UserAddressAdapterKt::class.java.simpleName
    }
}
