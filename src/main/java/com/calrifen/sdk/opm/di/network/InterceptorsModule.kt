/*
 * Dagger module that binds the authorization and error interceptor interfaces to their
 * implementations, each scoped as a singleton.
 */
package com.calrifen.sdk.opm.di.network

import com.calrifen.sdk.opm.core.interceptor.AuthorizationInterceptor
import com.calrifen.sdk.opm.core.interceptor.AuthorizationInterceptorImpl
import com.calrifen.sdk.opm.core.interceptor.ErrorInterceptor
import com.calrifen.sdk.opm.core.interceptor.ErrorInterceptorImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class InterceptorsModule {
    /**
     * With singleton scope, every injection of AuthorizationInterceptor in the component reuses
     * one implementation object.
     */
    @Binds
    @Singleton
    abstract fun bindAuthorizationInterceptorImpl(impl: AuthorizationInterceptorImpl): AuthorizationInterceptor

    @Binds
    @Singleton
    abstract fun bindErrorInterceptorImpl(impl: ErrorInterceptorImpl): ErrorInterceptor
}
