/*
 * Declares the Hilt entry point, installed in the activity component, whose
 * injectNewLocationActivity method fills a NewLocationActivity's injected fields.
 */
package com.syrizo.newlocation.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewLocationActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NewLocationActivity_GeneratedInjector {
  void injectNewLocationActivity(NewLocationActivity newLocationActivity);
}
