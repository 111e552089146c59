/*
 * Sets FcmPushReceiver's two @Inject fields from Dagger providers. injectMembers asks each
 * provider for a value on every call and assigns the values through the static helpers. Those
 * helpers write the public fields directly and can also be called on their own. The
 * InjectedFieldSignature annotations name the field each helper fills.
 */
package com.syrizo.gcm.service;

import com.syrizo.gcm.utils.APICallManager;
import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmPushReceiver_MembersInjector implements MembersInjector<FcmPushReceiver> {
  private final Provider<APICallManager> apiCallManagerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public FcmPushReceiver_MembersInjector(Provider<APICallManager> apiCallManagerProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.apiCallManagerProvider = apiCallManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FcmPushReceiver> create(
      Provider<APICallManager> apiCallManagerProvider, Provider<SharedPrefs> prefsProvider) {
    return new FcmPushReceiver_MembersInjector(apiCallManagerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(FcmPushReceiver instance) {
    // apiCallManager is set before prefs; both must be in place before onMessageReceived uses them
    // in the pn_syrizo branch.
    injectApiCallManager(instance, apiCallManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.gcm.service.FcmPushReceiver.apiCallManager")
  public static void injectApiCallManager(FcmPushReceiver instance,
      APICallManager apiCallManager) {
    instance.apiCallManager = apiCallManager;
  }

  @InjectedFieldSignature("com.syrizo.gcm.service.FcmPushReceiver.prefs")
  public static void injectPrefs(FcmPushReceiver instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
