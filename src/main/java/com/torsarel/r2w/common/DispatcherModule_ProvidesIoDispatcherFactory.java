/*
 * Offers DispatcherModule's IO dispatcher to the generated graph through get() and a static
 * method, both ending in providesIoDispatcher() on the module's single INSTANCE.
 */
package com.torsarel.r2w.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stateless: create() hands out one shared factory, and each get() asks DispatcherModule again.
 */
public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module is rejected with NullPointerException, never injected.
   */
  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesIoDispatcher());
  }

  /**
   * The first create() loads this holder and builds INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new DispatcherModule_ProvidesIoDispatcherFactory();
  }
}
