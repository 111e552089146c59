package com.syrizo.checkout.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.syrizo.databinding.ShipmentDeliveryMsgBinding

/**
 * The delivery message the slots screen keeps from the first dynamic-delivery shipment: its header
 * and text over the shipment_delivery_msg layout; the cross closes it. They travel in the
 * arguments, which the system hands back to a popup it recreates through the no-arg constructor.
 */
class ShipmentDeliveryPopup() : DialogFragment() {

    constructor(header: String, message: String) : this() {
        arguments = bundleOf("header" to header, "message" to message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShipmentDeliveryMsgBinding.inflate(inflater, container, false)
        binding.tvHeaderMsg.text = requireArguments().getString("header")
        binding.tvDeliveryInfo.text = requireArguments().getString("message")
        binding.ivCross.setOnClickListener { dismiss() }
        return binding.root
    }
}
