/*
 * Supplies DeviceResourceService instances to Dagger. get() resolves the DeviceAPI provider and
 * then the dispatcher provider, and passes both to newInstance, which calls the constructor.
 * create builds the factory from the two providers, and every get() yields a new service object.
 */
package com.torsarel.r2w.features.device.service;

import com.torsarel.r2w.features.device.api.DeviceAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeviceResourceService_Factory implements Factory<DeviceResourceService> {
  private final Provider<DeviceAPI> deviceAPIProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeviceResourceService_Factory(Provider<DeviceAPI> deviceAPIProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.deviceAPIProvider = deviceAPIProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceResourceService get() {
    // The API is resolved first and the dispatcher second, matching the constructor's parameter
    // order.
    return newInstance(deviceAPIProvider.get(), dispatcherProvider.get());
  }

  public static DeviceResourceService_Factory create(Provider<DeviceAPI> deviceAPIProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeviceResourceService_Factory(deviceAPIProvider, dispatcherProvider);
  }

  public static DeviceResourceService newInstance(DeviceAPI deviceAPI,
      CoroutineDispatcher dispatcher) {
    return new DeviceResourceService(deviceAPI, dispatcher);
  }
}
