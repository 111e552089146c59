package com.syrizo.checkout.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.syrizo.databinding.ShipmentDeliveryMsgBinding

/**
 * The delivery message the slots screen keeps from the first dynamic-delivery shipment: its header
 * and text over the shipment_delivery_msg layout; the cross closes it.
 */
class ShipmentDeliveryPopup(private val header: String, private val message: String) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShipmentDeliveryMsgBinding.inflate(inflater, container, false)
        binding.tvHeaderMsg.text = header
        binding.tvDeliveryInfo.text = message
        binding.ivCross.setOnClickListener { dismiss() }
        return binding.root
    }
}
