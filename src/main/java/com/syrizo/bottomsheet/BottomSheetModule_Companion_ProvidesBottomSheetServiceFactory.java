/*
 * Supplies BottomSheetService by calling BottomSheetModule.Companion.providesBottomSheetService,
 * which takes no inputs, and rejects a null result. The factory has no state, so create returns
 * one shared instance kept in InstanceHolder.
 */
package com.syrizo.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetModule_Companion_ProvidesBottomSheetServiceFactory implements Factory<BottomSheetService> {
  @Override
  public BottomSheetService get() {
    // Each call goes back to the module method; this factory keeps no service.
    return providesBottomSheetService();
  }

  public static BottomSheetModule_Companion_ProvidesBottomSheetServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetService providesBottomSheetService() {
    return Preconditions.checkNotNullFromProvides(BottomSheetModule.Companion.providesBottomSheetService());
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it. JVM class
   * initialization makes that single build thread-safe.
   */
  public static final class InstanceHolder {
    private static final BottomSheetModule_Companion_ProvidesBottomSheetServiceFactory INSTANCE = new BottomSheetModule_Companion_ProvidesBottomSheetServiceFactory();

    private InstanceHolder() {
    }
  }
}
