/*
 * Builds OtpRepositoryImpl objects for Dagger from six Providers: Context, SavedStateHandle,
 * OtpConfigSource, OtpApi, AppPreferenceRepository and AppConfiguration. The constructor only
 * stores the Providers, and nothing is resolved until get(). get() asks each Provider for a value
 * and forwards all six to newInstance, which calls the repository constructor. create is the
 * static entry point that builds the factory from Providers.
 */
package com.zensavan.claro.pay.otp.data.repository;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.otp.data.api.OtpApi;
import com.zensavan.claro.pay.otp.data.local.OtpConfigSource;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpRepositoryImpl_Factory implements Factory<OtpRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OtpConfigSource> otpConfigSourceProvider;

  private final Provider<OtpApi> otpApiProvider;

  private final Provider<AppPreferenceRepository> preferencesProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public OtpRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OtpConfigSource> otpConfigSourceProvider, Provider<OtpApi> otpApiProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.otpConfigSourceProvider = otpConfigSourceProvider;
    this.otpApiProvider = otpApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public OtpRepositoryImpl get() {
    // Each call resolves all six Providers in constructor-argument order and builds a fresh
    // OtpRepositoryImpl. Whether the dependencies themselves are shared between calls depends on
    // how each Provider is bound, not on this factory.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), otpConfigSourceProvider.get(), otpApiProvider.get(), preferencesProvider.get(), appConfigurationProvider.get());
  }

  public static OtpRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OtpConfigSource> otpConfigSourceProvider, Provider<OtpApi> otpApiProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new OtpRepositoryImpl_Factory(contextProvider, savedStateHandleProvider, otpConfigSourceProvider, otpApiProvider, preferencesProvider, appConfigurationProvider);
  }

  /**
   * Passes its arguments by position to the OtpRepositoryImpl constructor, so this parameter list
   * must keep that constructor's order. Callers holding ready-made dependencies can use it without
   * any Provider.
   */
  public static OtpRepositoryImpl newInstance(Context context, SavedStateHandle savedStateHandle,
      OtpConfigSource otpConfigSource, OtpApi otpApi, AppPreferenceRepository preferences,
      AppConfiguration appConfiguration) {
    return new OtpRepositoryImpl(context, savedStateHandle, otpConfigSource, otpApi, preferences, appConfiguration);
  }
}
