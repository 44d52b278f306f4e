/*
 * Builds OtpVerificationViewModel objects from four Providers: SavedStateHandle, OtpRepository,
 * OtpFlowMessaging and OtpFlowAnalytics. The constructor only stores them. get() resolves each one
 * and forwards the values to newInstance, which calls the view model constructor, so every get()
 * yields a new view model. Unlike the method-list view model, this one receives the repository
 * directly rather than a use case.
 */
package com.zensavan.claro.pay.otp.presentation.otp_verification;

import androidx.lifecycle.SavedStateHandle;

import com.zensavan.claro.pay.otp.domain.repository.OtpRepository;
import com.zensavan.claro.pay.otp.presentation.utils.OtpFlowAnalytics;
import com.zensavan.claro.pay.otp.presentation.utils.OtpFlowMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpVerificationViewModel_Factory implements Factory<OtpVerificationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OtpRepository> otpRepositoryProvider;

  private final Provider<OtpFlowMessaging> otpFlowMessagingProvider;

  private final Provider<OtpFlowAnalytics> otpFlowAnalyticsProvider;

  public OtpVerificationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OtpRepository> otpRepositoryProvider,
      Provider<OtpFlowMessaging> otpFlowMessagingProvider,
      Provider<OtpFlowAnalytics> otpFlowAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.otpFlowMessagingProvider = otpFlowMessagingProvider;
    this.otpFlowAnalyticsProvider = otpFlowAnalyticsProvider;
  }

  @Override
  public OtpVerificationViewModel get() {
    // All four Providers are resolved on every call, in constructor-parameter order. An exception
    // from any of them means no view model is built.
    return newInstance(savedStateHandleProvider.get(), otpRepositoryProvider.get(), otpFlowMessagingProvider.get(), otpFlowAnalyticsProvider.get());
  }

  public static OtpVerificationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OtpRepository> otpRepositoryProvider,
      Provider<OtpFlowMessaging> otpFlowMessagingProvider,
      Provider<OtpFlowAnalytics> otpFlowAnalyticsProvider) {
    return new OtpVerificationViewModel_Factory(savedStateHandleProvider, otpRepositoryProvider, otpFlowMessagingProvider, otpFlowAnalyticsProvider);
  }

  /**
   * Passes parameters by position to the constructor, so their order must match it. Callers that
   * already hold the dependencies can build a view model here without Providers.
   */
  public static OtpVerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      OtpRepository otpRepository, OtpFlowMessaging otpFlowMessaging,
      OtpFlowAnalytics otpFlowAnalytics) {
    return new OtpVerificationViewModel(savedStateHandle, otpRepository, otpFlowMessaging, otpFlowAnalytics);
  }
}
