/*
 * Binds ChangeMsisdnDataSourceInb to ChangeMsisdnDataSourceInbImpl so one Impl instance serves the
 * whole app through Hilt.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.changeMsisdn.data.ChangeMsisdnDataSourceInb
import com.calrifen.sdk.zaldedex.features.changeMsisdn.data.ChangeMsisdnDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChangeMsisdnModule {
    /**
     * The parameter type must implement the return type. Dagger checks this and the Impl's own
     * dependencies at compile time.
     */
    @Singleton
    @Binds
    abstract fun bindChangeMsisdnDataSourceInb(changeMsisdnDataSourceInbImpl: ChangeMsisdnDataSourceInbImpl): ChangeMsisdnDataSourceInb
}
