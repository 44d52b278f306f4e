/*
 * Builds OtpMethodListViewModel objects from three Providers: SavedStateHandle,
 * GetUserOtpMethodsUseCase and OtpFlowAnalytics. The constructor only keeps the Providers. get()
 * resolves all three and passes them to newInstance, which calls the view model constructor, so
 * every get() produces a new view model. create is the static way to build the factory.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list;

import androidx.lifecycle.SavedStateHandle;

import com.zensavan.claro.pay.otp.domain.usecases.GetUserOtpMethodsUseCase;
import com.zensavan.claro.pay.otp.presentation.utils.OtpFlowAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpMethodListViewModel_Factory implements Factory<OtpMethodListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetUserOtpMethodsUseCase> getUserOtpMethodsUseCaseProvider;

  private final Provider<OtpFlowAnalytics> otpFlowAnalyticsProvider;

  public OtpMethodListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserOtpMethodsUseCase> getUserOtpMethodsUseCaseProvider,
      Provider<OtpFlowAnalytics> otpFlowAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserOtpMethodsUseCaseProvider = getUserOtpMethodsUseCaseProvider;
    this.otpFlowAnalyticsProvider = otpFlowAnalyticsProvider;
  }

  @Override
  public OtpMethodListViewModel get() {
    // All three Providers are resolved on every call, in the order of the view model constructor's
    // parameters. If any Provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), getUserOtpMethodsUseCaseProvider.get(), otpFlowAnalyticsProvider.get());
  }

  public static OtpMethodListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserOtpMethodsUseCase> getUserOtpMethodsUseCaseProvider,
      Provider<OtpFlowAnalytics> otpFlowAnalyticsProvider) {
    return new OtpMethodListViewModel_Factory(savedStateHandleProvider, getUserOtpMethodsUseCaseProvider, otpFlowAnalyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding them can build the view model
   * without Providers. The argument order must match the constructor.
   */
  public static OtpMethodListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserOtpMethodsUseCase getUserOtpMethodsUseCase, OtpFlowAnalytics otpFlowAnalytics) {
    return new OtpMethodListViewModel(savedStateHandle, getUserOtpMethodsUseCase, otpFlowAnalytics);
  }
}
