/*
 * Hilt entry point in the activity component; its one method injects the marked fields of a
 * MapActivity.
 */
package com.syrizo.location.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MapActivity.class
)
@GeneratedEntryPoint
public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
