/*
 * Declares the Dagger dependency graph for the app, with five modules supplying the bindings. Each
 * inject overload lets an object that already exists receive its injected members after
 * construction: a messaging service, view models and fragments. T4PlatformApplication builds the
 * generated DaggerApplicationComponent once, passing AppModule the application, and keeps it as
 * appComponent. Callers reach that instance and call the overload that matches their own type.
 * Because Dagger generates members injection per declared type at build time, each new injected
 * class needs its own overload here.
 */
package com.torsarel.r2w

import com.torsarel.r2w.common.DispatcherModule
import com.torsarel.r2w.common.NetworkModule
import com.torsarel.r2w.common.di.AppModule
import com.torsarel.r2w.common.di.ServiceModule
import com.torsarel.r2w.common.di.ViewModelModule
import com.torsarel.r2w.features.authentication.fragments.AuthFragment
import com.torsarel.r2w.features.candidate.fragments.CandidateLookupFragment
import com.torsarel.r2w.features.candidate.fragments.CandidateLookupResultsFragment
import com.torsarel.r2w.features.candidate.fragments.CandidateStatusFragment
import com.torsarel.r2w.features.candidate.precheck.fragments.CandidateCreationFragment
import com.torsarel.r2w.features.candidate.precheck.viewmodels.CandidateCreationViewModel
import com.torsarel.r2w.features.checks.fragments.CandidatePhotoFragment
import com.torsarel.r2w.features.checks.fragments.CandidatePhotoImageCaptureFragment
import com.torsarel.r2w.features.checks.fragments.CheckSubmissionFragment
import com.torsarel.r2w.features.checks.fragments.EditCheckDetailsFragment
import com.torsarel.r2w.features.checks.fragments.SignatureCaptureFragment
import com.torsarel.r2w.features.complete.fragments.CompleteCheckListFragment
import com.torsarel.r2w.features.dashboard.fragments.DashboardFragment
import com.torsarel.r2w.features.documents.creation.fragments.AttestationFragment
import com.torsarel.r2w.features.documents.creation.fragments.DocumentImageFragment
import com.torsarel.r2w.features.documents.creation.fragments.DocumentPhotoImageCaptureFragment
import com.torsarel.r2w.features.documents.creation.fragments.DocumentPhotosFragment
import com.torsarel.r2w.features.documents.creation.viewmodels.DocumentDetailsViewModel
import com.torsarel.r2w.features.documents.required.fragments.RequiredDocumentsFragment
import com.torsarel.r2w.features.emrtd.viewmodels.EMRTDCaptureViewModel
import com.torsarel.r2w.features.evisa.fragments.EVisaCaptureFragment
import com.torsarel.r2w.features.evisa.fragments.EVisaPDFAttestationFragment
import com.torsarel.r2w.features.groups.fragments.GroupSelectionFragment
import com.torsarel.r2w.features.imposter.fragments.ImposterCheckFragment
import com.torsarel.r2w.features.imposter.fragments.ImposterCheckSuccessFragment
import com.torsarel.r2w.features.incomplete.fragments.IncompleteChecksFragment
import com.torsarel.r2w.features.messaging.fragments.MessageFragment
import com.torsarel.r2w.features.messaging.fragments.MessagesFragment
import com.torsarel.r2w.features.mrz.fragments.MRZCaptureFragmentImpl
import com.torsarel.r2w.features.notifications.services.CustomFirebaseMessagingService
import com.torsarel.r2w.features.required.fragments.RequireStartFromOrgPoolFragment
import com.torsarel.r2w.features.required.fragments.RequiredCheckPageFragment
import com.torsarel.r2w.features.required.fragments.RequiredChecksFragment
import com.torsarel.r2w.features.selection.fragments.DocGuidanceFragment
import com.torsarel.r2w.features.selection.fragments.DocSelectionIntroFragment
import com.torsarel.r2w.features.selection.fragments.DocSelectionListFragment
import com.torsarel.r2w.features.submitted.fragments.SubmittedChecksFragment
import dagger.Component
import javax.inject.Singleton

/**
 * Singleton-scoped bindings from the modules are created at most once per component instance. They
 * are therefore shared app-wide only while everyone uses the single appComponent held by
 * T4PlatformApplication rather than building another component.
 */
@Singleton
@Component(modules = [
    NetworkModule::class,
    DispatcherModule::class,
    ServiceModule::class,
    ViewModelModule::class,
    AppModule::class
])
/**
 * Dagger generates DaggerApplicationComponent from this interface at build time. Its builder is
 * given an AppModule instance constructed around the application, as T4PlatformApplication does.
 */
interface ApplicationComponent {

    // region Services

    fun inject(service: CustomFirebaseMessagingService)

    // endregion

    // region View Models

    fun inject(viewModel: CandidateCreationViewModel)

    /**
     * Members injection fills the injected fields of a view model instance that already exists, so
     * the view model has to call this before reading those fields.
     */
    fun inject(viewModel: DocumentDetailsViewModel)

    fun inject(viewModel: EMRTDCaptureViewModel)

    // endregion

    // region Fragments

    fun inject(fragment: AuthFragment)

    /**
     * Dagger picks the overload by the argument's static type and injects only the members known
     * to that type. A fragment must therefore pass itself typed as its own class, not as a base
     * class that has another overload.
     */
    fun inject(fragment: CandidateLookupFragment)

    fun inject(fragment: CandidateLookupResultsFragment)

    fun inject(fragment: CandidateStatusFragment)

    fun inject(fragment: CandidateCreationFragment)

    fun inject(fragment: CandidatePhotoFragment)

    fun inject(fragment: CandidatePhotoImageCaptureFragment)

    fun inject(fragment: CheckSubmissionFragment)

    fun inject(fragment: EditCheckDetailsFragment)

    fun inject(fragment: SignatureCaptureFragment)

    fun inject(fragment: CompleteCheckListFragment)

    fun inject(fragment: DashboardFragment)

    fun inject(fragment: AttestationFragment)

    fun inject(fragment: DocumentImageFragment)

    fun inject(fragment: DocumentPhotoImageCaptureFragment)

    fun inject(fragment: DocumentPhotosFragment)

    fun inject(fragment: RequiredDocumentsFragment)

    fun inject(fragment: EVisaCaptureFragment)

    fun inject(fragment: EVisaPDFAttestationFragment)

    fun inject(fragment: GroupSelectionFragment)

    fun inject(fragment: ImposterCheckFragment)

    fun inject(fragment: ImposterCheckSuccessFragment)

    fun inject(fragment: IncompleteChecksFragment)

    fun inject(fragment: MessageFragment)

    fun inject(fragment: MessagesFragment)

    /**
     * The overload targets the implementation class, so injection covers members declared on
     * MRZCaptureFragmentImpl and its supertypes; any other subclass would need its own overload.
     */
    fun inject(fragment: MRZCaptureFragmentImpl)

    fun inject(fragment: RequireStartFromOrgPoolFragment)

    fun inject(fragment: RequiredCheckPageFragment)

    fun inject(fragment: RequiredChecksFragment)

    fun inject(fragment: DocGuidanceFragment)

    fun inject(fragment: DocSelectionIntroFragment)

    fun inject(fragment: DocSelectionListFragment)

    fun inject(fragment: SubmittedChecksFragment)

    // endregion

}
