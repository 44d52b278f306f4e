/*
 * Exposes CommonModule's ApplicationInfo binding to Dagger: get resolves a Context and passes it
 * to provideApplicationInfo, which calls the module singleton and rejects a null result.
 */
package com.calrifen.sdk.opm.di.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideApplicationInfoFactory implements Factory<ApplicationInfo> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideApplicationInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInfo get() {
    return provideApplicationInfo(contextProvider.get());
  }

  public static CommonModule_ProvideApplicationInfoFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideApplicationInfoFactory(contextProvider);
  }

  public static ApplicationInfo provideApplicationInfo(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideApplicationInfo(context));
  }
}
