/*
 * Hilt entry point, installed in the fragment component, whose single method lets that component
 * fill the injectable fields of an NPSQuestionnaireFragment.
 */
package com.syrizo.nps.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NPSQuestionnaireFragment.class
)
public interface NPSQuestionnaireFragment_GeneratedInjector {
  void injectNPSQuestionnaireFragment(NPSQuestionnaireFragment npsQuestionnaireFragment);
}
