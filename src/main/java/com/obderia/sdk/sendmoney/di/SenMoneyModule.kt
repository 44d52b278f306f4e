/*
 * Dagger module that resolves TransferRepository injections to TransferRepositoryImpl.
 */
package com.obderia.sdk.sendmoney.di

import com.obderia.sdk.sendmoney.repository.TransferRepository
import com.obderia.sdk.sendmoney.repository.TransferRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class SenMoneyModule {

    @Binds
    @Singleton
    abstract fun bindTransferRepository(impl: TransferRepositoryImpl): TransferRepository
}
