/*
 * Supplies ChargeRepositoryImpl wherever ChargeRepository is injected, reusing one cached object
 * per singleton component, so any state the implementation holds is shared by all its users.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.charge.repository.ChargeRepository
import com.obderia.sdk.core_banking.features.charge.repository.ChargeRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ChargeRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindChargeRepository(
        chargeRepository: ChargeRepositoryImpl,
    ): ChargeRepository
}
