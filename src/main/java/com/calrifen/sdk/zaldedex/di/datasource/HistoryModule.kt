/*
 * Binds HistoryDataSourceInb to HistoryDataSourceInbImpl so every injection point shares one
 * application-scoped instance.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.history.data.HistoryDataSourceInb
import com.calrifen.sdk.zaldedex.features.history.data.HistoryDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class HistoryModule {

    /**
     * No code runs here at call time, because Dagger replaces this abstract method with generated
     * wiring.
     */
    @Singleton
    @Binds
    abstract fun bindHistoryDataSource(
        impl: HistoryDataSourceInbImpl
    ): HistoryDataSourceInb
}
