/*
 * Provides LowBalanceRepositoryImpl for LowBalanceRepository; the @Singleton on the binding means
 * injections within a component share one object instead of receiving fresh ones.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.low_balance.repository.LowBalanceRepository
import com.obderia.sdk.core_banking.features.low_balance.repository.LowBalanceRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class LowBalanceRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindLowBalanceRepository(
        impl: LowBalanceRepositoryImpl
    ): LowBalanceRepository
}
