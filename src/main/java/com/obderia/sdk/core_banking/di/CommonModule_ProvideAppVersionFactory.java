package com.obderia.sdk.core_banking.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The app version read from the manifest meta-data, bound as @Named("APP_VERSION").
 */
public final class CommonModule_ProvideAppVersionFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideAppVersionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppVersion(contextProvider.get());
  }

  public static CommonModule_ProvideAppVersionFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ProvideAppVersionFactory(contextProvider);
  }

  public static String provideAppVersion(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideAppVersion(context));
  }
}
