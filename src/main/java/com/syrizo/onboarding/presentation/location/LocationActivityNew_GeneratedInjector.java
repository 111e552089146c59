/*
 * Hilt entry point, installed in the activity component, whose single method lets that component
 * fill the injectable fields of a LocationActivityNew.
 */
package com.syrizo.onboarding.presentation.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LocationActivityNew.class
)
public interface LocationActivityNew_GeneratedInjector {
  void injectLocationActivityNew(LocationActivityNew locationActivityNew);
}
