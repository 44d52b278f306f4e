/*
 * Binds SendMoneyDataSourceInb to SendMoneyDataSourceInbImpl so the app shares one implementation
 * through Hilt's singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.sendmoney.data.SendMoneyDataSourceInb
import com.calrifen.sdk.zaldedex.features.sendmoney.data.SendMoneyDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SendMoneyModule {
    /**
     * Consumers see only the interface type, and Dagger supplies this Impl behind it.
     */
    @Singleton
    @Binds
    abstract fun bindSendMoneyDataSource(impl: SendMoneyDataSourceInbImpl): SendMoneyDataSourceInb
}
