/*
 * Creates AuthViewModelUtilsImpl for Dagger from a DataServiceOpm and an RxJava
 * CompositeDisposable, each taken from a provider when get() runs. create() builds the factory
 * from the two providers, and newInstance() performs the constructor call that both paths share.
 */
package com.obderia.sdk.core_banking.core.viewmodel;

import com.calrifen.sdk.opm.core.service.DataServiceOpm;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AuthViewModelUtilsImpl_Factory implements Factory<AuthViewModelUtilsImpl> {
  private final Provider<DataServiceOpm> dataServiceOpmProvider;

  private final Provider<CompositeDisposable> mDisposableProvider;

  public AuthViewModelUtilsImpl_Factory(Provider<DataServiceOpm> dataServiceOpmProvider,
      Provider<CompositeDisposable> mDisposableProvider) {
    this.dataServiceOpmProvider = dataServiceOpmProvider;
    this.mDisposableProvider = mDisposableProvider;
  }

  @Override
  public AuthViewModelUtilsImpl get() {
    // Each call asks the provider again, so whether instances get a fresh or a shared
    // CompositeDisposable depends on how that provider is bound.
    return newInstance(dataServiceOpmProvider.get(), mDisposableProvider.get());
  }

  public static AuthViewModelUtilsImpl_Factory create(
      Provider<DataServiceOpm> dataServiceOpmProvider,
      Provider<CompositeDisposable> mDisposableProvider) {
    return new AuthViewModelUtilsImpl_Factory(dataServiceOpmProvider, mDisposableProvider);
  }

  public static AuthViewModelUtilsImpl newInstance(DataServiceOpm dataServiceOpm,
      CompositeDisposable mDisposable) {
    return new AuthViewModelUtilsImpl(dataServiceOpm, mDisposable);
  }
}
