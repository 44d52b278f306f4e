/*
 * Binds WithdrawalDataSourceOpmImpl as the singleton WithdrawalDataSourceOpm, so every class
 * injecting the interface gets the same single instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.withdrawal.data.WithdrawalDataSourceOpm
import com.calrifen.sdk.opm.features.withdrawal.data.WithdrawalDataSourceOpmImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class WithdrawalDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindWithdrawalDataSourceOpm(impl: WithdrawalDataSourceOpmImpl): WithdrawalDataSourceOpm
}
