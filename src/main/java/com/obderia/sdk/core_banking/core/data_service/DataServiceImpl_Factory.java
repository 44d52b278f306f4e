/*
 * Dagger factory that assembles a DataServiceImpl from a KeyStoreOpm, a local-database repository
 * and an app preference repository. Each dependency comes from its own Provider, stored by the
 * constructor or create() without being called. get() resolves all three and passes them to
 * newInstance, which calls the DataServiceImpl constructor.
 */
package com.obderia.sdk.core_banking.core.data_service;

import com.calrifen.sdk.opm.data.keystore.KeyStoreOpm;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This DataRepository is the core_banking local-database one, not
 * com.obderia.sdk.core.database.repository.DataRepository. Importing the wrong one would bind a
 * different type.
 */
public final class DataServiceImpl_Factory implements Factory<DataServiceImpl> {
  private final Provider<KeyStoreOpm> keyStoreOpmProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferenceRepositoryProvider;

  public DataServiceImpl_Factory(Provider<KeyStoreOpm> keyStoreOpmProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AppPreferenceRepository> preferenceRepositoryProvider) {
    this.keyStoreOpmProvider = keyStoreOpmProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public DataServiceImpl get() {
    // Providers are read in field order (key store, data repository, preferences), and each call
    // builds a new DataServiceImpl, so any reuse of the dependencies rests on the Providers'
    // scoping.
    return newInstance(keyStoreOpmProvider.get(), dataRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static DataServiceImpl_Factory create(Provider<KeyStoreOpm> keyStoreOpmProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AppPreferenceRepository> preferenceRepositoryProvider) {
    return new DataServiceImpl_Factory(keyStoreOpmProvider, dataRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * Builds the service straight from already resolved dependencies; the argument order must stay
   * aligned with the DataServiceImpl constructor.
   */
  public static DataServiceImpl newInstance(KeyStoreOpm keyStoreOpm,
      DataRepository dataRepository, AppPreferenceRepository preferenceRepository) {
    return new DataServiceImpl(keyStoreOpm, dataRepository, preferenceRepository);
  }
}
