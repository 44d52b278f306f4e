/*
 * Binds CatAppSyncRepository to CatAppSyncRepositoryImpl under singleton scope; the implementation
 * must implement the interface, or the binding fails at compile time rather than at runtime.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.catappsync.repository.CatAppSyncRepository
import com.obderia.sdk.core_banking.features.catappsync.repository.CatAppSyncRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CatAppSyncRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindCatAppSyncRepository(
        impl: CatAppSyncRepositoryImpl
    ): CatAppSyncRepository
}
