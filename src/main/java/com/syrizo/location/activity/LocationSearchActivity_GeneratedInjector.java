/*
 * Hilt entry point in the activity component; its single method injects the marked fields of a
 * LocationSearchActivity.
 */
package com.syrizo.location.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LocationSearchActivity.class
)
@GeneratedEntryPoint
public interface LocationSearchActivity_GeneratedInjector {
  void injectLocationSearchActivity(LocationSearchActivity locationSearchActivity);
}
