/*
 * Resolves GetOtpRepository to GetOtpRepositoryImpl; @Binds writes no construction code, so the
 * implementation's own Dagger binding decides its dependencies, and the result is cached per
 * component.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepository
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class GetOtpRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindGetOtpRepository(
        impl: GetOtpRepositoryImpl
    ): GetOtpRepository
}
