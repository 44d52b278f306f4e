/*
 * Supplies GetCompleteUserInfoUseCase objects for Dagger. The use case needs no dependencies, so
 * one shared factory suffices, while get() still returns a new instance per call.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCompleteUserInfoUseCase_Factory implements Factory<GetCompleteUserInfoUseCase> {
  @Override
  public GetCompleteUserInfoUseCase get() {
    return newInstance();
  }

  public static GetCompleteUserInfoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCompleteUserInfoUseCase newInstance() {
    return new GetCompleteUserInfoUseCase();
  }

  // The holder class defers creating the shared factory until create() first touches it.
  private static final class InstanceHolder {
    private static final GetCompleteUserInfoUseCase_Factory INSTANCE = new GetCompleteUserInfoUseCase_Factory();
  }
}
