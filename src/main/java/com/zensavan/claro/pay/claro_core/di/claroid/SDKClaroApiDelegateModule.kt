/*
 * Dagger module binding the SDKClaroApiDelegate interface to its implementation.
 */
package com.zensavan.claro.pay.claro_core.di.claroid

import com.zensavan.claro.pay.claro_core.claroid.delegate.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.delegate.SDKClaroApiDelegateImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SDKClaroApiDelegateModule {

    /**
     * Singleton scope means every injection in the component shares one SDKClaroApiDelegateImpl
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindSDKClaroApiDelegate(impl: SDKClaroApiDelegateImpl): SDKClaroApiDelegate

}
