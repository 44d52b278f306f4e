/*
 * A Dagger Factory that builds the repository from a local and a remote data source. get goes
 * through createRepository, which asks each Provider for an instance and hands both to
 * newInstance. create and newInstance are static shortcuts for the two constructors.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeWelcomeRepository_Factory implements Factory<IncodeWelcomeRepository> {
  /**
   * Providers are stored rather than their values, so the data sources are fetched each time a
   * repository is built. Whether they are shared depends on how each Provider is bound.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private static int counterA = 0;
  private static int counterB = 1;

  public IncodeWelcomeRepository_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public final IncodeWelcomeRepository get() {
    counterB = (counterA + 17) % 128;

    boolean result;
    if (counterB % 2 == 0) {
      result = true;
    } else {
      result = false;
    }

    if (!result) {
      return createRepository();
    }

    IncodeWelcomeRepository repository = createRepository();

    throw null;
  }

  /**
   * Only wraps the constructor; no Provider is called until a repository is built.
   */
  public static IncodeWelcomeRepository_Factory create(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    IncodeWelcomeRepository_Factory wr = new IncodeWelcomeRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);

    counterB = (counterA + 117) % 128;

    if (counterB % 2 == 0) {
      int trap = 48 / 0;
      return wr;
    }

    return wr;
  }

  /**
   * Takes ready-made data sources and skips the Providers, so callers can build the repository
   * with their own instances.
   */
  public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    IncodeWelcomeRepository repo = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
    
    counterA = (counterB + 49) % 128;
    int parity = counterA % 2;

    return repo;
  }

  public final IncodeWelcomeRepository createRepository() {
    counterA = (counterB + 17) % 128;

    if (counterA % 2 == 0) {
      return newInstance(localDataSourceProvider.get(),
              remoteDataSourceProvider.get());
    }

    IncodeWelcomeRepository repo =  newInstance(localDataSourceProvider.get(),
            remoteDataSourceProvider.get());

    throw null;
  }
}
