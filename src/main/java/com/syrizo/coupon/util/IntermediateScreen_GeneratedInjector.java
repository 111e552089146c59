/*
 * Declares a Hilt entry point installed in the activity component, through which that component
 * injects the dependencies of an IntermediateScreen instance.
 */
package com.syrizo.coupon.util;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntermediateScreen.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntermediateScreen_GeneratedInjector {
  void injectIntermediateScreen(IntermediateScreen intermediateScreen);
}
