/*
 * Binds HistoryRepository to HistoryRepositoryImpl; scoping the binding as singleton means the
 * same implementation object serves every injection point inside one component.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.history.repository.HistoryRepository
import com.obderia.sdk.core_banking.features.history.repository.HistoryRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class HistoryRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindHistoryRepository(
        impl: HistoryRepositoryImpl
    ): HistoryRepository
}
