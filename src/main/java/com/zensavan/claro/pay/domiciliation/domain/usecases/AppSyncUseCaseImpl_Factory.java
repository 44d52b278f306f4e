/*
 * Creates AppSyncUseCaseImpl from an AwsAppSyncRepository provider and a Context provider. The
 * constructor and create only keep the providers. get resolves the repository first and the
 * context second, then hands both to newInstance in the constructor's parameter order.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases;

import android.content.Context;

import com.obderia.sdk.core.data.repository.AwsAppSyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSyncUseCaseImpl_Factory implements Factory<AppSyncUseCaseImpl> {
  private final Provider<AwsAppSyncRepository> awsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AppSyncUseCaseImpl_Factory(Provider<AwsAppSyncRepository> awsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.awsRepositoryProvider = awsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSyncUseCaseImpl get() {
    // Nothing is cached, so each call builds a new use case. No null check is made here on either
    // provider's result.
    return newInstance(awsRepositoryProvider.get(), contextProvider.get());
  }

  public static AppSyncUseCaseImpl_Factory create(
      Provider<AwsAppSyncRepository> awsRepositoryProvider, Provider<Context> contextProvider) {
    return new AppSyncUseCaseImpl_Factory(awsRepositoryProvider, contextProvider);
  }

  public static AppSyncUseCaseImpl newInstance(AwsAppSyncRepository awsRepository,
      Context context) {
    // Static, so code that already holds both values can build the use case directly.
    return new AppSyncUseCaseImpl(awsRepository, context);
  }
}
