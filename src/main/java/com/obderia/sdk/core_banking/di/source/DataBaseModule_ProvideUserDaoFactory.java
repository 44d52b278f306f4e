package com.obderia.sdk.core_banking.di.source;

import com.obderia.sdk.core.database.AppDatabase;
import com.obderia.sdk.core.database.dao.UserDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The UserDao of the provided database.
 */
public final class DataBaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataBaseModule_ProvideUserDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(appDatabaseProvider.get());
  }

  public static DataBaseModule_ProvideUserDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DataBaseModule_ProvideUserDaoFactory(appDatabaseProvider);
  }

  public static UserDao provideUserDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideUserDao(appDatabase));
  }
}
