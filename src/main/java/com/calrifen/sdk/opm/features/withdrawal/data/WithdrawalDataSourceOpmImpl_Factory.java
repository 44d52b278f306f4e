/*
 * Builds WithdrawalDataSourceOpmImpl objects for Dagger. get() pulls a RetrofitOpmHelper from the
 * held provider and hands it to newInstance, which calls the constructor. create() only wraps a
 * provider in a new factory. newInstance can be called directly when a helper is already in hand.
 */
package com.calrifen.sdk.opm.features.withdrawal.data;

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalDataSourceOpmImpl_Factory implements Factory<WithdrawalDataSourceOpmImpl> {
  private final Provider<RetrofitOpmHelper> retrofitOpmHelperProvider;

  public WithdrawalDataSourceOpmImpl_Factory(Provider<RetrofitOpmHelper> retrofitOpmHelperProvider) {
    this.retrofitOpmHelperProvider = retrofitOpmHelperProvider;
  }

  @Override
  public WithdrawalDataSourceOpmImpl get() {
    // A new data source is built on every get() call, because this factory keeps no instance of
    // its own, so any sharing of one instance has to come from the component that owns the
    // provider.
    return newInstance(retrofitOpmHelperProvider.get());
  }

  public static WithdrawalDataSourceOpmImpl_Factory create(
      Provider<RetrofitOpmHelper> retrofitOpmHelperProvider) {
    return new WithdrawalDataSourceOpmImpl_Factory(retrofitOpmHelperProvider);
  }

  public static WithdrawalDataSourceOpmImpl newInstance(RetrofitOpmHelper retrofitOpmHelper) {
    return new WithdrawalDataSourceOpmImpl(retrofitOpmHelper);
  }
}
