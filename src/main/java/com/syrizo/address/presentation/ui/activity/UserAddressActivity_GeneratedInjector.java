/*
 * Hilt entry point installed in the activity component; its one method lets the component inject
 * fields into a UserAddressActivity.
 */
package com.syrizo.address.presentation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserAddressActivity_GeneratedInjector {
  void injectUserAddressActivity(UserAddressActivity userAddressActivity);
}
