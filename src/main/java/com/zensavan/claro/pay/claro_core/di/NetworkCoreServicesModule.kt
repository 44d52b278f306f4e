/*
 * Dagger module that exposes the activation service held by the injected NetworkCoreServices
 * factory as its own binding.
 */
package com.zensavan.claro.pay.claro_core.di

import com.zensavan.claro.pay.claro_core.claroid.data.network.FindOpmActivationServices
import com.zensavan.claro.pay.claro_core.common.data.network.NetworkCoreServices

import dagger.Module
import dagger.Provides

@Module
class NetworkCoreServicesModule {

    /**
     * Unscoped, so each injection reads the factory's property again.
     */
    @Provides
    fun providesFindOpmActivationServices(serviceFactory: NetworkCoreServices): FindOpmActivationServices = serviceFactory.findOpmActivationServices

}
