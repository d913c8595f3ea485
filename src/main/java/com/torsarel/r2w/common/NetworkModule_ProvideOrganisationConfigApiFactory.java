/*
 * Binds NetworkModule's OrganisationConfigurationAPI provider into the generated graph; get()
 * sends the module held since construction through the static provideOrganisationConfigApi(),
 * which graph code may also call directly.
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.configuration.api.OrganisationConfigurationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new OrganisationConfigurationAPI.
 */
public final class NetworkModule_ProvideOrganisationConfigApiFactory implements Factory<OrganisationConfigurationAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideOrganisationConfigApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OrganisationConfigurationAPI get() {
    return provideOrganisationConfigApi(module);
  }

  /**
   * Every call builds a new factory bound to the module passed in, unlike the shared dispatcher
   * factories.
   */
  public static NetworkModule_ProvideOrganisationConfigApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOrganisationConfigApiFactory(module);
  }

  /**
   * Rejects a null result from the module with NullPointerException.
   */
  public static OrganisationConfigurationAPI provideOrganisationConfigApi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrganisationConfigApi());
  }
}
