/*
 * Produces GetClaroIdUseCase instances for Dagger, fetching a ClaroIdRepository from its provider
 * on each get() and passing it to the use case's constructor.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetClaroIdUseCase_Factory implements Factory<GetClaroIdUseCase> {
  private final Provider<ClaroIdRepository> claroIdRepositoryProvider;

  public GetClaroIdUseCase_Factory(Provider<ClaroIdRepository> claroIdRepositoryProvider) {
    this.claroIdRepositoryProvider = claroIdRepositoryProvider;
  }

  @Override
  public GetClaroIdUseCase get() {
    return newInstance(claroIdRepositoryProvider.get());
  }

  public static GetClaroIdUseCase_Factory create(
      Provider<ClaroIdRepository> claroIdRepositoryProvider) {
    return new GetClaroIdUseCase_Factory(claroIdRepositoryProvider);
  }

  // Calls the constructor directly with an already resolved repository. get() routes through here,
  // so both paths build the use case the same way.
  public static GetClaroIdUseCase newInstance(ClaroIdRepository claroIdRepository) {
    return new GetClaroIdUseCase(claroIdRepository);
  }
}
