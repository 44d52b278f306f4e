/*
 * Binds AccountInfoDataSourceImpl to AccountInfoDataSource as a singleton, so every injection of
 * the interface shares one instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.accountInfo.data.AccountInfoDataSource
import com.calrifen.sdk.opm.features.accountInfo.data.AccountInfoDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AccountInfoDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindAccountInfoDataSource(impl: AccountInfoDataSourceImpl): AccountInfoDataSource
}
