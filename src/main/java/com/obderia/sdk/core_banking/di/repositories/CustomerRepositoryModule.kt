/*
 * Declares that CustomerRepository is satisfied by CustomerRepositoryImpl; because the binding
 * carries @Singleton, the implementation is created once per component and reused by every later
 * injection.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.customer.repository.CustomerRepository
import com.obderia.sdk.core_banking.features.customer.repository.CustomerRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CustomerRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindCustomerRepository(
        customerRepositoryImpl: CustomerRepositoryImpl
    ): CustomerRepository
}
