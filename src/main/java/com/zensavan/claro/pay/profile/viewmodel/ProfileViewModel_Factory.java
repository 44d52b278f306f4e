/*
 * Builds ProfileViewModel objects by asking three providers on each get() and passing the results
 * straight to the constructor. Unlike ProfileHomeViewModel_Factory there is no member-injection
 * phase, so newInstance() alone yields a complete object. create() wires the providers in, and the
 * factory keeps no other state.
 */
package com.zensavan.claro.pay.profile.viewmodel;

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ClaroIdRepository> claroIdRepositoryProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider;

  /**
   * Only stores the providers; none is asked until get().
   */
  public ProfileViewModel_Factory(Provider<ClaroIdRepository> claroIdRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider) {
    this.claroIdRepositoryProvider = claroIdRepositoryProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.buildDefaultAnalyticsBundleProvider = buildDefaultAnalyticsBundleProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each get() asks every provider again, so two view models share a dependency only if that
    // provider returns a shared instance.
    return newInstance(claroIdRepositoryProvider.get(), sendAnalyticsEventUseCaseProvider.get(), buildDefaultAnalyticsBundleProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ClaroIdRepository> claroIdRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> buildDefaultAnalyticsBundleProvider) {
    return new ProfileViewModel_Factory(claroIdRepositoryProvider, sendAnalyticsEventUseCaseProvider, buildDefaultAnalyticsBundleProvider);
  }

  /**
   * Argument order must match the ProfileViewModel constructor; the three types differ, so a
   * swapped call fails to compile rather than silently miswiring.
   */
  public static ProfileViewModel newInstance(ClaroIdRepository claroIdRepository,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      BuildDefaultAnalyticsBundleUseCase buildDefaultAnalyticsBundle) {
    return new ProfileViewModel(claroIdRepository, sendAnalyticsEventUseCase, buildDefaultAnalyticsBundle);
  }
}
