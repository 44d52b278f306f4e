/*
 * Resolves every TncRepository dependency to a single component-scoped TncRepositoryImpl, built by
 * Dagger because @Binds contributes no construction code.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class TncRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindTncRepository(
        impl: TncRepositoryImpl
    ): TncRepository
}
