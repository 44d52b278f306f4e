/*
 * Dagger module binding RetrofitAwsHelperLite to its implementation as a component-wide singleton.
 */
package com.zensavan.claro.pay.claro_core.di.network

import com.zensavan.claro.pay.claro_core.aws.RetrofitAwsHelperLite
import com.zensavan.claro.pay.claro_core.aws.RetrofitAwsHelperLiteImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RetrofitAwsHelperLiteModule {

    /**
     * Requests for the interface resolve to one shared RetrofitAwsHelperLiteImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRetrofitAwsHelperLite(impl: RetrofitAwsHelperLiteImpl): RetrofitAwsHelperLite

}
