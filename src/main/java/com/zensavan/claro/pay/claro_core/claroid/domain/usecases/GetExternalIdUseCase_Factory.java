/*
 * Provides GetExternalIdUseCase objects for Dagger. It has no dependencies, so create() always
 * returns the same factory, whose get() builds a new use case each call.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetExternalIdUseCase_Factory implements Factory<GetExternalIdUseCase> {
  @Override
  public GetExternalIdUseCase get() {
    return newInstance();
  }

  public static GetExternalIdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetExternalIdUseCase newInstance() {
    return new GetExternalIdUseCase();
  }

  // Initialized when this nested class is first loaded, which happens on the first create().
  private static final class InstanceHolder {
    private static final GetExternalIdUseCase_Factory INSTANCE = new GetExternalIdUseCase_Factory();
  }
}
