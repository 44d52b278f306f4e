/*
 * Supplies BaseUrlOpmImpl objects for Dagger, combining the host app's ApplicationInfo with a
 * DataServiceOpm. create keeps the two providers, and get resolves them in constructor order and
 * passes them to newInstance, which builds the object.
 */
package com.calrifen.sdk.opm.core.url;

import android.content.pm.ApplicationInfo;

import com.calrifen.sdk.opm.core.service.DataServiceOpm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseUrlOpmImpl_Factory implements Factory<BaseUrlOpmImpl> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<DataServiceOpm> dataServiceProvider;

  public BaseUrlOpmImpl_Factory(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<DataServiceOpm> dataServiceProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public BaseUrlOpmImpl get() {
    // The factory retains no instance; each call resolves both providers and constructs a new
    // BaseUrlOpmImpl.
    return newInstance(applicationInfoProvider.get(), dataServiceProvider.get());
  }

  public static BaseUrlOpmImpl_Factory create(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<DataServiceOpm> dataServiceProvider) {
    return new BaseUrlOpmImpl_Factory(applicationInfoProvider, dataServiceProvider);
  }

  public static BaseUrlOpmImpl newInstance(ApplicationInfo applicationInfo,
      DataServiceOpm dataService) {
    return new BaseUrlOpmImpl(applicationInfo, dataService);
  }
}
