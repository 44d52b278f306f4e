package com.obderia.sdk.core_banking.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The app hash read from the manifest meta-data, bound as @Named("APP_HASH").
 */
public final class CommonModule_ProvideAppHashFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideAppHashFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppHash(contextProvider.get());
  }

  public static CommonModule_ProvideAppHashFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ProvideAppHashFactory(contextProvider);
  }

  public static String provideAppHash(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideAppHash(context));
  }
}
