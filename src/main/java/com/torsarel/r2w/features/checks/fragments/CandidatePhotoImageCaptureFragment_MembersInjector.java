/*
 * Injects the single CheckService field of a CandidatePhotoImageCaptureFragment. create stores the
 * provider. Each injectMembers call resolves it once and assigns the result through
 * injectCheckService, and calling injectMembers again replaces the field with whatever the
 * provider returns at that time.
 */
package com.torsarel.r2w.features.checks.fragments;

import com.torsarel.r2w.features.checks.services.CheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CandidatePhotoImageCaptureFragment_MembersInjector implements MembersInjector<CandidatePhotoImageCaptureFragment> {
  private final Provider<CheckService> checkServiceProvider;

  public CandidatePhotoImageCaptureFragment_MembersInjector(
      Provider<CheckService> checkServiceProvider) {
    this.checkServiceProvider = checkServiceProvider;
  }

  public static MembersInjector<CandidatePhotoImageCaptureFragment> create(
      Provider<CheckService> checkServiceProvider) {
    return new CandidatePhotoImageCaptureFragment_MembersInjector(checkServiceProvider);
  }

  @Override
  public void injectMembers(CandidatePhotoImageCaptureFragment instance) {
    injectCheckService(instance, checkServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null service passed here is stored as is.
   */
  public static void injectCheckService(CandidatePhotoImageCaptureFragment instance,
      CheckService checkService) {
    instance.checkService = checkService;
  }
}
