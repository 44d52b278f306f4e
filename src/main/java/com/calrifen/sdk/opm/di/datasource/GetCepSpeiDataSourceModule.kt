/*
 * Binds GetCepSpeiDataSourceImpl to GetCepSpeiDataSource in singleton scope, so every class asking
 * for the interface gets one shared instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.getCepSpei.data.GetCepSpeiDataSource
import com.calrifen.sdk.opm.features.getCepSpei.data.GetCepSpeiDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class GetCepSpeiDataSourceModule {

    @Binds
    @Singleton
    abstract fun bindGetCepSpeiDataSource(
        impl: GetCepSpeiDataSourceImpl
    ): GetCepSpeiDataSource
}
