package com.zensavan.claro.pay.claro_core.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for CommonModule.providePackageManager: the PackageManager of the Context the graph
 * supplies, asked for again on each get().
 */
public final class CommonModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvidePackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(contextProvider.get());
  }

  public static CommonModule_ProvidePackageManagerFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ProvidePackageManagerFactory(contextProvider);
  }

  public static PackageManager providePackageManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providePackageManager(context));
  }
}
