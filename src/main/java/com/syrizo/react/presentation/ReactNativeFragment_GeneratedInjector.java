/*
 * Hilt entry point in the fragment component whose single method lets that component fill the
 * injected fields of a given ReactNativeFragment.
 */
package com.syrizo.react.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReactNativeFragment.class
)
public interface ReactNativeFragment_GeneratedInjector {
  void injectReactNativeFragment(ReactNativeFragment reactNativeFragment);
}
