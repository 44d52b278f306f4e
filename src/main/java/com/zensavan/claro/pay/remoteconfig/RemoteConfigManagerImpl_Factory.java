/*
 * Creates RemoteConfigManagerImpl objects for Dagger. The factory keeps a Context provider and a
 * PreferencesClaro provider. Each get() asks both providers for a value and hands the two to
 * newInstance, which calls the constructor.
 */
package com.zensavan.claro.pay.remoteconfig;

import android.content.Context;

import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class RemoteConfigManagerImpl_Factory implements Factory<RemoteConfigManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesClaro> preferencesClaroProvider;

  public RemoteConfigManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<PreferencesClaro> preferencesClaroProvider) {
    this.contextProvider = contextProvider;
    this.preferencesClaroProvider = preferencesClaroProvider;
  }

  @Override
  public RemoteConfigManagerImpl get() {
    // Each call builds a new RemoteConfigManagerImpl, so sharing one instance must be arranged by
    // whatever wraps this factory.
    return newInstance(contextProvider.get(), preferencesClaroProvider.get());
  }

  public static RemoteConfigManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesClaro> preferencesClaroProvider) {
    return new RemoteConfigManagerImpl_Factory(contextProvider, preferencesClaroProvider);
  }

  public static RemoteConfigManagerImpl newInstance(Context context,
      PreferencesClaro preferencesClaro) {
    return new RemoteConfigManagerImpl(context, preferencesClaro);
  }
}
