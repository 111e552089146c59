/*
 * Declares the Hilt entry point in FragmentComponent through which a CampaignBottomSheet instance
 * receives its injected members.
 */
package com.syrizo.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignBottomSheet_GeneratedInjector {
  void injectCampaignBottomSheet(CampaignBottomSheet campaignBottomSheet);
}
