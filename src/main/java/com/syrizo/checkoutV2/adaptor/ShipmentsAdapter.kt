/*
 * Supplies one ShipmentFragment per shipment to a ViewPager2 and passes that shipment's data as
 * fragment arguments. createFragment copies the products, slots, page position, total shipment
 * count and shipment id into a Bundle under fixed keys.
 */
package com.syrizo.checkoutV2.adaptor

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.ui.fragments.ShipmentFragment

class ShipmentsAdapter(
    fragment: Fragment,
    private val shipmentsList: Array<ShipmentSummeryList>?
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // A null array yields zero pages, so the pager requests no fragments.
        return shipmentsList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val shipmentFragment = ShipmentFragment()
        val shipmentSummeryList = shipmentsList?.get(position)
        val productList = shipmentSummeryList?.products
        val slotsList = shipmentSummeryList?.slots
        val bundle = Bundle()
        bundle.apply {
            // The cast requires products to be an ArrayList of Parcelable items, or a
            // ClassCastException is thrown. A null list is stored as null.
            putParcelableArrayList("PRODUCTLIST", productList as ArrayList<out Parcelable>?)
            putParcelableArrayList("SLOTLIST", slotsList)
            putInt("position",position)
            shipmentsList?.size?.let { putInt("shipmentCount",it)
            }
            // The shipmentId key is left out when the id is null, unlike the two lists, which are
            // stored even when null.
            shipmentSummeryList?.id?.let { putInt("shipmentId", it) }
        }
        shipmentFragment.arguments = bundle
        return shipmentFragment
    }

}
