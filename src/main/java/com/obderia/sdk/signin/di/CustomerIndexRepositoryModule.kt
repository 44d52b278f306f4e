/*
 * Dagger module that binds CustomerIndexRepositoryImpl to CustomerIndexRepository, so injecting
 * the interface yields the implementation.
 */
package com.obderia.sdk.signin.di

import com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository
import com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CustomerIndexRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindCustomerIndexRepository(
        customerIndexRepositoryImpl: CustomerIndexRepositoryImpl
    ): CustomerIndexRepository
}
