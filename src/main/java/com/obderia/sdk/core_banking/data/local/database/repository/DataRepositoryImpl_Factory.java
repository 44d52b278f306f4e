/*
 * Builds DataRepositoryImpl for Dagger around a DataItemDao. get() takes the DAO from the stored
 * provider on each call, and newInstance() passes it to the constructor, which both create()-built
 * factories and direct callers can reach.
 */
package com.obderia.sdk.core_banking.data.local.database.repository;

import com.obderia.sdk.core.database.dao.DataItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepositoryImpl_Factory implements Factory<DataRepositoryImpl> {
  private final Provider<DataItemDao> daoProvider;

  public DataRepositoryImpl_Factory(Provider<DataItemDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DataRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static DataRepositoryImpl_Factory create(Provider<DataItemDao> daoProvider) {
    return new DataRepositoryImpl_Factory(daoProvider);
  }

  public static DataRepositoryImpl newInstance(DataItemDao dao) {
    return new DataRepositoryImpl(dao);
  }
}
