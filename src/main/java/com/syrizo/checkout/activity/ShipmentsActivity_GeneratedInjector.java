/*
 * Hilt entry point in ActivityComponent, declaring the method that component uses to inject the
 * fields of ShipmentsActivity.
 */
package com.syrizo.checkout.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShipmentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShipmentsActivity_GeneratedInjector {
  void injectShipmentsActivity(ShipmentsActivity shipmentsActivity);
}
