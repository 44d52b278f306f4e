/*
 * Routes DataRepository, from the local database package, to DataRepositoryImpl; the singleton
 * scope keeps one cached instance per component for all callers.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class DataRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindDataRepository(
        impl: DataRepositoryImpl
    ): DataRepository
}
