package com.zensavan.claro.pay.physicalcard.data

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Supplies PhysicalCardCoreRepositoryImpl wherever PhysicalCardCoreRepository is injected, as one
 * instance per singleton component.
 */
@Module
abstract class PhysicalCardModule {
    @Binds
    @Singleton
    abstract fun bindPhysicalCardRepository(impl: PhysicalCardCoreRepositoryImpl): PhysicalCardCoreRepository
}
