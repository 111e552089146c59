/*
 * Declares the Hilt entry point in the activity component; its single method hands an
 * UpdateAddressActivity to that component for field injection.
 */
package com.syrizo.address.presentation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateAddressActivity_GeneratedInjector {
  void injectUpdateAddressActivity(UpdateAddressActivity updateAddressActivity);
}
