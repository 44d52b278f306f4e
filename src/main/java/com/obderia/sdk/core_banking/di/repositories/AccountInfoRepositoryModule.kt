/*
 * Binds the AccountInfoRepository interface to AccountInfoRepositoryImpl; the binding is
 * singleton-scoped, so every injection of the interface within the component receives the same
 * cached implementation object.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AccountInfoRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindAccountInfoRepository(
        impl: AccountInfoRepositoryImpl
    ): AccountInfoRepository
}
