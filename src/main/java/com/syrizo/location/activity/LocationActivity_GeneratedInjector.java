/*
 * Hilt entry point in the activity component; its one method fills the injected fields of a
 * LocationActivity instance.
 */
package com.syrizo.location.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LocationActivity.class
)
@GeneratedEntryPoint
public interface LocationActivity_GeneratedInjector {
  void injectLocationActivity(LocationActivity locationActivity);
}
