/*
 * Binds BalanceDataSourceImpl as the singleton BalanceDataSource, so each class requesting the
 * interface receives the same instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.balance.data.BalanceDataSource
import com.calrifen.sdk.opm.features.balance.data.BalanceDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class BalanceModule {

    @Singleton
    @Binds
    abstract fun bindBalanceDataSource(
        impl: BalanceDataSourceImpl
    ): BalanceDataSource
}
