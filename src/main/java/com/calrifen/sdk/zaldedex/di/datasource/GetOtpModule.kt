/*
 * Resolves GetOtpDataSourceInb to GetOtpDataSourceInbImpl for the whole application through the
 * Hilt singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.getOtp.data.GetOtpDataSourceInb
import com.calrifen.sdk.zaldedex.features.getOtp.data.GetOtpDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class GetOtpModule {
    /**
     * One Impl is created on first injection and reused for every later request.
     */
    @Singleton
    @Binds
    abstract fun bindGetOtpDataSource(
        impl: GetOtpDataSourceInbImpl
    ): GetOtpDataSourceInb
}
