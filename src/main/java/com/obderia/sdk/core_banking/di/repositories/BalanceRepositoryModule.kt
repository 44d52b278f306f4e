/*
 * Makes BalanceRepositoryImpl the single, component-scoped answer to any BalanceRepository
 * dependency; swapping the implementation means changing only this binding's parameter type.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepository
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class BalanceRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindBalanceRepository(
        impl: BalanceRepositoryImpl
    ): BalanceRepository
}
