package com.obderia.sdk.core_banking.di.source;

import android.content.Context;
import com.obderia.sdk.core.database.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The Room database; the module builds it on each request.
 */
public final class DataBaseModule_ProvideAppDataBaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvideAppDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDataBase(contextProvider.get());
  }

  public static DataBaseModule_ProvideAppDataBaseFactory create(Provider<Context> contextProvider) {
    return new DataBaseModule_ProvideAppDataBaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideAppDataBase(context));
  }
}
