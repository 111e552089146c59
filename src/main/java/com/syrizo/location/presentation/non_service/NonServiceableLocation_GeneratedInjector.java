/*
 * Entry point installed in the activity component, through which Hilt fills the injected fields of
 * a NonServiceableLocation; the component implements its single method.
 */
package com.syrizo.location.presentation.non_service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NonServiceableLocation.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface NonServiceableLocation_GeneratedInjector {
  void injectNonServiceableLocation(NonServiceableLocation nonServiceableLocation);
}
