/*
 * Binds WithdrawalRepository to WithdrawalRepositoryImpl as a component-scoped singleton; if the
 * implementation does not implement the interface, the Dagger graph fails to compile.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.withdrawal.repository.WithdrawalRepository
import com.obderia.sdk.core_banking.features.withdrawal.repository.WithdrawalRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class WithdrawalRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindWithdrawalRepository(
        impl: WithdrawalRepositoryImpl,
    ): WithdrawalRepository
}
