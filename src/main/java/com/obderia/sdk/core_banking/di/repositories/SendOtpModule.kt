/*
 * Binds SendOtpRepository from the sendotp package to SendOtpRepositoryImpl, with one cached
 * instance per singleton component.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.sendotp.SendOtpRepository
import com.obderia.sdk.core_banking.features.sendotp.SendOtpRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class SendOtpModule {
    @Binds
    @Singleton
    abstract fun bindSendOtpRepository(impl: SendOtpRepositoryImpl): SendOtpRepository
}
