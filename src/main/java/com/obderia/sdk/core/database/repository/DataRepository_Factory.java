/*
 * Dagger factory for DataRepository: get() pulls a DataItemDao from the stored Provider and hands
 * it to newInstance, which calls the constructor.
 */
package com.obderia.sdk.core.database.repository;

import com.obderia.sdk.core.database.dao.DataItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<DataItemDao> daoProvider;

  public DataRepository_Factory(Provider<DataItemDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DataRepository get() {
    // Each call builds a new repository; any sharing of the DAO comes from how the Provider is
    // scoped.
    return newInstance(daoProvider.get());
  }

  public static DataRepository_Factory create(Provider<DataItemDao> daoProvider) {
    return new DataRepository_Factory(daoProvider);
  }

  public static DataRepository newInstance(DataItemDao dao) {
    return new DataRepository(dao);
  }
}
