/*
 * Binds TransferToAccountDataSourceImpl to TransferToAccountDataSource in singleton scope, so each
 * class requesting the interface receives one shared instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.transferToAccount.data.TransferToAccountDataSource
import com.calrifen.sdk.opm.features.transferToAccount.data.TransferToAccountDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class TransferToAccountModule {

    @Binds
    @Singleton
    abstract fun bindTransferToAccountDataSource(impl: TransferToAccountDataSourceImpl): TransferToAccountDataSource
}
