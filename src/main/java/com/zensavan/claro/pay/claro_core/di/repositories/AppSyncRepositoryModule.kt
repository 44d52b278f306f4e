/*
 * Dagger module mapping the AwsAppSyncRepository interface to its implementation with singleton
 * scope.
 */
package com.zensavan.claro.pay.claro_core.di.repositories

import com.zensavan.claro.pay.claro_core.features.appsync.repository.AwsAppSyncRepository
import com.zensavan.claro.pay.claro_core.features.appsync.repository.AwsAppSyncRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AppSyncRepositoryModule {

    /**
     * Singleton scope makes all consumers in the component share one AwsAppSyncRepositoryImpl
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindAppSyncRepository(impl: AwsAppSyncRepositoryImpl): AwsAppSyncRepository

}
