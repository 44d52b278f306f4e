/*
 * Dagger factory for RegisterLastTransactionUseCaseImpl, which needs no dependencies. create
 * always returns one shared factory, while get and newInstance build a new use case on every call.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterLastTransactionUseCaseImpl_Factory implements Factory<RegisterLastTransactionUseCaseImpl> {
  @Override
  public RegisterLastTransactionUseCaseImpl get() {
    return newInstance();
  }

  public static RegisterLastTransactionUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterLastTransactionUseCaseImpl newInstance() {
    return new RegisterLastTransactionUseCaseImpl();
  }

  // The JVM initialises INSTANCE only when create first touches this holder, and class
  // initialisation makes that one-time setup thread-safe.
  private static final class InstanceHolder {
    private static final RegisterLastTransactionUseCaseImpl_Factory INSTANCE = new RegisterLastTransactionUseCaseImpl_Factory();
  }
}
