/*
 * Maps the AuthorizationInterceptor and ErrorInterceptor interfaces to their Impl classes for
 * Dagger, which generates the wiring itself, since @Binds methods are abstract and never run.
 */
package com.calrifen.sdk.zaldedex.di.network

import com.calrifen.sdk.zaldedex.core.interceptor.AuthorizationInterceptor
import com.calrifen.sdk.zaldedex.core.interceptor.AuthorizationInterceptorImpl
import com.calrifen.sdk.zaldedex.core.interceptor.ErrorInterceptor
import com.calrifen.sdk.zaldedex.core.interceptor.ErrorInterceptorImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class InterceptorsModule {

    @Binds
    @Singleton
    abstract fun bindAuthorizationInterceptor(authorizationInterceptorImpl: AuthorizationInterceptorImpl): AuthorizationInterceptor

    @Binds
    @Singleton
    abstract fun bindErrorInterceptor(errorInterceptorImpl: ErrorInterceptorImpl): ErrorInterceptor
}
