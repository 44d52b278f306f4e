/*
 * Assembles GetSessionTagsUseCase objects for Dagger from five dependencies: a VestaRepository, a
 * HasTokenUseCase, a GetAppVersionUseCase, a GetExternalIdUseCase and a GetMdnUseCase. get()
 * resolves them in that order and passes them to newInstance, which forwards them unchanged to the
 * constructor. When the matching factories supply them, HasTokenUseCase needs a ClaroIdRepository,
 * GetAppVersionUseCase and GetMdnUseCase each need a Context, and GetExternalIdUseCase needs
 * nothing. One get() can therefore trigger several nested builds.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import com.zensavan.claro.pay.claro_core.vesta.domain.repository.VestaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSessionTagsUseCase_Factory implements Factory<GetSessionTagsUseCase> {
  private final Provider<VestaRepository> vestaRepositoryProvider;

  private final Provider<HasTokenUseCase> hasTokenProvider;

  private final Provider<GetAppVersionUseCase> getAppVersionProvider;

  private final Provider<GetExternalIdUseCase> getExternalIdProvider;

  private final Provider<GetMdnUseCase> getMsisdnProvider;

  public GetSessionTagsUseCase_Factory(Provider<VestaRepository> vestaRepositoryProvider,
      Provider<HasTokenUseCase> hasTokenProvider,
      Provider<GetAppVersionUseCase> getAppVersionProvider,
      Provider<GetExternalIdUseCase> getExternalIdProvider,
      Provider<GetMdnUseCase> getMsisdnProvider) {
    this.vestaRepositoryProvider = vestaRepositoryProvider;
    this.hasTokenProvider = hasTokenProvider;
    this.getAppVersionProvider = getAppVersionProvider;
    this.getExternalIdProvider = getExternalIdProvider;
    this.getMsisdnProvider = getMsisdnProvider;
  }

  @Override
  public GetSessionTagsUseCase get() {
    // Five provider calls run per get() and none is cached, so every call builds a new tags use
    // case along with whatever its providers create.
    return newInstance(vestaRepositoryProvider.get(), hasTokenProvider.get(), getAppVersionProvider.get(), getExternalIdProvider.get(), getMsisdnProvider.get());
  }

  public static GetSessionTagsUseCase_Factory create(
      Provider<VestaRepository> vestaRepositoryProvider, Provider<HasTokenUseCase> hasTokenProvider,
      Provider<GetAppVersionUseCase> getAppVersionProvider,
      Provider<GetExternalIdUseCase> getExternalIdProvider,
      Provider<GetMdnUseCase> getMsisdnProvider) {
    return new GetSessionTagsUseCase_Factory(vestaRepositoryProvider, hasTokenProvider, getAppVersionProvider, getExternalIdProvider, getMsisdnProvider);
  }

  public static GetSessionTagsUseCase newInstance(VestaRepository vestaRepository,
      HasTokenUseCase hasTokenUseCase, GetAppVersionUseCase getAppVersionUseCase,
      GetExternalIdUseCase getExternalIdUseCase, GetMdnUseCase getMsisdnUseCase) {
    return new GetSessionTagsUseCase(vestaRepository, hasTokenUseCase, getAppVersionUseCase, getExternalIdUseCase, getMsisdnUseCase);
  }
}
