package com.syrizo.orderTracking.fragment

private const val ARG_SHIPMENT_ID = "shipmentId"
private const val ARG_PARENT_ORDER_ID = "parentOrderId"
/**
 * The shipment-type text for scheduled shipments; the keys around it name bundle arguments.
 */
private const val SHIPMENT_TYPE_SCHEDULED = "SCHEDULED"
private const val ARG_DELIVERY_SLOT = "deliverySlot"
private const val ARG_SHIPMENT_TYPE = "shipmentType"
private const val ARG_SHIPMENT_STATUS = "shipmentStatus"
private const val ARG_SLA_STATUS = "slaStatus"
