/*
 * Builds GetTokenUseCase objects for Dagger from a stored provider of ClaroIdRepository. Each
 * get() resolves the repository afresh and passes it to newInstance, so sharing of the repository
 * follows the provider's binding scope.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTokenUseCase_Factory implements Factory<GetTokenUseCase> {
  private final Provider<ClaroIdRepository> claroIdRepositoryProvider;

  public GetTokenUseCase_Factory(Provider<ClaroIdRepository> claroIdRepositoryProvider) {
    this.claroIdRepositoryProvider = claroIdRepositoryProvider;
  }

  @Override
  public GetTokenUseCase get() {
    return newInstance(claroIdRepositoryProvider.get());
  }

  public static GetTokenUseCase_Factory create(
      Provider<ClaroIdRepository> claroIdRepositoryProvider) {
    return new GetTokenUseCase_Factory(claroIdRepositoryProvider);
  }

  /**
   * Usable directly when a ClaroIdRepository is already at hand; it does not involve the provider.
   */
  public static GetTokenUseCase newInstance(ClaroIdRepository claroIdRepository) {
    return new GetTokenUseCase(claroIdRepository);
  }
}
