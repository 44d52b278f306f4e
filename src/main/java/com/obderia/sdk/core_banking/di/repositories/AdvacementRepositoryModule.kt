/*
 * Maps AdvacementRepository to AdvacementRepositoryImpl; @Binds adds no factory code, so Dagger
 * must be able to build the implementation itself, then caches it per component.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.advacement.repository.AdvacementRepository
import com.obderia.sdk.core_banking.features.advacement.repository.AdvacementRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AdvacementRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindAdvacementRepository(
        advacementRepositoryImpl: AdvacementRepositoryImpl
    ): AdvacementRepository
}
