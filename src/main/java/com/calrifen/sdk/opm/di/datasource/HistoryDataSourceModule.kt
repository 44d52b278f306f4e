/*
 * Binds HistoryDataSourceImpl to HistoryDataSource with singleton scope, so each request for the
 * interface resolves to one shared object.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.history.data.HistoryDataSource
import com.calrifen.sdk.opm.features.history.data.HistoryDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class HistoryDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindHistoryDataSource(
        impl: HistoryDataSourceImpl
    ): HistoryDataSource
}
