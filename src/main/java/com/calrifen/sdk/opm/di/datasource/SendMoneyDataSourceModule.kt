/*
 * Binds SendMoneyDataSourceImpl to SendMoneyDataSource as a singleton, so every injection point
 * for the interface gets one shared instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.sendmoney.data.SendMoneyDataSource
import com.calrifen.sdk.opm.features.sendmoney.data.SendMoneyDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SendMoneyDataSourceModule {

    @Binds
    @Singleton
    abstract fun bindSendMoneyDataSource(impl: SendMoneyDataSourceImpl): SendMoneyDataSource
}
