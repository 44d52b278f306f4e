/*
 * Makes injecting AccountInfoDataSourceInb yield AccountInfoDataSourceInbImpl, within the Hilt
 * singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.accountInfo.data.AccountInfoDataSourceInb
import com.calrifen.sdk.zaldedex.features.accountInfo.data.AccountInfoDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountInfoModule {
    /**
     * Abstract with no body: Dagger generates the binding, needs the Impl to be constructible
     * itself, and shares one instance.
     */
    @Singleton
    @Binds
    abstract fun bindAccountInfoDataSourceInb(accountInfoDataSourceInb: AccountInfoDataSourceInbImpl): AccountInfoDataSourceInb
}
