/*
 * Hilt entry point in ActivityComponent, declaring the method through which that component injects
 * the fields of ShipmentsActivityOld.
 */
package com.syrizo.checkout.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShipmentsActivityOld.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShipmentsActivityOld_GeneratedInjector {
  void injectShipmentsActivityOld(ShipmentsActivityOld shipmentsActivityOld);
}
