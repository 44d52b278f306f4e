/*
 * Yields AwsAppSyncRepository values: each get call fetches a Context from the provider and passes
 * it to DataModule.Companion.provideAwsAppSync, with no caching between calls.
 */
package com.zensavan.claro.pay.domiciliation.data;

import android.content.Context;

import com.obderia.sdk.core.data.repository.AwsAppSyncRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideAwsAppSyncFactory implements Factory<AwsAppSyncRepository> {
  private final Provider<Context> contextProvider;

  public DataModule_Companion_ProvideAwsAppSyncFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AwsAppSyncRepository get() {
    return provideAwsAppSync(contextProvider.get());
  }

  public static DataModule_Companion_ProvideAwsAppSyncFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_Companion_ProvideAwsAppSyncFactory(contextProvider);
  }

  public static AwsAppSyncRepository provideAwsAppSync(Context context) {
    // A null from the companion method ends in a NullPointerException, so callers never get a null
    // repository.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideAwsAppSync(context));
  }
}
