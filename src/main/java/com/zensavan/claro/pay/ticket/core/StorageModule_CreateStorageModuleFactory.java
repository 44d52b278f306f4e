/*
 * Dagger factory that yields a TicketLocalStorage by calling StorageModule.createStorageModule
 * with a Context taken from the injected provider. The static helper wraps the result in
 * checkNotNullFromProvides, so a null from the module fails at once instead of being injected.
 */
package com.zensavan.claro.pay.ticket.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_CreateStorageModuleFactory implements Factory<TicketLocalStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_CreateStorageModuleFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketLocalStorage get() {
    // Nothing is cached here: each get fetches a Context from the provider and runs the module
    // method again.
    return createStorageModule(module, contextProvider.get());
  }

  public static StorageModule_CreateStorageModuleFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_CreateStorageModuleFactory(module, contextProvider);
  }

  public static TicketLocalStorage createStorageModule(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createStorageModule(context));
  }
}
