package com.obderia.sdk.core_banking.di.authviewmodelutils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A new CompositeDisposable from the module; it takes no dependencies.
 */
public final class DisposableModule_ProvideDisposableFactory implements Factory<CompositeDisposable> {
  @Override
  public CompositeDisposable get() {
    return provideDisposable();
  }

  public static DisposableModule_ProvideDisposableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeDisposable provideDisposable() {
    return Preconditions.checkNotNullFromProvides(DisposableModule.INSTANCE.provideDisposable());
  }

  private static final class InstanceHolder {
    static final DisposableModule_ProvideDisposableFactory INSTANCE = new DisposableModule_ProvideDisposableFactory();
  }
}
