/*
 * Binds RetrofitZaldedexHelper and BaseUrlZaldedex to their Impl classes, each scoped @Singleton
 * so one instance serves the whole component.
 */
package com.calrifen.sdk.zaldedex.di.network

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelperImpl
import com.calrifen.sdk.zaldedex.core.url.BaseUrlZaldedex
import com.calrifen.sdk.zaldedex.core.url.BaseUrlZaldedexImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class RetrofitZaldedexHelperModule {

    @Binds
    @Singleton
    abstract fun bindRetrofitZaldedexHelper(
        retrofitZaldedexHelperImpl: RetrofitZaldedexHelperImpl
    ): RetrofitZaldedexHelper

    @Binds
    @Singleton
    abstract fun bindBaseUrlZaldedex(
        baseUrlZaldedexImpl: BaseUrlZaldedexImpl
    ): BaseUrlZaldedex
}
