/*
 * Binds two interfaces to their implementations, each with singleton scope:
 * CustomerLightRepository to CustomerLightRepositoryImpl, and the Opm data source
 * CustomerLightDataSourceOpm to CustomerLightDataSourceOpmImpl. Each cached object lives as long
 * as the component, and Dagger must be able to construct each implementation.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.customer_light.core.datasource.CustomerLightDataSourceOpm
import com.obderia.sdk.core_banking.features.customer_light.core.datasource.CustomerLightDataSourceOpmImpl
import com.obderia.sdk.core_banking.features.customer_light.repository.CustomerLightRepository
import com.obderia.sdk.core_banking.features.customer_light.repository.CustomerLightRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CustomerLightRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindCustomerLightRepository(
        impl: CustomerLightRepositoryImpl
    ): CustomerLightRepository

    //Opm
    @Binds
    @Singleton
    abstract fun bindCustomerLightDataSourceOpm(
        impl: CustomerLightDataSourceOpmImpl
    ): CustomerLightDataSourceOpm
}
