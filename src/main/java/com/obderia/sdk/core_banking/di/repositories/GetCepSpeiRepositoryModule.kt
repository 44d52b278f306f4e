/*
 * Binds GetCepSpeiRepository to GetCepSpeiRepositoryImpl with singleton scope, so every class that
 * injects the interface within a component receives the identical implementation object.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.getCepSpei.repository.GetCepSpeiRepository
import com.obderia.sdk.core_banking.features.getCepSpei.repository.GetCepSpeiRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class GetCepSpeiRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindGetCepSpeiRepository(
        impl: GetCepSpeiRepositoryImpl
    ): GetCepSpeiRepository
}
