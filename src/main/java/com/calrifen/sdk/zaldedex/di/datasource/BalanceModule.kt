/*
 * Routes injections of BalanceDataSourceInb to a single BalanceDataSourceInbImpl held by the Hilt
 * singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInb
import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BalanceModule {

    /**
     * Removing this binding would make any injection of the interface fail at compile time.
     */
    @Singleton
    @Binds
    abstract fun bindBalanceDataSourceInb(balanceDataSourceInbImpl: BalanceDataSourceInbImpl): BalanceDataSourceInb
}
