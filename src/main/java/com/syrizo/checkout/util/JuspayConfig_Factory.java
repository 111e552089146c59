/*
 * Dagger factory that builds JuspayConfig objects from a provider of the HyperServices SDK
 * instance. get pulls a HyperServices from the provider on every call and hands it to newInstance.
 * Whether instances are shared therefore depends on the provider's scope, not on this class, which
 * caches nothing.
 */
package com.syrizo.checkout.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.juspay.services.HyperServices;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JuspayConfig_Factory implements Factory<JuspayConfig> {
    private final Provider<HyperServices> hyperInstanceProvider;

    public JuspayConfig_Factory(Provider<HyperServices> hyperInstanceProvider) {
        this.hyperInstanceProvider = hyperInstanceProvider;
    }

    @Override
    public JuspayConfig get() {
        return newInstance(hyperInstanceProvider.get());
    }

    public static JuspayConfig_Factory create(Provider<HyperServices> hyperInstanceProvider) {
        return new JuspayConfig_Factory(hyperInstanceProvider);
    }

    public static JuspayConfig newInstance(HyperServices hyperInstance) {
        return new JuspayConfig(hyperInstance);
    }
}
