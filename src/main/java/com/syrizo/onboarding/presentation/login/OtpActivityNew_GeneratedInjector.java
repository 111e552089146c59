/*
 * Hilt entry point, installed in the activity component, whose single method lets that component
 * inject the fields of an OtpActivityNew.
 */
package com.syrizo.onboarding.presentation.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OtpActivityNew.class
)
public interface OtpActivityNew_GeneratedInjector {
  void injectOtpActivityNew(OtpActivityNew otpActivityNew);
}
