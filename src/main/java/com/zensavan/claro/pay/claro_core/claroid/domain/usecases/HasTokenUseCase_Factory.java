/*
 * Produces HasTokenUseCase objects for Dagger, each built from the ClaroIdRepository its provider
 * returns when get() is called.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasTokenUseCase_Factory implements Factory<HasTokenUseCase> {
  private final Provider<ClaroIdRepository> claroIdRepositoryProvider;

  public HasTokenUseCase_Factory(Provider<ClaroIdRepository> claroIdRepositoryProvider) {
    this.claroIdRepositoryProvider = claroIdRepositoryProvider;
  }

  @Override
  public HasTokenUseCase get() {
    return newInstance(claroIdRepositoryProvider.get());
  }

  // Takes the same ClaroIdRepository provider type as GetClaroIdUseCase_Factory, so one provider
  // can feed both factories.
  public static HasTokenUseCase_Factory create(
      Provider<ClaroIdRepository> claroIdRepositoryProvider) {
    return new HasTokenUseCase_Factory(claroIdRepositoryProvider);
  }

  public static HasTokenUseCase newInstance(ClaroIdRepository claroIdRepository) {
    return new HasTokenUseCase(claroIdRepository);
  }
}
