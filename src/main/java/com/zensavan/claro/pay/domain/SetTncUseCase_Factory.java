/*
 * Builds SetTncUseCase instances from four providers: context, app preferences, ClaroId repository
 * and Tnc data repository. create and the constructor only store the providers, so no dependency
 * is resolved until get runs. get then takes one value from each provider, in that order, and
 * hands them to newInstance, which calls the constructor.
 */
package com.zensavan.claro.pay.domain;

import android.content.Context;

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository;
import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTncUseCase_Factory implements Factory<SetTncUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferenceRepository> preferencesProvider;

  private final Provider<ClaroIdRepository> claroIdRepositoryProvider;

  private final Provider<TncDataRepository> tncDataRepositoryProvider;

  public SetTncUseCase_Factory(Provider<Context> contextProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<ClaroIdRepository> claroIdRepositoryProvider,
      Provider<TncDataRepository> tncDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.claroIdRepositoryProvider = claroIdRepositoryProvider;
    this.tncDataRepositoryProvider = tncDataRepositoryProvider;
  }

  @Override
  public SetTncUseCase get() {
    // Each call resolves all four providers again and builds a new use case. The argument order
    // must match the constructor's parameter order, or values of one type would land in another's
    // slot.
    return newInstance(contextProvider.get(), preferencesProvider.get(), claroIdRepositoryProvider.get(), tncDataRepositoryProvider.get());
  }

  public static SetTncUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<ClaroIdRepository> claroIdRepositoryProvider,
      Provider<TncDataRepository> tncDataRepositoryProvider) {
    return new SetTncUseCase_Factory(contextProvider, preferencesProvider, claroIdRepositoryProvider, tncDataRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the use case without
   * wrapping them in providers.
   */
  public static SetTncUseCase newInstance(Context context,
      AppPreferenceRepository preferences, ClaroIdRepository claroIdRepository,
      TncDataRepository tncDataRepository) {
    return new SetTncUseCase(context, preferences, claroIdRepository, tncDataRepository);
  }
}
