/*
 * Hilt entry point installed in the fragment component, whose single method takes a
 * SyrizoProfileFragment so the component can fill that fragment's injected fields.
 */
package com.syrizo.userprofile.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SyrizoProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SyrizoProfileFragment_GeneratedInjector {
  void injectSyrizoProfileFragment(SyrizoProfileFragment syrizoProfileFragment);
}
