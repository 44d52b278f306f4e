/*
 * Supplies BaseUrlZaldedexImpl to Dagger from two providers, the Android ApplicationInfo and a
 * DataServiceZaldedex. Unlike the OTP base URL factory in the same package, this one also needs
 * the data service, so the constructor, create and newInstance all take two arguments in that
 * order.
 */
package com.calrifen.sdk.zaldedex.core.url;

import android.content.pm.ApplicationInfo;

import com.calrifen.sdk.zaldedex.core.service.DataServiceZaldedex;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseUrlZaldedexImpl_Factory implements Factory<BaseUrlZaldedexImpl> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<DataServiceZaldedex> dataServiceProvider;

  public BaseUrlZaldedexImpl_Factory(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<DataServiceZaldedex> dataServiceProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public BaseUrlZaldedexImpl get() {
    // Application info is resolved before the data service; each call returns a new
    // BaseUrlZaldedexImpl built from the two freshly resolved values.
    return newInstance(applicationInfoProvider.get(), dataServiceProvider.get());
  }

  public static BaseUrlZaldedexImpl_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<DataServiceZaldedex> dataServiceProvider) {
    return new BaseUrlZaldedexImpl_Factory(applicationInfoProvider, dataServiceProvider);
  }

  public static BaseUrlZaldedexImpl newInstance(ApplicationInfo applicationInfo,
      DataServiceZaldedex dataService) {
    return new BaseUrlZaldedexImpl(applicationInfo, dataService);
  }
}
