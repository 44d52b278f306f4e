/*
 * Builds OtpConfigSource objects for Dagger. Each get() pulls an AppPreferenceRepository from the
 * stored Provider and passes it to the constructor, so every call yields a new OtpConfigSource.
 * create wraps a Provider in a new factory. newInstance lets code that already holds a repository
 * skip the Provider lookup.
 */
package com.zensavan.claro.pay.otp.data.local;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpConfigSource_Factory implements Factory<OtpConfigSource> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public OtpConfigSource_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public OtpConfigSource get() {
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static OtpConfigSource_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new OtpConfigSource_Factory(appPreferenceRepositoryProvider);
  }

  public static OtpConfigSource newInstance(
      AppPreferenceRepository appPreferenceRepository) {
    return new OtpConfigSource(appPreferenceRepository);
  }
}
