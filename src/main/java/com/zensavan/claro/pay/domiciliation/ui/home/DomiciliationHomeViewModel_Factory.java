/*
 * Builds the home screen view model from eight dependencies held as providers. The component calls
 * create once to capture the providers. Each get call then pulls a value from every provider and
 * passes them, in constructor order, to newInstance, which invokes the view model constructor.
 * Holding providers rather than values delays resolution until a view model is actually requested.
 * Each request sees whatever its provider yields at that moment.
 */
package com.zensavan.claro.pay.domiciliation.ui.home;

import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.zensavan.claro.pay.domiciliation.domain.usecases.AppSyncUseCase;
import com.zensavan.claro.pay.domiciliation.domain.usecases.DeleteDomiciliationUseCase;
import com.zensavan.claro.pay.domiciliation.domain.usecases.ErrorNotificationUseCase;
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetAppPreferenceUseCase;
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetDomiciliationUseCase;
import com.zensavan.claro.pay.domiciliation.domain.usecases.GetInputPropertiesByFlowUseCase;
import com.zensavan.claro.pay.domiciliation.domain.usecases.UpdateDomiciliationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomiciliationHomeViewModel_Factory implements Factory<DomiciliationHomeViewModel> {
  /**
   * Each provider field matches one view model constructor parameter. Adding a dependency means
   * adding a field, a constructor argument, a create argument and a newInstance argument, all in
   * matching position.
   */
  private final Provider<GetDomiciliationUseCase> getDomiciliationUseCaseProvider;

  private final Provider<AppSyncUseCase> appSyncUseCaseProvider;

  private final Provider<ErrorNotificationUseCase> errorNotificationUseCaseProvider;

  private final Provider<UpdateDomiciliationUseCase> updateDomiciliationUseCaseProvider;

  private final Provider<DeleteDomiciliationUseCase> deleteDomiciliationUseCaseProvider;

  private final Provider<GetAppPreferenceUseCase> appPreferenceUseCaseProvider;

  private final Provider<GetInputPropertiesByFlowUseCase> getInputPropertiesByFlowUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory costs nothing
   * until get is called.
   */
  public DomiciliationHomeViewModel_Factory(
      Provider<GetDomiciliationUseCase> getDomiciliationUseCaseProvider,
      Provider<AppSyncUseCase> appSyncUseCaseProvider,
      Provider<ErrorNotificationUseCase> errorNotificationUseCaseProvider,
      Provider<UpdateDomiciliationUseCase> updateDomiciliationUseCaseProvider,
      Provider<DeleteDomiciliationUseCase> deleteDomiciliationUseCaseProvider,
      Provider<GetAppPreferenceUseCase> appPreferenceUseCaseProvider,
      Provider<GetInputPropertiesByFlowUseCase> getInputPropertiesByFlowUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getDomiciliationUseCaseProvider = getDomiciliationUseCaseProvider;
    this.appSyncUseCaseProvider = appSyncUseCaseProvider;
    this.errorNotificationUseCaseProvider = errorNotificationUseCaseProvider;
    this.updateDomiciliationUseCaseProvider = updateDomiciliationUseCaseProvider;
    this.deleteDomiciliationUseCaseProvider = deleteDomiciliationUseCaseProvider;
    this.appPreferenceUseCaseProvider = appPreferenceUseCaseProvider;
    this.getInputPropertiesByFlowUseCaseProvider = getInputPropertiesByFlowUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DomiciliationHomeViewModel get() {
    // Asks each provider once per call, left to right in parameter order. If any provider throws,
    // the exception propagates and no view model is built.
    return newInstance(getDomiciliationUseCaseProvider.get(), appSyncUseCaseProvider.get(), errorNotificationUseCaseProvider.get(), updateDomiciliationUseCaseProvider.get(), deleteDomiciliationUseCaseProvider.get(), appPreferenceUseCaseProvider.get(), getInputPropertiesByFlowUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point the component uses. It forwards the eight providers unchanged, in the same
   * order, to the constructor.
   */
  public static DomiciliationHomeViewModel_Factory create(
      Provider<GetDomiciliationUseCase> getDomiciliationUseCaseProvider,
      Provider<AppSyncUseCase> appSyncUseCaseProvider,
      Provider<ErrorNotificationUseCase> errorNotificationUseCaseProvider,
      Provider<UpdateDomiciliationUseCase> updateDomiciliationUseCaseProvider,
      Provider<DeleteDomiciliationUseCase> deleteDomiciliationUseCaseProvider,
      Provider<GetAppPreferenceUseCase> appPreferenceUseCaseProvider,
      Provider<GetInputPropertiesByFlowUseCase> getInputPropertiesByFlowUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DomiciliationHomeViewModel_Factory(getDomiciliationUseCaseProvider, appSyncUseCaseProvider, errorNotificationUseCaseProvider, updateDomiciliationUseCaseProvider, deleteDomiciliationUseCaseProvider, appPreferenceUseCaseProvider, getInputPropertiesByFlowUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model directly from ready instances without touching any provider. This suits
   * a caller that already holds all eight dependencies.
   */
  public static DomiciliationHomeViewModel newInstance(GetDomiciliationUseCase gduc,
      AppSyncUseCase asuc, ErrorNotificationUseCase enuc, UpdateDomiciliationUseCase uduc,
      DeleteDomiciliationUseCase dduc, GetAppPreferenceUseCase gapuc,
      GetInputPropertiesByFlowUseCase gipbfuc, AnalyticsManager am) {
    return new DomiciliationHomeViewModel(gduc, asuc, enuc, uduc, dduc, gapuc, gipbfuc, am);
  }
}
