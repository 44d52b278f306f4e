/*
 * Connects SendMoneyRepository to SendMoneyRepositoryImpl; the implementation type must implement
 * the interface, and the singleton scope keeps one shared instance per component.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.sendmoney.repository.SendMoneyRepository
import com.obderia.sdk.core_banking.features.sendmoney.repository.SendMoneyRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class SendMoneyRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindSendMoneyRepository(
        impl: SendMoneyRepositoryImpl
    ): SendMoneyRepository
}
