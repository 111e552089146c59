/*
 * Declares the entry point that the fragment component implements in Hilt, so a
 * ShipmentStatusFragment can have its fields injected by passing itself to
 * injectShipmentStatusFragment.
 */
package com.syrizo.orderTracking.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShipmentStatusFragment.class
)
public interface ShipmentStatusFragment_GeneratedInjector {
  void injectShipmentStatusFragment(ShipmentStatusFragment shipmentStatusFragment);
}
