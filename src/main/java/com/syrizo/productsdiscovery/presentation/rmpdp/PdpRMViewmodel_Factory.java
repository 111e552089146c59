/*
 * Builds PdpRMViewmodel instances for Dagger from its only dependency, an IRMPdpRepository. get
 * draws one repository from the stored provider and passes it to newInstance, which calls the
 * constructor. create wires the provider in.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp;

import com.syrizo.productsdiscovery.domain.repository.IRMPdpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdpRMViewmodel_Factory implements Factory<PdpRMViewmodel> {
  private final Provider<IRMPdpRepository> irmPdpRepositoryProvider;

  public PdpRMViewmodel_Factory(Provider<IRMPdpRepository> irmPdpRepositoryProvider) {
    this.irmPdpRepositoryProvider = irmPdpRepositoryProvider;
  }

  @Override
  public PdpRMViewmodel get() {
    // Every call makes a new view model, and the repository comes from whatever binding backs the
    // provider.
    return newInstance(irmPdpRepositoryProvider.get());
  }

  public static PdpRMViewmodel_Factory create(Provider<IRMPdpRepository> irmPdpRepositoryProvider) {
    return new PdpRMViewmodel_Factory(irmPdpRepositoryProvider);
  }

  public static PdpRMViewmodel newInstance(IRMPdpRepository irmPdpRepository) {
    return new PdpRMViewmodel(irmPdpRepository);
  }
}
