/*
 * Assembles the app's dependency graph: a builder takes a required AppModule and an optional
 * NetworkModule, and the resulting component fills the fields of fragments, view models and a
 * messaging service through its inject overloads. Each inject overload hands off to a private
 * helper, which builds the needed view model and services by calling further private factory
 * methods, and each of those constructs a new object on every call. As a result, only the
 * Application instance is shared between calls, or even within one call. Network APIs are
 * requested from the held NetworkModule on each use, and dispatchers come from static
 * DispatcherModule factory methods. A Provider graph wired once in initialize is reached only
 * through the Application provider and through the two Lazy handles that LocalNotificationService
 * receives, and that graph closes the cycle among SessionService, LocalNotificationService,
 * CheckExpirationService and RealmService.
 */
package com.torsarel.r2w;

import android.app.Application;

import com.torsarel.r2w.common.DispatcherModule;
import com.torsarel.r2w.common.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.torsarel.r2w.common.DispatcherModule_ProvidesIoDispatcherFactory;
import com.torsarel.r2w.common.DispatcherModule_ProvidesMainDispatcherFactory;
import com.torsarel.r2w.common.NetworkModule;
import com.torsarel.r2w.common.NetworkModule_ProvideCandidateApiFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideCandidateRequestAPIFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideCheckApiFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideConfigPresetAPIFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideDeviceApiFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideGrantAPIFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideGroupApiFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideImageApiFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideImposterCheckAPIFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideImposterCheckSessionAPIFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideLoginRetrofitServiceFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideOrganisationConfigApiFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideRequiredCheckApiFactory;
import com.torsarel.r2w.common.NetworkModule_ProvideUserApiFactory;
import com.torsarel.r2w.common.authentication.services.RefreshTokenService;
import com.torsarel.r2w.common.authentication.services.RefreshTokenService_Factory;
import com.torsarel.r2w.common.di.AppModule;
import com.torsarel.r2w.common.di.AppModule_ProvidesApplicationFactory;
import com.torsarel.r2w.common.interfaces.IRealmService;
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService;
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService_Factory;
import com.torsarel.r2w.common.session.repositories.SessionRepository;
import com.torsarel.r2w.common.session.repositories.SessionRepository_Factory;
import com.torsarel.r2w.common.session.services.SessionResourcesService;
import com.torsarel.r2w.common.session.services.SessionResourcesService_Factory;
import com.torsarel.r2w.common.session.services.SessionService;
import com.torsarel.r2w.common.session.services.SessionService_Factory;
import com.torsarel.r2w.common.storage.services.RealmService;
import com.torsarel.r2w.common.storage.services.RealmService_Factory;
import com.torsarel.r2w.features.authentication.fragments.AuthFragment;
import com.torsarel.r2w.features.authentication.fragments.AuthFragment_MembersInjector;
import com.torsarel.r2w.features.authentication.viewmodel.AuthViewModel;
import com.torsarel.r2w.features.candidate.fragments.CandidateLookupFragment;
import com.torsarel.r2w.features.candidate.fragments.CandidateLookupFragment_MembersInjector;
import com.torsarel.r2w.features.candidate.fragments.CandidateLookupResultsFragment;
import com.torsarel.r2w.features.candidate.fragments.CandidateLookupResultsFragment_MembersInjector;
import com.torsarel.r2w.features.candidate.fragments.CandidateStatusFragment;
import com.torsarel.r2w.features.candidate.fragments.CandidateStatusFragment_MembersInjector;
import com.torsarel.r2w.features.candidate.precheck.fragments.CandidateCreationFragment;
import com.torsarel.r2w.features.candidate.precheck.fragments.CandidateCreationFragment_MembersInjector;
import com.torsarel.r2w.features.candidate.precheck.services.CandidateRequestService;
import com.torsarel.r2w.features.candidate.precheck.viewmodels.CandidateCreationViewModel;
import com.torsarel.r2w.features.candidate.services.CandidateCreationService;
import com.torsarel.r2w.features.candidate.services.CandidateFetchService;
import com.torsarel.r2w.features.candidate.services.CandidateQueryService;
import com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel;
import com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel;
import com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel;
import com.torsarel.r2w.features.checks.fragments.CandidatePhotoFragment;
import com.torsarel.r2w.features.checks.fragments.CandidatePhotoFragment_MembersInjector;
import com.torsarel.r2w.features.checks.fragments.CandidatePhotoImageCaptureFragment;
import com.torsarel.r2w.features.checks.fragments.CandidatePhotoImageCaptureFragment_MembersInjector;
import com.torsarel.r2w.features.checks.fragments.CheckSubmissionFragment;
import com.torsarel.r2w.features.checks.fragments.CheckSubmissionFragment_MembersInjector;
import com.torsarel.r2w.features.checks.fragments.EditCheckDetailsFragment;
import com.torsarel.r2w.features.checks.fragments.EditCheckDetailsFragment_MembersInjector;
import com.torsarel.r2w.features.checks.fragments.SignatureCaptureFragment;
import com.torsarel.r2w.features.checks.fragments.SignatureCaptureFragment_MembersInjector;
import com.torsarel.r2w.features.checks.services.CheckCreationService;
import com.torsarel.r2w.features.checks.services.CheckDeletionService;
import com.torsarel.r2w.features.checks.services.CheckExpirationService;
import com.torsarel.r2w.features.checks.services.CheckExpirationService_Factory;
import com.torsarel.r2w.features.checks.services.CheckService;
import com.torsarel.r2w.features.checks.services.SubmissionService;
import com.torsarel.r2w.features.checks.viewmodel.CandidatePhotoViewModel;
import com.torsarel.r2w.features.checks.viewmodel.CheckSubmissionViewModel;
import com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel;
import com.torsarel.r2w.features.complete.fragments.CompleteCheckListFragment;
import com.torsarel.r2w.features.complete.fragments.CompleteCheckListFragment_MembersInjector;
import com.torsarel.r2w.features.complete.services.CompleteCheckService;
import com.torsarel.r2w.features.complete.viewmodel.CompleteCheckListViewModel;
import com.torsarel.r2w.features.config.services.ConfigPresetFetchService;
import com.torsarel.r2w.features.configuration.api.OrganisationConfigurationAPI;
import com.torsarel.r2w.features.configuration.services.OrganisationConfigurationService;
import com.torsarel.r2w.features.configuration.services.OrganisationConfigurationService_Factory;
import com.torsarel.r2w.features.dashboard.fragments.DashboardFragment;
import com.torsarel.r2w.features.dashboard.fragments.DashboardFragment_MembersInjector;
import com.torsarel.r2w.features.dashboard.services.DashboardItemService;
import com.torsarel.r2w.features.dashboard.viewmodel.DashboardViewModel;
import com.torsarel.r2w.features.device.api.DeviceAPI;
import com.torsarel.r2w.features.device.service.DeviceResourceService;
import com.torsarel.r2w.features.device.service.DeviceResourceService_Factory;
import com.torsarel.r2w.features.documents.creation.fragments.AttestationFragment;
import com.torsarel.r2w.features.documents.creation.fragments.AttestationFragment_MembersInjector;
import com.torsarel.r2w.features.documents.creation.fragments.DocumentImageFragment;
import com.torsarel.r2w.features.documents.creation.fragments.DocumentImageFragment_MembersInjector;
import com.torsarel.r2w.features.documents.creation.fragments.DocumentPhotoImageCaptureFragment;
import com.torsarel.r2w.features.documents.creation.fragments.DocumentPhotoImageCaptureFragment_MembersInjector;
import com.torsarel.r2w.features.documents.creation.fragments.DocumentPhotosFragment;
import com.torsarel.r2w.features.documents.creation.fragments.DocumentPhotosFragment_MembersInjector;
import com.torsarel.r2w.features.documents.creation.viewmodels.AttestationViewModel;
import com.torsarel.r2w.features.documents.creation.viewmodels.DocumentDetailsViewModel;
import com.torsarel.r2w.features.documents.creation.viewmodels.DocumentDetailsViewModel_MembersInjector;
import com.torsarel.r2w.features.documents.creation.viewmodels.DocumentPhotoImageCaptureViewModel;
import com.torsarel.r2w.features.documents.creation.viewmodels.DocumentPhotosViewModel;
import com.torsarel.r2w.features.documents.required.fragments.RequiredDocumentsFragment;
import com.torsarel.r2w.features.documents.required.fragments.RequiredDocumentsFragment_MembersInjector;
import com.torsarel.r2w.features.documents.required.viewmodel.RequiredDocumentsViewModel;
import com.torsarel.r2w.features.documents.services.DocumentGroupService;
import com.torsarel.r2w.features.documents.services.DocumentService;
import com.torsarel.r2w.features.emrtd.viewmodels.EMRTDCaptureViewModel;
import com.torsarel.r2w.features.emrtd.viewmodels.EMRTDCaptureViewModel_MembersInjector;
import com.torsarel.r2w.features.evisa.fragments.EVisaCaptureFragment;
import com.torsarel.r2w.features.evisa.fragments.EVisaCaptureFragment_MembersInjector;
import com.torsarel.r2w.features.evisa.fragments.EVisaPDFAttestationFragment;
import com.torsarel.r2w.features.evisa.fragments.EVisaPDFAttestationFragment_MembersInjector;
import com.torsarel.r2w.features.evisa.services.EVisaCreationService;
import com.torsarel.r2w.features.evisa.viewmodels.EVisaCaptureViewModel;
import com.torsarel.r2w.features.evisa.viewmodels.EVisaPDFAttestationViewModel;
import com.torsarel.r2w.features.grants.services.GrantFetchService;
import com.torsarel.r2w.features.groups.api.GroupAPI;
import com.torsarel.r2w.features.groups.fragments.GroupSelectionFragment;
import com.torsarel.r2w.features.groups.fragments.GroupSelectionFragment_MembersInjector;
import com.torsarel.r2w.features.groups.services.GroupsResourceService;
import com.torsarel.r2w.features.groups.services.GroupsResourceService_Factory;
import com.torsarel.r2w.features.groups.viewmodels.GroupSelectionViewModel;
import com.torsarel.r2w.features.images.services.CheckImageFetchService;
import com.torsarel.r2w.features.images.services.CheckImageService;
import com.torsarel.r2w.features.imposter.fragments.ImposterCheckFragment;
import com.torsarel.r2w.features.imposter.fragments.ImposterCheckFragment_MembersInjector;
import com.torsarel.r2w.features.imposter.fragments.ImposterCheckSuccessFragment;
import com.torsarel.r2w.features.imposter.services.ImposterCheckCreationService;
import com.torsarel.r2w.features.imposter.services.ImposterCheckSessionCreationService;
import com.torsarel.r2w.features.imposter.viewmodels.ImposterCheckViewModel;
import com.torsarel.r2w.features.incomplete.fragments.IncompleteChecksFragment;
import com.torsarel.r2w.features.incomplete.fragments.IncompleteChecksFragment_MembersInjector;
import com.torsarel.r2w.features.incomplete.services.IncompleteChecksService;
import com.torsarel.r2w.features.incomplete.viewmodel.IncompleteChecksViewModel;
import com.torsarel.r2w.features.messaging.fragments.MessageFragment;
import com.torsarel.r2w.features.messaging.fragments.MessageFragment_MembersInjector;
import com.torsarel.r2w.features.messaging.fragments.MessagesFragment;
import com.torsarel.r2w.features.messaging.fragments.MessagesFragment_MembersInjector;
import com.torsarel.r2w.features.messaging.services.MessageResourceService;
import com.torsarel.r2w.features.messaging.viewmodel.MessageViewModel;
import com.torsarel.r2w.features.messaging.viewmodel.MessagesViewModel;
import com.torsarel.r2w.features.mrz.fragments.MRZCaptureFragmentImpl;
import com.torsarel.r2w.features.mrz.fragments.MRZCaptureFragmentImpl_MembersInjector;
import com.torsarel.r2w.features.notifications.services.CustomFirebaseMessagingService;
import com.torsarel.r2w.features.notifications.services.CustomFirebaseMessagingService_MembersInjector;
import com.torsarel.r2w.features.notifications.services.LocalNotificationService;
import com.torsarel.r2w.features.notifications.services.LocalNotificationService_Factory;
import com.torsarel.r2w.features.required.fragments.RequireStartFromOrgPoolFragment;
import com.torsarel.r2w.features.required.fragments.RequireStartFromOrgPoolFragment_MembersInjector;
import com.torsarel.r2w.features.required.fragments.RequiredCheckPageFragment;
import com.torsarel.r2w.features.required.fragments.RequiredCheckPageFragment_MembersInjector;
import com.torsarel.r2w.features.required.fragments.RequiredChecksFragment;
import com.torsarel.r2w.features.required.fragments.RequiredChecksFragment_MembersInjector;
import com.torsarel.r2w.features.required.services.RequiredCheckResourceService;
import com.torsarel.r2w.features.required.services.RequiredCheckService;
import com.torsarel.r2w.features.required.viewmodels.RequireStartFromOrgPoolViewModel;
import com.torsarel.r2w.features.required.viewmodels.RequiredChecksPageViewModel;
import com.torsarel.r2w.features.required.viewmodels.RequiredChecksViewModel;
import com.torsarel.r2w.features.selection.fragments.DocGuidanceFragment;
import com.torsarel.r2w.features.selection.fragments.DocGuidanceFragment_MembersInjector;
import com.torsarel.r2w.features.selection.fragments.DocSelectionIntroFragment;
import com.torsarel.r2w.features.selection.fragments.DocSelectionIntroFragment_MembersInjector;
import com.torsarel.r2w.features.selection.fragments.DocSelectionListFragment;
import com.torsarel.r2w.features.selection.fragments.DocSelectionListFragment_MembersInjector;
import com.torsarel.r2w.features.selection.viewmodels.DocGuidanceViewModel;
import com.torsarel.r2w.features.selection.viewmodels.DocSelectionIntroViewModel;
import com.torsarel.r2w.features.selection.viewmodels.DocSelectionListViewModel;
import com.torsarel.r2w.features.submitted.fragments.SubmittedChecksFragment;
import com.torsarel.r2w.features.submitted.fragments.SubmittedChecksFragment_MembersInjector;
import com.torsarel.r2w.features.submitted.services.CheckSummaryService;
import com.torsarel.r2w.features.submitted.viewmodel.SubmittedChecksViewModel;
import com.torsarel.r2w.features.user.api.UserAPI;
import com.torsarel.r2w.features.user.services.UserResourceService;
import com.torsarel.r2w.features.user.services.UserResourceService_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for callers: it cannot be instantiated and exposes only builder(), so every
 * ApplicationComponent comes from a Builder whose build() has checked its modules. The suppressed
 * warnings cover the raw Provider cast in initialize and the unchecked generic conversions that
 * come with it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerApplicationComponent {
  // Private so that the only way to get a component is builder().build().
  private DaggerApplicationComponent() {
  }

  // Each call returns a fresh Builder with no modules set, so separate components built from
  // separate builders share no objects at all, not even the Application provider.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before build(). The setters return this so they can be chained, and
  // each one rejects null at once instead of failing later inside build().
  public static final class Builder {
    /**
     * Stays null until networkModule(...) is called; build() then substitutes a default instance,
     * so setting it is optional.
     */
    private NetworkModule networkModule;

    /**
     * Stays null until appModule(...) is called; unlike networkModule it has no default, so
     * build() fails if it was never set.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null module
     * is never stored and the default in build() still applies if the caller later skips this
     * setter.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Accepted only so that callers passing a DispatcherModule still compile; the instance is not
     * stored because every dispatcher in the component comes from static factory methods that take
     * no module instance.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      // The argument is still checked for null, so passing null throws even though the value is
      // thrown away afterwards.
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * Required: this module supplies the Application, which providesApplicationProvider later
     * caches for the lifetime of the component.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Finalises the module set and constructs the component, whose constructor wires the whole
     * Provider graph immediately. Calling build() twice on the same Builder gives two independent
     * components that share the same module instances.
     */
    public ApplicationComponent build() {
      // Default path: when no NetworkModule was supplied, a new one is created with its
      // no-argument constructor, so the network APIs come from whatever defaults that constructor
      // sets up.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws IllegalStateException naming AppModule when appModule(...) was never called, so a
      // component can never exist without an Application source.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Only the two stored modules are passed on; the dispatcher module needs no instance, so
      // nothing is lost by leaving it out.
      return new ApplicationComponentImpl(networkModule, appModule);
    }
  }

  // Holds the module reference and the provider fields, builds objects on demand in private
  // factory methods, and implements every inject overload of ApplicationComponent. No object other
  // than the Application is cached here: two calls to the same factory method return two different
  // instances.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept because the private factory methods call the static NetworkModule_*Factory.provide*
     * methods with this instance every time an API object is needed, rather than caching the API.
     */
    private final NetworkModule networkModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The only memoised value in the component: DoubleCheck.provider makes the first get() call
     * AppModule and returns that same Application on every later get().
     */
    private Provider<Application> providesApplicationProvider;

    /**
     * These fields, down to localNotificationServiceProvider, form a parallel graph of unscoped
     * factories built in initialize. Each get() on them constructs new instances, just as the
     * private methods below do, but through Provider objects that can be handed out before they
     * are fully wired.
     */
    private Provider<RefreshTokenService> refreshTokenServiceProvider;

    private Provider<EncryptedPreferenceService> encryptedPreferenceServiceProvider;

    private Provider<UserAPI> provideUserApiProvider;

    private Provider<UserResourceService> userResourceServiceProvider;

    private Provider<DeviceAPI> provideDeviceApiProvider;

    private Provider<DeviceResourceService> deviceResourceServiceProvider;

    private Provider<OrganisationConfigurationAPI> provideOrganisationConfigApiProvider;

    private Provider<OrganisationConfigurationService> organisationConfigurationServiceProvider;

    private Provider<GroupAPI> provideGroupApiProvider;

    private Provider<GroupsResourceService> groupsResourceServiceProvider;

    /**
     * Feeds SessionService_Factory, so every SessionService built through the provider graph gets
     * a fresh SessionResourcesService with its own user, device, configuration and group services.
     */
    private Provider<SessionResourcesService> sessionResourcesServiceProvider;

    /**
     * A DelegateFactory placeholder: RealmService_Factory and CheckExpirationService_Factory
     * capture it before its real factory exists, and initialize sets the delegate afterwards. A
     * get() before that point would throw IllegalStateException.
     */
    private Provider<SessionService> sessionServiceProvider;

    /**
     * Also a DelegateFactory placeholder, because LocalNotificationService_Factory must capture it
     * before CheckExpirationService_Factory can be created. Creating that factory in turn needs
     * sessionServiceProvider, whose SessionService factory needs localNotificationServiceProvider.
     */
    private Provider<CheckExpirationService> checkExpirationServiceProvider;

    /**
     * Typed as the IRealmService interface even though it is filled from RealmService_Factory,
     * which is why initialize stores it through a raw Provider cast.
     */
    private Provider<IRealmService> realmServiceProvider;

    /**
     * Used only as an input to SessionService_Factory; the private localNotificationService()
     * method builds its instances directly and does not read this field.
     */
    private Provider<LocalNotificationService> localNotificationServiceProvider;

    /**
     * The whole provider graph is wired here, before the constructor returns, so no inject call
     * can ever reach a DelegateFactory whose delegate is still unset.
     */
    private ApplicationComponentImpl(NetworkModule networkModuleParam, AppModule appModuleParam) {
      this.networkModule = networkModuleParam;
      // This must run after networkModule is assigned only for the private methods. initialize
      // itself uses the parameters, so reordering these two lines would not break the provider
      // wiring.
      initialize(networkModuleParam, appModuleParam);

    }

    /**
     * Each call builds a new EncryptedPreferenceService on the IO dispatcher. For example, one
     * sessionService() call creates four of them: three through the refreshTokenService() calls
     * made inside sessionResourcesService(), and one passed directly.
     */
    private EncryptedPreferenceService encryptedPreferenceService() {
      return new EncryptedPreferenceService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Creates a new RefreshTokenService around its own new EncryptedPreferenceService every time,
     * so network services built in the same injection do not share a token-service object.
     */
    private RefreshTokenService refreshTokenService() {
      return new RefreshTokenService(encryptedPreferenceService());
    }

    /**
     * Combines the IO dispatcher, a fresh RefreshTokenService and the imposter-check API that the
     * NetworkModule returns for this call.
     */
    private ImposterCheckCreationService imposterCheckCreationService() {
      return new ImposterCheckCreationService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideImposterCheckAPIFactory.provideImposterCheckAPI(networkModule));
    }

    /**
     * Same shape as the creation service above, but it asks the NetworkModule for the session
     * variant of the imposter-check API.
     */
    private ImposterCheckSessionCreationService imposterCheckSessionCreationService() {
      return new ImposterCheckSessionCreationService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideImposterCheckSessionAPIFactory.provideImposterCheckSessionAPI(networkModule));
    }

    /**
     * Builds both imposter services separately, so each gets its own RefreshTokenService and
     * EncryptedPreferenceService. Injecting one ImposterCheckFragment therefore creates two of
     * each.
     */
    private ImposterCheckViewModel imposterCheckViewModel() {
      return new ImposterCheckViewModel(imposterCheckCreationService(), imposterCheckSessionCreationService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Pairs a new RefreshTokenService with the user API; it is reached through
     * sessionResourcesService() and directly by groupSelectionViewModel().
     */
    private UserResourceService userResourceService() {
      return new UserResourceService(refreshTokenService(), NetworkModule_ProvideUserApiFactory.provideUserApi(networkModule));
    }

    /**
     * Unlike its sibling resource services, this one takes no RefreshTokenService, only the device
     * API and the IO dispatcher.
     */
    private DeviceResourceService deviceResourceService() {
      return new DeviceResourceService(NetworkModule_ProvideDeviceApiFactory.provideDeviceApi(networkModule), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Constructor order here is token service, API, then dispatcher; GroupsResourceService below
     * takes dispatcher first. Each call site must match its own constructor order.
     */
    private OrganisationConfigurationService organisationConfigurationService() {
      return new OrganisationConfigurationService(refreshTokenService(), NetworkModule_ProvideOrganisationConfigApiFactory.provideOrganisationConfigApi(networkModule), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Reused by dashboardViewModel() and groupSelectionViewModel() in addition to
     * sessionResourcesService(), each time as a new instance.
     */
    private GroupsResourceService groupsResourceService() {
      return new GroupsResourceService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), NetworkModule_ProvideGroupApiFactory.provideGroupApi(networkModule), refreshTokenService());
    }

    /**
     * Aggregates four resource services, each built afresh. Three of them create their own
     * RefreshTokenService, so every call yields three token services and three
     * EncryptedPreferenceService objects.
     */
    private SessionResourcesService sessionResourcesService() {
      return new SessionResourcesService(userResourceService(), deviceResourceService(), organisationConfigurationService(), groupsResourceService());
    }

    /**
     * Receives CheckExpirationService and RealmService only as DoubleCheck.lazy handles over the
     * providers. Building them directly here would recurse without end: sessionService() calls
     * this method, and both of those services need a SessionService, which would call this method
     * again. Nothing is created until a handle's get() is first called, and each handle then
     * caches its own instance, so the cache is per LocalNotificationService rather than
     * component-wide.
     */
    private LocalNotificationService localNotificationService() {
      return new LocalNotificationService(DoubleCheck.lazy(checkExpirationServiceProvider), DoubleCheck.lazy(realmServiceProvider), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Every call builds a complete new session stack: IO dispatcher, a SessionResourcesService
     * tree, its own EncryptedPreferenceService, a new SessionRepository and a
     * LocalNotificationService. That last service's lazy dependencies are resolved later through
     * the provider graph, not through this method.
     */
    private SessionService sessionService() {
      return new SessionService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), sessionResourcesService(), encryptedPreferenceService(), new SessionRepository(), localNotificationService());
    }

    /**
     * Creates a new SessionService each time, so RealmService instances created in one injection
     * do not share a session object with each other or with the fragment's own injected
     * SessionService.
     */
    private RealmService realmService() {
      return new RealmService(sessionService());
    }

    /**
     * Reads from the local store through a new RealmService, so constructing this view model also
     * builds a full SessionService stack underneath it.
     */
    private CandidateLookupViewModel candidateLookupViewModel() {
      return new CandidateLookupViewModel(realmService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * CandidateQueryService, CandidateFetchService and CandidateCreationService all ask the
     * NetworkModule for the same candidate API type and differ only in the service class wrapping
     * it.
     */
    private CandidateQueryService candidateQueryService() {
      return new CandidateQueryService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideCandidateApiFactory.provideCandidateApi(networkModule));
    }

    /**
     * Shared by the lookup-results and candidate-status view models, but each of them gets its own
     * new instance with its own token service.
     */
    private CheckImageFetchService checkImageFetchService() {
      return new CheckImageFetchService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideImageApiFactory.provideImageApi(networkModule));
    }

    /**
     * Uses network services only; no RealmService or SessionService is created for this view
     * model, although the fragment receives a separate SessionService during injection.
     */
    private CandidateLookupResultsViewModel candidateLookupResultsViewModel() {
      return new CandidateLookupResultsViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), candidateQueryService(), checkImageFetchService());
    }

    private CandidateFetchService candidateFetchService() {
      return new CandidateFetchService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideCandidateApiFactory.provideCandidateApi(networkModule));
    }

    private GrantFetchService grantFetchService() {
      return new GrantFetchService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideGrantAPIFactory.provideGrantAPI(networkModule));
    }

    /**
     * Builds three network services, each with its own RefreshTokenService. One
     * CandidateStatusFragment injection therefore creates three token services and three
     * EncryptedPreferenceService objects.
     */
    private CandidateStatusViewModel candidateStatusViewModel() {
      return new CandidateStatusViewModel(candidateFetchService(), grantFetchService(), checkImageFetchService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Built from the login Retrofit service rather than a dedicated messaging API, so message
     * calls go through whatever client NetworkModule configures for login.
     */
    private MessageResourceService messageResourceService() {
      return new MessageResourceService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), NetworkModule_ProvideLoginRetrofitServiceFactory.provideLoginRetrofitService(networkModule), refreshTokenService());
    }

    /**
     * MessageViewModel and MessagesViewModel take identical arguments, but each gets its own
     * MessageResourceService.
     */
    private MessageViewModel messageViewModel() {
      return new MessageViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), messageResourceService());
    }

    private MessagesViewModel messagesViewModel() {
      return new MessagesViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), messageResourceService());
    }

    /**
     * The direct path: it passes a new SessionService built by sessionService(), not the provider.
     * Only LocalNotificationService obtains CheckExpirationService through
     * checkExpirationServiceProvider.
     */
    private CheckExpirationService checkExpirationService() {
      return new CheckExpirationService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), sessionService());
    }

    private RequiredCheckResourceService requiredCheckResourceService() {
      return new RequiredCheckResourceService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideRequiredCheckApiFactory.provideRequiredCheckApi(networkModule));
    }

    /**
     * Combines messaging, local storage, expiry, session and required-check services.
     * realmService(), checkExpirationService() and sessionService() each build their own
     * SessionService, so this one call creates three of them.
     */
    private DashboardItemService dashboardItemService() {
      return new DashboardItemService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), messageResourceService(), realmService(), checkExpirationService(), sessionService(), requiredCheckResourceService());
    }

    /**
     * Pairs local storage with a new LocalNotificationService, which is why check changes can
     * reach notifications without the caller building the lazy-resolved services itself.
     */
    private CheckService checkService() {
      return new CheckService(realmService(), localNotificationService());
    }

    /**
     * Builds its own RealmService and CheckExpirationService, so it brings two more SessionService
     * instances into whichever view model requests it.
     */
    private CheckDeletionService checkDeletionService() {
      return new CheckDeletionService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), realmService(), checkExpirationService());
    }

    private ConfigPresetFetchService configPresetFetchService() {
      return new ConfigPresetFetchService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), NetworkModule_ProvideConfigPresetAPIFactory.provideConfigPresetAPI(networkModule), refreshTokenService());
    }

    /**
     * Worked count for one DashboardFragment injection: dashboardItemService() creates three
     * SessionService objects, checkService() one, checkDeletionService() two, the direct argument
     * one, and the fragment's own injectSessionService call one more. That is eight separate
     * SessionService instances, each with its own SessionRepository, and none of them is the same
     * object as another.
     */
    private DashboardViewModel dashboardViewModel() {
      return new DashboardViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), dashboardItemService(), checkService(), checkDeletionService(), sessionService(), configPresetFetchService(), groupsResourceService());
    }

    /**
     * DocumentGroupService and DocumentService below each wrap their own RealmService, so view
     * models taking both get two independent storage objects.
     */
    private DocumentGroupService documentGroupService() {
      return new DocumentGroupService(realmService());
    }

    private DocumentService documentService() {
      return new DocumentService(realmService());
    }

    private RequiredDocumentsViewModel requiredDocumentsViewModel() {
      return new RequiredDocumentsViewModel(checkService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), documentGroupService(), documentService());
    }

    /**
     * Uses the check API. CheckSummaryService later requests the same API type from the
     * NetworkModule through a separate call.
     */
    private CheckCreationService checkCreationService() {
      return new CheckCreationService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideCheckApiFactory.provideCheckApi(networkModule));
    }

    /**
     * Holds no token service itself; it submits through the CheckCreationService built here.
     */
    private SubmissionService submissionService() {
      return new SubmissionService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), checkCreationService());
    }

    /**
     * Combines local check state, submission, the session and notifications; checkService() and
     * localNotificationService() each create their own LocalNotificationService.
     */
    private CheckSubmissionViewModel checkSubmissionViewModel() {
      return new CheckSubmissionViewModel(checkService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), submissionService(), sessionService(), localNotificationService());
    }

    private RequiredCheckService requiredCheckService() {
      return new RequiredCheckService(realmService(), localNotificationService());
    }

    /**
     * Needs RequiredCheckService as well as CheckService, so two LocalNotificationService objects
     * are built alongside the one passed directly, three in all.
     */
    private EditCheckDetailsViewModel editCheckDetailsViewModel() {
      return new EditCheckDetailsViewModel(checkService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), documentGroupService(), sessionService(), localNotificationService(), requiredCheckService());
    }

    private DocSelectionIntroViewModel docSelectionIntroViewModel() {
      return new DocSelectionIntroViewModel(checkService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), documentGroupService());
    }

    private CandidatePhotoViewModel candidatePhotoViewModel() {
      return new CandidatePhotoViewModel(checkService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Receives both the IO dispatcher and the default dispatcher, the only service here given two,
     * so it can separate I/O work from CPU-bound work on whatever lines its own code chooses.
     */
    private CheckImageService checkImageService() {
      return new CheckImageService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), realmService());
    }

    /**
     * Builds image and document services, each over its own RealmService, so e-visa creation
     * writes through two separate storage objects.
     */
    private EVisaCreationService eVisaCreationService() {
      return new EVisaCreationService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), checkImageService(), documentService());
    }

    private EVisaCaptureViewModel eVisaCaptureViewModel() {
      return new EVisaCaptureViewModel(eVisaCreationService());
    }

    /**
     * Gets a CheckImageService, not DocumentService, even though it belongs to the document
     * feature; images pass through the same service that DocumentImageFragment receives.
     */
    private DocumentPhotoImageCaptureViewModel documentPhotoImageCaptureViewModel(
        ) {
      return new DocumentPhotoImageCaptureViewModel(checkImageService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private DocumentPhotosViewModel documentPhotosViewModel() {
      return new DocumentPhotosViewModel(documentService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private IncompleteChecksService incompleteChecksService() {
      return new IncompleteChecksService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), realmService());
    }

    private IncompleteChecksViewModel incompleteChecksViewModel() {
      // One of only two places that read the Application. Through providesApplicationProvider it
      // receives the same instance on every injection, while every other argument is newly built.
      return new IncompleteChecksViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), incompleteChecksService(), providesApplicationProvider.get(), checkDeletionService(), checkExpirationService());
    }

    /**
     * AttestationViewModel, DocGuidanceViewModel and DocSelectionListViewModel use the same
     * argument order: group service, document service, then dispatcher.
     */
    private AttestationViewModel attestationViewModel() {
      return new AttestationViewModel(documentGroupService(), documentService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The only view model in the document feature built without a dispatcher; it receives just the
     * two document services.
     */
    private EVisaPDFAttestationViewModel eVisaPDFAttestationViewModel() {
      return new EVisaPDFAttestationViewModel(documentGroupService(), documentService());
    }

    private DocGuidanceViewModel docGuidanceViewModel() {
      return new DocGuidanceViewModel(documentGroupService(), documentService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private RequiredChecksViewModel requiredChecksViewModel() {
      // Mixes a local RequiredCheckService with the network ConfigPresetFetchService and a new
      // SessionService.
      return new RequiredChecksViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), requiredCheckService(), configPresetFetchService(), sessionService());
    }

    private AuthViewModel authViewModel() {
      // Receives the cached Application plus both a SessionService and a separate
      // SessionResourcesService. The SessionService builds its own SessionResourcesService
      // internally, so two such trees exist for each AuthFragment injection.
      return new AuthViewModel(providesApplicationProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), sessionService(), sessionResourcesService());
    }

    private DocSelectionListViewModel docSelectionListViewModel() {
      return new DocSelectionListViewModel(documentGroupService(), documentService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private CompleteCheckService completeCheckService() {
      return new CompleteCheckService(realmService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private CompleteCheckListViewModel completeCheckListViewModel() {
      return new CompleteCheckListViewModel(checkDeletionService(), completeCheckService(), checkExpirationService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Requests the check API again from the NetworkModule; whether this is the same object
     * CheckCreationService gets depends only on what the module returns.
     */
    private CheckSummaryService checkSummaryService() {
      return new CheckSummaryService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideCheckApiFactory.provideCheckApi(networkModule));
    }

    private SubmittedChecksViewModel submittedChecksViewModel() {
      return new SubmittedChecksViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), checkSummaryService());
    }

    private RequiredChecksPageViewModel requiredChecksPageViewModel() {
      return new RequiredChecksPageViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), requiredCheckResourceService());
    }

    private GroupSelectionViewModel groupSelectionViewModel() {
      // Takes five services plus the IO dispatcher. The fragment injection later adds the main
      // dispatcher separately.
      return new GroupSelectionViewModel(sessionService(), configPresetFetchService(), checkService(), userResourceService(), groupsResourceService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private CandidateCreationService candidateCreationService() {
      return new CandidateCreationService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideCandidateApiFactory.provideCandidateApi(networkModule));
    }

    private CandidateRequestService candidateRequestService() {
      return new CandidateRequestService(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), refreshTokenService(), NetworkModule_ProvideCandidateRequestAPIFactory.provideCandidateRequestAPI(networkModule));
    }

    private CandidateCreationViewModel candidateCreationViewModel() {
      // Takes SessionResourcesService directly instead of SessionService, so no SessionRepository
      // or notification service is built for candidate creation.
      return new CandidateCreationViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), candidateCreationService(), candidateRequestService(), sessionResourcesService());
    }

    private RequireStartFromOrgPoolViewModel requireStartFromOrgPoolViewModel() {
      return new RequireStartFromOrgPoolViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), sessionService());
    }

    /**
     * Wiring order matters. The plain factories come first, then the two DelegateFactory
     * placeholders for the cycle, then the factories that capture those placeholders, and only
     * then are the delegates set. Reversing the setDelegate calls would still work because neither
     * runs get(), but creating RealmService_Factory or LocalNotificationService_Factory before the
     * placeholders exist would not compile.
     */
    private void initialize(final NetworkModule networkModuleParam, final AppModule appModuleParam) {
      // Passes the static dispatcher's Provider factory, not a dispatcher value, so the dispatcher
      // is looked up each time an EncryptedPreferenceService is built through this provider.
      this.encryptedPreferenceServiceProvider = EncryptedPreferenceService_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.refreshTokenServiceProvider = RefreshTokenService_Factory.create(encryptedPreferenceServiceProvider);
      this.provideUserApiProvider = NetworkModule_ProvideUserApiFactory.create(networkModuleParam);
      this.userResourceServiceProvider = UserResourceService_Factory.create(refreshTokenServiceProvider, provideUserApiProvider);
      this.provideDeviceApiProvider = NetworkModule_ProvideDeviceApiFactory.create(networkModuleParam);
      this.deviceResourceServiceProvider = DeviceResourceService_Factory.create(provideDeviceApiProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.provideOrganisationConfigApiProvider = NetworkModule_ProvideOrganisationConfigApiFactory.create(networkModuleParam);
      this.organisationConfigurationServiceProvider = OrganisationConfigurationService_Factory.create(refreshTokenServiceProvider, provideOrganisationConfigApiProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.provideGroupApiProvider = NetworkModule_ProvideGroupApiFactory.create(networkModuleParam);
      this.groupsResourceServiceProvider = GroupsResourceService_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), provideGroupApiProvider, refreshTokenServiceProvider);
      // Combines the four resource-service factories; each get() builds all four services again,
      // because none of these factories is wrapped in DoubleCheck.
      this.sessionResourcesServiceProvider = SessionResourcesService_Factory.create(userResourceServiceProvider, deviceResourceServiceProvider, organisationConfigurationServiceProvider, groupsResourceServiceProvider);
      // Placeholder created before anything that depends on it, so
      // LocalNotificationService_Factory can capture it. Its delegate is assigned at the end of
      // initialize.
      this.checkExpirationServiceProvider = new DelegateFactory<>();
      // The second cycle placeholder: RealmService_Factory and, later,
      // CheckExpirationService_Factory capture it before SessionService_Factory exists.
      this.sessionServiceProvider = new DelegateFactory<>();
      // The raw Provider cast lets a Provider<RealmService> be stored in a Provider<IRealmService>
      // field, since Java generics are not covariant; the suppressed unchecked and rawtypes
      // warnings come from this line.
      this.realmServiceProvider = (Provider) RealmService_Factory.create(sessionServiceProvider);
      // Captures both placeholders, which are still empty at this point. That is acceptable
      // because a factory's create() only stores its providers and does not call get().
      this.localNotificationServiceProvider = LocalNotificationService_Factory.create(checkExpirationServiceProvider, realmServiceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Closes the cycle: the session factory depends on localNotificationServiceProvider, which
      // depends on the sessionServiceProvider placeholder being filled here.
      DelegateFactory.setDelegate(sessionServiceProvider, SessionService_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), sessionResourcesServiceProvider, encryptedPreferenceServiceProvider, SessionRepository_Factory.create(), localNotificationServiceProvider));
      // Fills the expiry placeholder last. From now on a Lazy get() in LocalNotificationService
      // builds CheckExpirationService, which builds a SessionService, which builds a new
      // LocalNotificationService whose own lazies stay unresolved, so the chain stops there.
      DelegateFactory.setDelegate(checkExpirationServiceProvider, CheckExpirationService_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), sessionServiceProvider));
      // Wrapped in DoubleCheck so AppModule is asked for the Application only once per component;
      // later get() calls return the cached instance.
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    }

    /**
     * Leaves the view model unchanged; its dependencies are supplied through its constructor in
     * candidateCreationViewModel(), which the CandidateCreationFragment injection uses.
     */
    @Override
    public void inject(CandidateCreationViewModel candidateCreationViewModel) {
    }

    /**
     * Each inject overload below forwards to a private inject helper that sets the fields through
     * the matching MembersInjector and returns the same instance; the return value is not used
     * here.
     */
    @Override
    public void inject(ImposterCheckFragment imposterCheckFragment) {
      injectImposterCheckFragment(imposterCheckFragment);
    }

    @Override
    public void inject(CandidateLookupFragment candidateLookupFragment) {
      injectCandidateLookupFragment(candidateLookupFragment);
    }

    @Override
    public void inject(CandidateLookupResultsFragment candidateLookupResultsFragment) {
      injectCandidateLookupResultsFragment(candidateLookupResultsFragment);
    }

    @Override
    public void inject(CandidateStatusFragment candidateStatusFragment) {
      injectCandidateStatusFragment(candidateStatusFragment);
    }

    @Override
    public void inject(MessageFragment messageFragment) {
      injectMessageFragment(messageFragment);
    }

    @Override
    public void inject(MessagesFragment messagesFragment) {
      injectMessagesFragment(messagesFragment);
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    /**
     * Sets nothing on the fragment, so it must work without any injected fields.
     */
    @Override
    public void inject(ImposterCheckSuccessFragment imposterCheckSuccessFragment) {
    }

    @Override
    public void inject(RequiredDocumentsFragment requiredDocumentsFragment) {
      injectRequiredDocumentsFragment(requiredDocumentsFragment);
    }

    @Override
    public void inject(CheckSubmissionFragment checkSubmissionFragment) {
      injectCheckSubmissionFragment(checkSubmissionFragment);
    }

    @Override
    public void inject(EditCheckDetailsFragment editCheckDetailsFragment) {
      injectEditCheckDetailsFragment(editCheckDetailsFragment);
    }

    @Override
    public void inject(DocSelectionIntroFragment docSelectionIntroFragment) {
      injectDocSelectionIntroFragment(docSelectionIntroFragment);
    }

    @Override
    public void inject(CandidatePhotoFragment candidatePhotoFragment) {
      injectCandidatePhotoFragment(candidatePhotoFragment);
    }

    @Override
    public void inject(SignatureCaptureFragment signatureCaptureFragment) {
      injectSignatureCaptureFragment(signatureCaptureFragment);
    }

    @Override
    public void inject(EVisaCaptureFragment eVisaCaptureFragment) {
      injectEVisaCaptureFragment(eVisaCaptureFragment);
    }

    @Override
    public void inject(DocumentImageFragment documentImageFragment) {
      injectDocumentImageFragment(documentImageFragment);
    }

    @Override
    public void inject(DocumentPhotoImageCaptureFragment documentPhotoImageCaptureFragment) {
      injectDocumentPhotoImageCaptureFragment(documentPhotoImageCaptureFragment);
    }

    @Override
    public void inject(DocumentPhotosFragment documentPhotosFragment) {
      injectDocumentPhotosFragment(documentPhotosFragment);
    }

    @Override
    public void inject(IncompleteChecksFragment incompleteChecksFragment) {
      injectIncompleteChecksFragment(incompleteChecksFragment);
    }

    @Override
    public void inject(AttestationFragment attestationFragment) {
      injectAttestationFragment(attestationFragment);
    }

    @Override
    public void inject(EVisaPDFAttestationFragment eVisaPDFAttestationFragment) {
      injectEVisaPDFAttestationFragment(eVisaPDFAttestationFragment);
    }

    @Override
    public void inject(DocGuidanceFragment docGuidanceFragment) {
      injectDocGuidanceFragment(docGuidanceFragment);
    }

    @Override
    public void inject(MRZCaptureFragmentImpl mRZCaptureFragmentImpl) {
      injectMRZCaptureFragmentImpl(mRZCaptureFragmentImpl);
    }

    @Override
    public void inject(CandidatePhotoImageCaptureFragment candidatePhotoImageCaptureFragment) {
      injectCandidatePhotoImageCaptureFragment(candidatePhotoImageCaptureFragment);
    }

    @Override
    public void inject(RequiredChecksFragment requiredChecksFragment) {
      injectRequiredChecksFragment(requiredChecksFragment);
    }

    @Override
    public void inject(AuthFragment authFragment) {
      injectAuthFragment(authFragment);
    }

    @Override
    public void inject(DocSelectionListFragment docSelectionListFragment) {
      injectDocSelectionListFragment(docSelectionListFragment);
    }

    @Override
    public void inject(CompleteCheckListFragment completeCheckListFragment) {
      injectCompleteCheckListFragment(completeCheckListFragment);
    }

    @Override
    public void inject(SubmittedChecksFragment submittedChecksFragment) {
      injectSubmittedChecksFragment(submittedChecksFragment);
    }

    @Override
    public void inject(RequiredCheckPageFragment requiredCheckPageFragment) {
      injectRequiredCheckPageFragment(requiredCheckPageFragment);
    }

    /**
     * Pattern for the helpers: build the view model through the private factory methods, then hand
     * it to the static MembersInjector setter. A new graph is built on every call, so injecting
     * the same fragment twice replaces its view model with a new one.
     */
    private ImposterCheckFragment injectImposterCheckFragment(
        ImposterCheckFragment instance) {
      ImposterCheckFragment_MembersInjector.injectViewModel(instance, imposterCheckViewModel());
      return instance;
    }

    private CandidateLookupFragment injectCandidateLookupFragment(
        CandidateLookupFragment instance) {
      CandidateLookupFragment_MembersInjector.injectViewModel(instance, candidateLookupViewModel());
      return instance;
    }

    private CandidateLookupResultsFragment injectCandidateLookupResultsFragment(
        CandidateLookupResultsFragment instance) {
      CandidateLookupResultsFragment_MembersInjector.injectViewModel(instance, candidateLookupResultsViewModel());
      // The fragment's SessionService is built separately from anything inside its view model.
      // CandidateLookupResultsViewModel holds no SessionService, so this is the only one the
      // fragment has.
      CandidateLookupResultsFragment_MembersInjector.injectSessionService(instance, sessionService());
      return instance;
    }

    private CandidateStatusFragment injectCandidateStatusFragment(
        CandidateStatusFragment instance) {
      CandidateStatusFragment_MembersInjector.injectViewModel(instance, candidateStatusViewModel());
      return instance;
    }

    private MessageFragment injectMessageFragment(MessageFragment instance) {
      MessageFragment_MembersInjector.injectViewModel(instance, messageViewModel());
      return instance;
    }

    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      MessagesFragment_MembersInjector.injectViewModel(instance, messagesViewModel());
      // As in the other fragments that get one, this SessionService is a new instance, distinct
      // from any SessionService held inside the view model.
      MessagesFragment_MembersInjector.injectSessionService(instance, sessionService());
      return instance;
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectViewModel(instance, dashboardViewModel());
      // Adds an eighth SessionService instance for the dashboard, after the seven already inside
      // the DashboardViewModel graph.
      DashboardFragment_MembersInjector.injectSessionService(instance, sessionService());
      return instance;
    }

    private RequiredDocumentsFragment injectRequiredDocumentsFragment(
        RequiredDocumentsFragment instance) {
      RequiredDocumentsFragment_MembersInjector.injectViewModel(instance, requiredDocumentsViewModel());
      return instance;
    }

    private CheckSubmissionFragment injectCheckSubmissionFragment(
        CheckSubmissionFragment instance) {
      CheckSubmissionFragment_MembersInjector.injectViewModel(instance, checkSubmissionViewModel());
      CheckSubmissionFragment_MembersInjector.injectSessionService(instance, sessionService());
      return instance;
    }

    private EditCheckDetailsFragment injectEditCheckDetailsFragment(
        EditCheckDetailsFragment instance) {
      EditCheckDetailsFragment_MembersInjector.injectViewModel(instance, editCheckDetailsViewModel());
      // Sets a CheckExpirationService alongside the view model, and it is distinct from the expiry
      // services reached lazily through the view model's LocalNotificationService objects.
      EditCheckDetailsFragment_MembersInjector.injectCheckExpirationService(instance, checkExpirationService());
      return instance;
    }

    private DocSelectionIntroFragment injectDocSelectionIntroFragment(
        DocSelectionIntroFragment instance) {
      DocSelectionIntroFragment_MembersInjector.injectViewModel(instance, docSelectionIntroViewModel());
      return instance;
    }

    private CandidatePhotoFragment injectCandidatePhotoFragment(CandidatePhotoFragment instance) {
      CandidatePhotoFragment_MembersInjector.injectViewModel(instance, candidatePhotoViewModel());
      CandidatePhotoFragment_MembersInjector.injectSessionService(instance, sessionService());
      return instance;
    }

    private SignatureCaptureFragment injectSignatureCaptureFragment(
        SignatureCaptureFragment instance) {
      // Receives services directly rather than through a view model; CheckService and
      // CheckExpirationService each bring their own SessionService graph.
      SignatureCaptureFragment_MembersInjector.injectCheckService(instance, checkService());
      SignatureCaptureFragment_MembersInjector.injectCheckExpirationService(instance, checkExpirationService());
      return instance;
    }

    private EVisaCaptureFragment injectEVisaCaptureFragment(EVisaCaptureFragment instance) {
      EVisaCaptureFragment_MembersInjector.injectViewModel(instance, eVisaCaptureViewModel());
      EVisaCaptureFragment_MembersInjector.injectSessionService(instance, sessionService());
      return instance;
    }

    private DocumentImageFragment injectDocumentImageFragment(DocumentImageFragment instance) {
      // The field is named for a document image service but receives a CheckImageService, the same
      // type used for document photo capture.
      DocumentImageFragment_MembersInjector.injectDocumentImageService(instance, checkImageService());
      return instance;
    }

    private DocumentPhotoImageCaptureFragment injectDocumentPhotoImageCaptureFragment(
        DocumentPhotoImageCaptureFragment instance) {
      DocumentPhotoImageCaptureFragment_MembersInjector.injectViewModel(instance, documentPhotoImageCaptureViewModel());
      return instance;
    }

    private DocumentPhotosFragment injectDocumentPhotosFragment(DocumentPhotosFragment instance) {
      DocumentPhotosFragment_MembersInjector.injectViewModel(instance, documentPhotosViewModel());
      return instance;
    }

    private IncompleteChecksFragment injectIncompleteChecksFragment(
        IncompleteChecksFragment instance) {
      IncompleteChecksFragment_MembersInjector.injectViewModel(instance, incompleteChecksViewModel());
      IncompleteChecksFragment_MembersInjector.injectSessionService(instance, sessionService());
      return instance;
    }

    private AttestationFragment injectAttestationFragment(AttestationFragment instance) {
      AttestationFragment_MembersInjector.injectViewModel(instance, attestationViewModel());
      return instance;
    }

    private EVisaPDFAttestationFragment injectEVisaPDFAttestationFragment(
        EVisaPDFAttestationFragment instance) {
      EVisaPDFAttestationFragment_MembersInjector.injectViewModel(instance, eVisaPDFAttestationViewModel());
      return instance;
    }

    private DocGuidanceFragment injectDocGuidanceFragment(DocGuidanceFragment instance) {
      DocGuidanceFragment_MembersInjector.injectViewModel(instance, docGuidanceViewModel());
      return instance;
    }

    private MRZCaptureFragmentImpl injectMRZCaptureFragmentImpl(MRZCaptureFragmentImpl instance) {
      // Only the DocumentService is set here; MRZ capture gets no dispatcher or session from this
      // component.
      MRZCaptureFragmentImpl_MembersInjector.injectDocumentService(instance, documentService());
      return instance;
    }

    private CandidatePhotoImageCaptureFragment injectCandidatePhotoImageCaptureFragment(
        CandidatePhotoImageCaptureFragment instance) {
      // Receives only CheckService, so storage and notification access is the fragment's whole
      // injected surface.
      CandidatePhotoImageCaptureFragment_MembersInjector.injectCheckService(instance, checkService());
      return instance;
    }

    private RequiredChecksFragment injectRequiredChecksFragment(RequiredChecksFragment instance) {
      RequiredChecksFragment_MembersInjector.injectSessionService(instance, sessionService());
      // Sets the session service before the view model, the reverse of the other helpers; both are
      // independent new objects, so neither setter depends on the other.
      RequiredChecksFragment_MembersInjector.injectViewModel(instance, requiredChecksViewModel());
      return instance;
    }

    private AuthFragment injectAuthFragment(AuthFragment instance) {
      // The only fragment whose view model receives the Application, apart from
      // IncompleteChecksFragment.
      AuthFragment_MembersInjector.injectViewModel(instance, authViewModel());
      return instance;
    }

    private DocSelectionListFragment injectDocSelectionListFragment(
        DocSelectionListFragment instance) {
      DocSelectionListFragment_MembersInjector.injectViewModel(instance, docSelectionListViewModel());
      return instance;
    }

    private CompleteCheckListFragment injectCompleteCheckListFragment(
        CompleteCheckListFragment instance) {
      CompleteCheckListFragment_MembersInjector.injectViewModel(instance, completeCheckListViewModel());
      CompleteCheckListFragment_MembersInjector.injectSessionService(instance, sessionService());
      return instance;
    }

    private SubmittedChecksFragment injectSubmittedChecksFragment(
        SubmittedChecksFragment instance) {
      SubmittedChecksFragment_MembersInjector.injectViewModel(instance, submittedChecksViewModel());
      SubmittedChecksFragment_MembersInjector.injectSessionService(instance, sessionService());
      return instance;
    }

    private RequiredCheckPageFragment injectRequiredCheckPageFragment(
        RequiredCheckPageFragment instance) {
      RequiredCheckPageFragment_MembersInjector.injectViewModel(instance, requiredChecksPageViewModel());
      return instance;
    }

    /**
     * Fills a view model's fields after it has been created elsewhere, instead of constructing it
     * here; the same holds for EMRTDCaptureViewModel below.
     */
    @Override
    public void inject(DocumentDetailsViewModel documentDetailsViewModel) {
      injectDocumentDetailsViewModel(documentDetailsViewModel);
    }

    @Override
    public void inject(CustomFirebaseMessagingService customFirebaseMessagingService) {
      // Gives the messaging service a new SessionService, with its own SessionResourcesService and
      // lazily resolved notification dependencies.
      injectCustomFirebaseMessagingService(customFirebaseMessagingService);
    }

    @Override
    public void inject(EMRTDCaptureViewModel eMRTDCaptureViewModel) {
      injectEMRTDCaptureViewModel(eMRTDCaptureViewModel);
    }

    @Override
    public void inject(GroupSelectionFragment groupSelectionFragment) {
      injectGroupSelectionFragment(groupSelectionFragment);
    }

    @Override
    public void inject(CandidateCreationFragment candidateCreationFragment) {
      injectCandidateCreationFragment(candidateCreationFragment);
    }

    @Override
    public void inject(RequireStartFromOrgPoolFragment requireStartFromOrgPoolFragment) {
      injectRequireStartFromOrgPoolFragment(requireStartFromOrgPoolFragment);
    }

    /**
     * Five fields are set one after another; each service is newly built, so checkService(),
     * documentGroupService(), documentService() and sessionService() together create four
     * SessionService instances.
     */
    private DocumentDetailsViewModel injectDocumentDetailsViewModel(
        DocumentDetailsViewModel instance) {
      DocumentDetailsViewModel_MembersInjector.injectCheckService(instance, checkService());
      DocumentDetailsViewModel_MembersInjector.injectDocumentGroupService(instance, documentGroupService());
      DocumentDetailsViewModel_MembersInjector.injectDocumentService(instance, documentService());
      DocumentDetailsViewModel_MembersInjector.injectSessionService(instance, sessionService());
      // The dispatcher is set as a field here, unlike the constructor-injected view models, so it
      // is not available until this injection has run.
      DocumentDetailsViewModel_MembersInjector.injectDispatcher(instance, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
      return instance;
    }

    private CustomFirebaseMessagingService injectCustomFirebaseMessagingService(
        CustomFirebaseMessagingService instance) {
      CustomFirebaseMessagingService_MembersInjector.injectSessionService(instance, sessionService());
      return instance;
    }

    private EMRTDCaptureViewModel injectEMRTDCaptureViewModel(EMRTDCaptureViewModel instance) {
      EMRTDCaptureViewModel_MembersInjector.injectDocumentService(instance, documentService());
      EMRTDCaptureViewModel_MembersInjector.injectDocumentGroupService(instance, documentGroupService());
      // Receives the IO dispatcher as a field, as DocumentDetailsViewModel does, after the two
      // document services.
      EMRTDCaptureViewModel_MembersInjector.injectDispatcher(instance, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
      return instance;
    }

    private GroupSelectionFragment injectGroupSelectionFragment(GroupSelectionFragment instance) {
      GroupSelectionFragment_MembersInjector.injectViewModel(instance, groupSelectionViewModel());
      // The only place in the component that passes the main dispatcher, so UI-thread work in this
      // fragment comes from this field rather than from its view model's IO dispatcher.
      GroupSelectionFragment_MembersInjector.injectMainDispatcher(instance, DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher());
      return instance;
    }

    private CandidateCreationFragment injectCandidateCreationFragment(
        CandidateCreationFragment instance) {
      CandidateCreationFragment_MembersInjector.injectViewModel(instance, candidateCreationViewModel());
      return instance;
    }

    private RequireStartFromOrgPoolFragment injectRequireStartFromOrgPoolFragment(
        RequireStartFromOrgPoolFragment instance) {
      // Ends the helpers: the view model is given a fresh SessionService, and no fragment field is
      // set besides it.
      RequireStartFromOrgPoolFragment_MembersInjector.injectViewModel(instance, requireStartFromOrgPoolViewModel());
      return instance;
    }
  }
}
