package com.obderia.sdk.core_banking.di.source;

import com.obderia.sdk.core.database.AppDatabase;
import com.obderia.sdk.core.database.dao.DataItemDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The DataItemDao of the provided database.
 */
public final class DataBaseModule_ProvideDataItemDaoFactory implements Factory<DataItemDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataBaseModule_ProvideDataItemDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DataItemDao get() {
    return provideDataItemDao(appDatabaseProvider.get());
  }

  public static DataBaseModule_ProvideDataItemDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DataBaseModule_ProvideDataItemDaoFactory(appDatabaseProvider);
  }

  public static DataItemDao provideDataItemDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideDataItemDao(appDatabase));
  }
}
