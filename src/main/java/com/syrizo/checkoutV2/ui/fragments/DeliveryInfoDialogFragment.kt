package com.syrizo.checkoutV2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.syrizo.checkoutV2.model.MultiShipmentInfoData
import com.syrizo.databinding.DeliveryInfoDialogBinding
import com.syrizo.merchandising.home.utils.loadImage

/**
 * Explains why the cart arrives in several shipments: the title, message, image and button text
 * come from the multi-shipment info the checkout repository holds; the button closes the dialog.
 * The info travels in the arguments, which the system hands back to a dialog it recreates through
 * the no-arg constructor.
 */
class DeliveryInfoDialogFragment() : DialogFragment() {

    constructor(multiShipmentInfoData: MultiShipmentInfoData) : this() {
        arguments = bundleOf("multiShipmentInfoData" to multiShipmentInfoData)
    }

    private val multiShipmentInfoData get() = requireArguments().getParcelable<MultiShipmentInfoData>("multiShipmentInfoData")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeliveryInfoDialogBinding.inflate(inflater, container, false)
        binding.tvDeliveries.text = multiShipmentInfoData.title
        binding.deliveryInfoText.text = multiShipmentInfoData.message
        binding.deliveryMapImage.loadImage(multiShipmentInfoData.imageUrl)
        if (!multiShipmentInfoData.ctaText.isNullOrEmpty()) binding.btnGotIt.text = multiShipmentInfoData.ctaText
        binding.btnGotIt.setOnClickListener { dismiss() }
        return binding.root
    }
}
