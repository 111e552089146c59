/*
 * Hilt entry point in the activity component whose single method lets that component fill the
 * injected fields of a given ReactNativeActivity.
 */
package com.syrizo.react.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReactNativeActivity.class
)
public interface ReactNativeActivity_GeneratedInjector {
  void injectReactNativeActivity(ReactNativeActivity reactNativeActivity);
}
