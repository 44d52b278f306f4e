/*
 * Binds PinRepository to PinRepositoryImpl, cached once per singleton component so all consumers
 * share a single implementation object.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.pin.repository.PinRepository
import com.obderia.sdk.core_banking.features.pin.repository.PinRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PinRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindPinRepository(
        impl: PinRepositoryImpl
    ): PinRepository
}
