/*
 * Entry point installed in the activity component. Hilt calls its single method with an
 * InfinitiLandingActivity to fill that activity's injected members.
 */
package com.syrizo.infiniti.presentation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfinitiLandingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InfinitiLandingActivity_GeneratedInjector {
  void injectInfinitiLandingActivity(InfinitiLandingActivity infinitiLandingActivity);
}
