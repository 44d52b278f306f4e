/*
 * Registers two singleton-scoped bindings: ChangeMsisdnRepository to ChangeMsisdnRepositoryImpl
 * and TurnOffN2Repository to TurnOffN2RepositoryImpl. Each interface is resolved and cached on its
 * own, so either binding can be changed without touching the other.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.changeMsisdn.repository.ChangeMsisdnRepository
import com.obderia.sdk.core_banking.features.changeMsisdn.repository.ChangeMsisdnRepositoryImpl
import com.obderia.sdk.core_banking.features.changeMsisdn.repository.TurnOffN2Repository
import com.obderia.sdk.core_banking.features.changeMsisdn.repository.TurnOffN2RepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ChangeMsisdnRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindChangeMsisdnRepository(impl: ChangeMsisdnRepositoryImpl): ChangeMsisdnRepository

    @Binds
    @Singleton
    abstract fun bindTurnOffN2Repository(impl: TurnOffN2RepositoryImpl): TurnOffN2Repository
}
