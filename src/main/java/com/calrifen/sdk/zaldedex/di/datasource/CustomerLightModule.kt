/*
 * Binds CustomerLightDataSourceInb to CustomerLightDataSourceInbImpl in the Hilt singleton
 * component, giving all consumers one shared instance.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.customer_light.data.CustomerLightDataSourceInb
import com.calrifen.sdk.zaldedex.features.customer_light.data.CustomerLightDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CustomerLightModule {
    /**
     * The annotation order here differs from the sibling modules but has no effect, and the method
     * is never called directly.
     */
    @Binds
    @Singleton
    abstract fun binCustomerLightDataSourceInb(consumerLightInbImpl: CustomerLightDataSourceInbImpl): CustomerLightDataSourceInb
}
