/*
 * Declares the entry point, installed in Hilt's ActivityComponent, through which that component
 * injects dependencies into a CameraViewActivity.
 */
package com.syrizo.guidedhelp.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraViewActivity_GeneratedInjector {
  void injectCameraViewActivity(CameraViewActivity cameraViewActivity);
}
