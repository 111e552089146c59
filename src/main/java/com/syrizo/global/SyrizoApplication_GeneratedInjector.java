/*
 * Hilt entry point in the singleton component, through which the component injects the fields of
 * the SyrizoApplication instance.
 */
package com.syrizo.global;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SyrizoApplication.class)
public interface SyrizoApplication_GeneratedInjector {
  void injectSyrizoApplication(SyrizoApplication syrizoApplication);
}
