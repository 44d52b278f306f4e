/*
 * Binds GetOtpDataSourceImpl as the singleton GetOtpDataSource, so every injection of the
 * interface shares one instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.getOtp.data.GetOtpDataSource
import com.calrifen.sdk.opm.features.getOtp.data.GetOtpDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class GetOtpDataSourceModule {

    @Binds
    @Singleton
    abstract fun bindGetOtpDataSource(impl: GetOtpDataSourceImpl): GetOtpDataSource
}
