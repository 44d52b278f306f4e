/*
 * Provides ChargeDataSourceInbImpl as the application-scoped implementation whenever
 * ChargeDataSourceInb is requested from Hilt.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.charge.data.ChargeDataSourceInb
import com.calrifen.sdk.zaldedex.features.charge.data.ChargeDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChargeModule {

    @Singleton
    @Binds
    abstract fun bindChargeDataSourceInb(chargeDataSourceInbImpl: ChargeDataSourceInbImpl): ChargeDataSourceInb
}
