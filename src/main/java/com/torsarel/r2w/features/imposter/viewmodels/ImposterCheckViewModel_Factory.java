/*
 * Creates ImposterCheckViewModel objects for Dagger from two service providers, one for
 * ImposterCheckCreationService and one for ImposterCheckSessionCreationService, plus a provider
 * for the dispatcher passed as ioDispatcher. The constructor and create keep the providers
 * unresolved. get pulls one value from each provider and builds the view model through
 * newInstance, so every get returns a new view model.
 */
package com.torsarel.r2w.features.imposter.viewmodels;

import com.torsarel.r2w.features.imposter.services.ImposterCheckCreationService;
import com.torsarel.r2w.features.imposter.services.ImposterCheckSessionCreationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImposterCheckViewModel_Factory implements Factory<ImposterCheckViewModel> {
  private final Provider<ImposterCheckCreationService> imposterCheckCreationServiceProvider;

  private final Provider<ImposterCheckSessionCreationService> imposterCheckSessionCreationServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ImposterCheckViewModel_Factory(
      Provider<ImposterCheckCreationService> imposterCheckCreationServiceProvider,
      Provider<ImposterCheckSessionCreationService> imposterCheckSessionCreationServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.imposterCheckCreationServiceProvider = imposterCheckCreationServiceProvider;
    this.imposterCheckSessionCreationServiceProvider = imposterCheckSessionCreationServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ImposterCheckViewModel get() {
    // Both services are resolved before the dispatcher, following argument order. If one provider
    // throws, the providers after it are not called and no view model is built.
    return newInstance(imposterCheckCreationServiceProvider.get(), imposterCheckSessionCreationServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static ImposterCheckViewModel_Factory create(
      Provider<ImposterCheckCreationService> imposterCheckCreationServiceProvider,
      Provider<ImposterCheckSessionCreationService> imposterCheckSessionCreationServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ImposterCheckViewModel_Factory(imposterCheckCreationServiceProvider, imposterCheckSessionCreationServiceProvider, ioDispatcherProvider);
  }

  /**
   * The parameter order here must match the ImposterCheckViewModel constructor, because the values
   * are passed straight through.
   */
  public static ImposterCheckViewModel newInstance(
      ImposterCheckCreationService imposterCheckCreationService,
      ImposterCheckSessionCreationService imposterCheckSessionCreationService,
      CoroutineDispatcher ioDispatcher) {
    return new ImposterCheckViewModel(imposterCheckCreationService, imposterCheckSessionCreationService, ioDispatcher);
  }
}
