/*
 * Binds AppSyncDataSourceImpl as the singleton AppSyncDataSource, giving all injection points one
 * shared implementation instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.appsync.data.AppSyncDataSource
import com.calrifen.sdk.opm.features.appsync.data.AppSyncDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AppSyncModule {


    @Singleton
    @Binds
    abstract fun bindAppSyncDataSource(appSyncDataSourceImpl: AppSyncDataSourceImpl): AppSyncDataSource
}
