package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.getOtp.data.GetOtpDataSource
import com.calrifen.sdk.opm.features.getOtp.data.GetOtpDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class GetOtpDataSourceModule {

    /**
     * Binds GetOtpDataSource despite the method name; Dagger keys on the return type, not the
     * name.
     */
    @Binds
    @Singleton
    abstract fun bindAccountInfoDataSource(impl: GetOtpDataSourceImpl): GetOtpDataSource
}
