/*
 * Supplies AppConfiguration objects by asking the context provider for a Context and passing it to
 * the module's providesAppConfiguration method. The module and provider are only stored when the
 * factory is built. Nothing is cached, so each get call makes a new lookup.
 */
package com.zensavan.claro.pay.di;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiManagerModule_ProvidesAppConfigurationFactory implements Factory<AppConfiguration> {
  private final ApiManagerModule module;

  private final Provider<Context> contextProvider;

  public ApiManagerModule_ProvidesAppConfigurationFactory(ApiManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfiguration get() {
    // The Context is resolved again on every call, so how long it lives depends on its provider's
    // scope.
    return providesAppConfiguration(module, contextProvider.get());
  }

  public static ApiManagerModule_ProvidesAppConfigurationFactory create(ApiManagerModule module,
      Provider<Context> contextProvider) {
    return new ApiManagerModule_ProvidesAppConfigurationFactory(module, contextProvider);
  }

  public static AppConfiguration providesAppConfiguration(ApiManagerModule instance,
      Context context) {
    // A null result from the module throws a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfiguration(context));
  }
}
