/*
 * Dagger module that binds the base URL provider and the Retrofit helper interfaces to their
 * implementations, each kept as one singleton instance.
 */
package com.calrifen.sdk.opm.di.network

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelperImpl
import com.calrifen.sdk.opm.core.url.BaseUrlOpm
import com.calrifen.sdk.opm.core.url.BaseUrlOpmImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class RetrofitOpmHelperModule {

    @Binds
    @Singleton
    abstract fun bindBaseUrlOpm(impl: BaseUrlOpmImpl): BaseUrlOpm

    /**
     * AccountInfoDataSourceImpl receives its RetrofitOpmHelper through this binding.
     */
    @Binds
    @Singleton
    abstract fun bindRetrofitOpmHelper(impl: RetrofitOpmHelperImpl): RetrofitOpmHelper
}
