/*
 * Dagger module binding CustomerIndexRepository to CustomerIndexRepositoryImpl; the @Singleton
 * scope gives every injection in the singleton component the same implementation instance.
 */
package com.obderia.sdk.core.di

import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class CustomerIndexRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindCustomerIndexRepository(impl: CustomerIndexRepositoryImpl): CustomerIndexRepository
}
