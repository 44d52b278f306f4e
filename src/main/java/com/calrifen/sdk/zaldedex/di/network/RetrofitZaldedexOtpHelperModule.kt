package com.calrifen.sdk.zaldedex.di.network

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexOtpHelper
import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexOtpHelperImpl
import com.calrifen.sdk.zaldedex.core.url.BaseUrlOtpZaldedex
import com.calrifen.sdk.zaldedex.core.url.BaseUrlOtpZaldedexImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * OTP traffic gets its own helper and base URL binding, separate from RetrofitZaldedexHelperModule,
 * so OTP calls never reuse the main endpoint configuration.
 */
@Module
internal abstract class RetrofitZaldedexOtpHelperModule {

    @Binds
    @Singleton
    abstract fun bindRetrofitZaldedexOtpHelper(
        retrofitZaldedexOtpHelperImpl: RetrofitZaldedexOtpHelperImpl
    ): RetrofitZaldedexOtpHelper

    @Binds
    @Singleton
    abstract fun bindBaseUrlOtpZaldedex(
        baseUrlOtpZaldedexImpl: BaseUrlOtpZaldedexImpl
    ): BaseUrlOtpZaldedex
}
