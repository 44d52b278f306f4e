/*
 * Binds PhysicalCardRepository to PhysicalCardRepositoryImpl; without the @Singleton here, each
 * injection site would get a new instance unless the implementation class carried its own scope.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.physicalcard.repository.PhysicalCardRepository
import com.obderia.sdk.core_banking.features.physicalcard.repository.PhysicalCardRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PhysicalCardRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindPhysicalCardRepository(
        impl: PhysicalCardRepositoryImpl
    ): PhysicalCardRepository
}
