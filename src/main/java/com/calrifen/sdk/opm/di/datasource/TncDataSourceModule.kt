/*
 * Binds TncDataSourceImpl as the singleton TncDataSource, so every injection of the interface
 * shares one instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.tnc.data.TncDataSource
import com.calrifen.sdk.opm.features.tnc.data.TncDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class TncDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindTncDataSource(impl: TncDataSourceImpl): TncDataSource
}
