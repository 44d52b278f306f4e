/*
 * Binds ValidateOtpRepository to ValidateOtpRepositoryImpl; the binding's singleton scope means
 * the implementation is created on first request and then reused for the component's lifetime.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepository
import com.obderia.sdk.core_banking.features.validateotp.repository.ValidateOtpRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ValidateOtpRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindValidateOtpRepository(impl: ValidateOtpRepositoryImpl): ValidateOtpRepository
}
