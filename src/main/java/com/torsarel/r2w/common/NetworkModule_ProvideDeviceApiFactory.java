/*
 * Binds NetworkModule's DeviceAPI provider into the generated graph; get() passes the module held
 * since construction to the static provideDeviceApi().
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.device.api.DeviceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new DeviceAPI.
 */
public final class NetworkModule_ProvideDeviceApiFactory implements Factory<DeviceAPI> {
  private final NetworkModule module;

  /**
   * A null module is stored as given, and get() then fails with NullPointerException.
   */
  public NetworkModule_ProvideDeviceApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DeviceAPI get() {
    return provideDeviceApi(module);
  }

  public static NetworkModule_ProvideDeviceApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideDeviceApiFactory(module);
  }

  /**
   * A null DeviceAPI from the module is rejected with NullPointerException.
   */
  public static DeviceAPI provideDeviceApi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi());
  }
}
