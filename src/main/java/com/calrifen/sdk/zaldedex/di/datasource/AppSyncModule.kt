package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.appsync.data.ZaldedexAppSyncDataSource
import com.calrifen.sdk.zaldedex.features.appsync.data.ZaldedexAppSyncDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AppSyncModule {
    /**
     * Every request for ZaldedexAppSyncDataSource receives the same Impl instance for the lifetime
     * of the singleton component.
     */
    @Singleton
    @Binds
    abstract fun bindZaldedexAppSyncDataSource(
        appSyncDataSourceInbImpl: ZaldedexAppSyncDataSourceImpl
    ): ZaldedexAppSyncDataSource
}
