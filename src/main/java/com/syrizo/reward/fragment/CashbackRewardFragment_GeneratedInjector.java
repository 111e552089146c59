/*
 * Hilt entry point in the fragment component; the component implements it so it can fill the
 * injected members of a CashbackRewardFragment before the fragment uses them.
 */
package com.syrizo.reward.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CashbackRewardFragment.class)
public interface CashbackRewardFragment_GeneratedInjector {
  /**
   * Each call sets the injected members of the given fragment.
   */
  void injectCashbackRewardFragment(CashbackRewardFragment cashbackRewardFragment);
}
