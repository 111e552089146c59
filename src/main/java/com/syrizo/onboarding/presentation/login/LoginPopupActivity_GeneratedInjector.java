/*
 * Hilt entry point, installed in the activity component, whose single method lets that component
 * fill the injectable fields of a LoginPopupActivity.
 */
package com.syrizo.onboarding.presentation.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoginPopupActivity.class
)
public interface LoginPopupActivity_GeneratedInjector {
  void injectLoginPopupActivity(LoginPopupActivity loginPopupActivity);
}
