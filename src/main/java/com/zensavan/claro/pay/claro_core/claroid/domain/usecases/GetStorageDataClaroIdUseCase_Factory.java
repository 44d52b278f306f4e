/*
 * Supplies GetStorageDataClaroIdUseCase objects for Dagger. The use case takes no arguments, so
 * the single shared factory returned by create() is enough.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetStorageDataClaroIdUseCase_Factory implements Factory<GetStorageDataClaroIdUseCase> {
  @Override
  public GetStorageDataClaroIdUseCase get() {
    // Still returns a new use case per call; sharing applies only to the factory itself.
    return newInstance();
  }

  public static GetStorageDataClaroIdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetStorageDataClaroIdUseCase newInstance() {
    return new GetStorageDataClaroIdUseCase();
  }

  private static final class InstanceHolder {
    private static final GetStorageDataClaroIdUseCase_Factory INSTANCE = new GetStorageDataClaroIdUseCase_Factory();
  }
}
