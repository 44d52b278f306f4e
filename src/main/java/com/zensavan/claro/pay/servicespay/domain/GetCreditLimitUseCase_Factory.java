/*
 * Supplies GetCreditLimitUseCase for Dagger from a single repository provider; get resolves that
 * provider on every call and builds a new use case through newInstance.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditLimitUseCase_Factory implements Factory<GetCreditLimitUseCase> {
  private final Provider<ClaroIdRepository> claroIdRepositoryProvider;

  public GetCreditLimitUseCase_Factory(Provider<ClaroIdRepository> claroIdRepositoryProvider) {
    this.claroIdRepositoryProvider = claroIdRepositoryProvider;
  }

  @Override
  public GetCreditLimitUseCase get() {
    // Nothing is cached: repeated get calls give distinct use cases, though they may share the
    // repository if its provider is scoped.
    return newInstance(claroIdRepositoryProvider.get());
  }

  public static GetCreditLimitUseCase_Factory create(
      Provider<ClaroIdRepository> claroIdRepositoryProvider) {
    return new GetCreditLimitUseCase_Factory(claroIdRepositoryProvider);
  }

  public static GetCreditLimitUseCase newInstance(ClaroIdRepository claroIdRepository) {
    return new GetCreditLimitUseCase(claroIdRepository);
  }
}
