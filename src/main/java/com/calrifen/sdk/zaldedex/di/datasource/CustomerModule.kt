/*
 * Wires CustomerDataSourceInb to CustomerDataSourceInbImpl for application-wide injection through
 * the Hilt singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.customer.data.CustomerDataSourceInb
import com.calrifen.sdk.zaldedex.features.customer.data.CustomerDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CustomerModule {
    /**
     * This scope yields one instance, so any state the Impl keeps in fields persists across
     * callers.
     */
    @Singleton
    @Binds
    abstract fun bindCustomerDataSourceInb(customerDataSourceInbImpl: CustomerDataSourceInbImpl): CustomerDataSourceInb
}
