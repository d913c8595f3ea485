/*
 * Binds NetworkModule's GroupAPI provider into the generated graph; get() forwards the module
 * stored at construction to the static provideGroupApi().
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.groups.api.GroupAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new GroupAPI.
 */
public final class NetworkModule_ProvideGroupApiFactory implements Factory<GroupAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideGroupApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GroupAPI get() {
    return provideGroupApi(module);
  }

  /**
   * Builds a new factory on each call, tied to the given module.
   */
  public static NetworkModule_ProvideGroupApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGroupApiFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static GroupAPI provideGroupApi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupApi());
  }
}
