/*
 * Supplies BaseUrlOtpZaldedexImpl to Dagger, built solely from the Android ApplicationInfo
 * obtained through one injected provider.
 */
package com.calrifen.sdk.zaldedex.core.url;

import android.content.pm.ApplicationInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseUrlOtpZaldedexImpl_Factory implements Factory<BaseUrlOtpZaldedexImpl> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  public BaseUrlOtpZaldedexImpl_Factory(Provider<ApplicationInfo> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public BaseUrlOtpZaldedexImpl get() {
    // ApplicationInfo is fetched only when an instance is requested, and each call constructs a
    // new BaseUrlOtpZaldedexImpl.
    return newInstance(applicationInfoProvider.get());
  }

  // Returns a new factory on every call and performs no provider lookups itself.
  public static BaseUrlOtpZaldedexImpl_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new BaseUrlOtpZaldedexImpl_Factory(applicationInfoProvider);
  }

  // Single-argument constructor; if BaseUrlOtpZaldedexImpl gains dependencies, this factory must
  // change with it.
  public static BaseUrlOtpZaldedexImpl newInstance(ApplicationInfo applicationInfo) {
    return new BaseUrlOtpZaldedexImpl(applicationInfo);
  }
}
