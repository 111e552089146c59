/*
 * One callback delivering a MergeShipmentResponse to its implementer.
 */
package com.syrizo.checkout.util;

import com.syrizo.checkout.model.MergeShipmentResponse;

public interface MergeShipmentInterface
{
     void mergeShipment(MergeShipmentResponse mergeShipmentResponse);
}
