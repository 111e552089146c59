/*
 * A Hilt entry point installed in the activity component, through which the component injects
 * UpdateAddressActivity's fields via injectUpdateAddressActivity.
 */
package com.syrizo.location.address;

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
