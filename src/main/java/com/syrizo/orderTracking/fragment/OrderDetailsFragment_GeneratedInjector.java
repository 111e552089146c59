/*
 * Declares the entry point that the fragment component implements in Hilt, so an
 * OrderDetailsFragment can have its fields injected by passing itself to
 * injectOrderDetailsFragment.
 */
package com.syrizo.orderTracking.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderDetailsFragment.class
)
public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
