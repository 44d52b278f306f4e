/*
 * Binds GetCepConsumerDataSourceInb, from the getConsumerDataCPay package, to its Impl in the Hilt
 * singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.data.GetCepConsumerDataSourceInb
import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.data.GetCepConsumerDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class GetConsumerDataModule {
    
    /**
     * Dagger keys on the interface type, so only one binding for it may exist across all installed
     * modules.
     */
    @Singleton
    @Binds
    abstract fun bindGetConsumerDataInb(getCepConsumerDataSourceInbImpl: GetCepConsumerDataSourceInbImpl): GetCepConsumerDataSourceInb
}
