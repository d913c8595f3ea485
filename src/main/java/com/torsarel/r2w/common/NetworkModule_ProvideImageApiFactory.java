/*
 * Binds NetworkModule's ImageAPI provider into the generated graph; get() forwards the module
 * stored at construction to the static provideImageApi().
 */
package com.torsarel.r2w.common;

import com.torsarel.r2w.features.images.api.ImageAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, so every call builds a new ImageAPI.
 */
public final class NetworkModule_ProvideImageApiFactory implements Factory<ImageAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvideImageApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ImageAPI get() {
    return provideImageApi(module);
  }

  /**
   * Returns a new factory per call, bound to the module passed in.
   */
  public static NetworkModule_ProvideImageApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideImageApiFactory(module);
  }

  /**
   * A null ImageAPI from the module throws NullPointerException.
   */
  public static ImageAPI provideImageApi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageApi());
  }
}
