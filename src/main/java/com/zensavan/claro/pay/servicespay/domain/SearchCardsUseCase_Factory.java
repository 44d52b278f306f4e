/*
 * Builds SearchCardsUseCase objects for Dagger from providers of CardsRepository,
 * GetClaroIdUseCase, GetTokenUseCase, GetMdnUseCase, GetExternalIdUseCase and
 * GetAppVersionUseCase. The constructor and create store the six providers. get() resolves each
 * once per call and passes the results positionally through newInstance into a new
 * SearchCardsUseCase, so the field, parameter and argument orders must agree.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.zensavan.claro.pay.claro_core.cards.domain.repository.CardsRepository;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetClaroIdUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetExternalIdUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCardsUseCase_Factory implements Factory<SearchCardsUseCase> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<GetClaroIdUseCase> getClaroIdUseCaseProvider;

  /**
   * GetTokenUseCase comes from this package and is itself built from a ClaroIdRepository provider,
   * so that repository reaches the search only through the token use case.
   */
  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  private final Provider<GetMdnUseCase> getMdnUseCaseProvider;

  private final Provider<GetExternalIdUseCase> getExternalIdUseCaseProvider;

  private final Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider;

  public SearchCardsUseCase_Factory(Provider<CardsRepository> cardsRepositoryProvider,
      Provider<GetClaroIdUseCase> getClaroIdUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider,
      Provider<GetExternalIdUseCase> getExternalIdUseCaseProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.getClaroIdUseCaseProvider = getClaroIdUseCaseProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.getMdnUseCaseProvider = getMdnUseCaseProvider;
    this.getExternalIdUseCaseProvider = getExternalIdUseCaseProvider;
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
  }

  @Override
  public SearchCardsUseCase get() {
    // Resolves all six providers in declaration order on every call, producing a separate
    // SearchCardsUseCase each time.
    return newInstance(cardsRepositoryProvider.get(), getClaroIdUseCaseProvider.get(), getTokenUseCaseProvider.get(), getMdnUseCaseProvider.get(), getExternalIdUseCaseProvider.get(), getAppVersionUseCaseProvider.get());
  }

  public static SearchCardsUseCase_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<GetClaroIdUseCase> getClaroIdUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider,
      Provider<GetExternalIdUseCase> getExternalIdUseCaseProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider) {
    return new SearchCardsUseCase_Factory(cardsRepositoryProvider, getClaroIdUseCaseProvider, getTokenUseCaseProvider, getMdnUseCaseProvider, getExternalIdUseCaseProvider, getAppVersionUseCaseProvider);
  }

  /**
   * Lets callers holding all six dependencies skip the providers. Arguments keep the same order as
   * get() supplies them.
   */
  public static SearchCardsUseCase newInstance(CardsRepository cardsRepository,
      GetClaroIdUseCase getClaroIdUseCase, GetTokenUseCase getTokenUseCase,
      GetMdnUseCase getMdnUseCase, GetExternalIdUseCase getExternalIdUseCase,
      GetAppVersionUseCase appVersionUseCase) {
    return new SearchCardsUseCase(cardsRepository, getClaroIdUseCase, getTokenUseCase, getMdnUseCase, getExternalIdUseCase, appVersionUseCase);
  }
}
