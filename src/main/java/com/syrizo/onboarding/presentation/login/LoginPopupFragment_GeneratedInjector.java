/*
 * Hilt entry point, installed in the fragment component, whose single method lets that component
 * fill the injectable fields of a LoginPopupFragment.
 */
package com.syrizo.onboarding.presentation.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginPopupFragment.class
)
public interface LoginPopupFragment_GeneratedInjector {
  void injectLoginPopupFragment(LoginPopupFragment loginPopupFragment);
}
