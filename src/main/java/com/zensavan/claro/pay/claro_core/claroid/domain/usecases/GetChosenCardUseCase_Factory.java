/*
 * Creates GetChosenCardUseCase objects for Dagger from a T1PagosRepository supplied by a provider.
 * get() resolves the repository and hands it to newInstance.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetChosenCardUseCase_Factory implements Factory<GetChosenCardUseCase> {
  private final Provider<T1PagosRepository> t1PagosRepositoryProvider;

  public GetChosenCardUseCase_Factory(Provider<T1PagosRepository> t1PagosRepositoryProvider) {
    this.t1PagosRepositoryProvider = t1PagosRepositoryProvider;
  }

  @Override
  public GetChosenCardUseCase get() {
    return newInstance(t1PagosRepositoryProvider.get());
  }

  // Only wraps the given provider and does not query it here. The repository is first requested
  // inside get().
  public static GetChosenCardUseCase_Factory create(
      Provider<T1PagosRepository> t1PagosRepositoryProvider) {
    return new GetChosenCardUseCase_Factory(t1PagosRepositoryProvider);
  }

  public static GetChosenCardUseCase newInstance(T1PagosRepository t1PagosRepository) {
    return new GetChosenCardUseCase(t1PagosRepository);
  }
}
