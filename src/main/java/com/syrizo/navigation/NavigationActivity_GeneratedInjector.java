/*
 * Declares the Hilt entry point, installed in the activity component, whose
 * injectNavigationActivity method fills a NavigationActivity's injected fields.
 */
package com.syrizo.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NavigationActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
