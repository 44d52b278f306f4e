/*
 * Binds TransferToAccountRepository to TransferToAccountRepositoryImpl with singleton scope, so
 * all classes injecting the interface in one component work against the same implementation object
 * and any state it keeps.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.transferToAccount.repository.TransferToAccountRepository
import com.obderia.sdk.core_banking.features.transferToAccount.repository.TransferToAccountRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class TransferToAccountRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindTransferToAccountRepository(
        impl: TransferToAccountRepositoryImpl
    ): TransferToAccountRepository
}
