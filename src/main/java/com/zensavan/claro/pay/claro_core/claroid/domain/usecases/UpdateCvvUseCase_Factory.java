/*
 * Builds the CVV update use case for Dagger from two providers, the T1Pagos repository and the
 * token configuration. get() resolves both and passes them to newInstance. The static create wraps
 * a provider pair into a factory, and newInstance constructs directly from resolved values.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCvvUseCase_Factory implements Factory<UpdateCvvUseCase> {
  // Resolution of both fields is delayed until get(), so building the factory creates no
  // repository or config object.
  private final Provider<T1PagosRepository> t1PagosRepositoryProvider;

  private final Provider<GetTokenT1Config> getTokenT1ConfigProvider;

  public UpdateCvvUseCase_Factory(Provider<T1PagosRepository> t1PagosRepositoryProvider,
      Provider<GetTokenT1Config> getTokenT1ConfigProvider) {
    this.t1PagosRepositoryProvider = t1PagosRepositoryProvider;
    this.getTokenT1ConfigProvider = getTokenT1ConfigProvider;
  }

  @Override
  public UpdateCvvUseCase get() {
    // Repository is resolved before the token config, matching the constructor's argument order;
    // each call yields a new use case.
    return newInstance(t1PagosRepositoryProvider.get(), getTokenT1ConfigProvider.get());
  }

  public static UpdateCvvUseCase_Factory create(
      Provider<T1PagosRepository> t1PagosRepositoryProvider,
      Provider<GetTokenT1Config> getTokenT1ConfigProvider) {
    return new UpdateCvvUseCase_Factory(t1PagosRepositoryProvider, getTokenT1ConfigProvider);
  }

  // Shared construction path used by get() and by callers that bypass providers.
  public static UpdateCvvUseCase newInstance(T1PagosRepository t1PagosRepository,
      GetTokenT1Config getTokenT1Config) {
    return new UpdateCvvUseCase(t1PagosRepository, getTokenT1Config);
  }
}
