/*
 * Makes WithdrawalDataSourceInb resolve to a single WithdrawalDataSourceInbImpl across the app
 * through the Hilt singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.withdrawal.data.WithdrawalDataSourceInb
import com.calrifen.sdk.zaldedex.features.withdrawal.data.WithdrawalDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class WithdrawalModule {
    /**
     * The shared instance lives as long as the application-level component.
     */
    @Singleton
    @Binds
    abstract fun bindWithdrawalDataSourceInb(impl: WithdrawalDataSourceInbImpl): WithdrawalDataSourceInb
}
