/*
 * Dagger module for the OTP feature that binds OtpRepositoryImpl as the OtpRepository and builds
 * the OtpApi Retrofit service. The service uses the passwordless base URL from AppConfiguration,
 * decodes with Moshi, and runs on its own OkHttp client with 60-second read and connect timeouts
 * and a logging interceptor.
 */
package com.zensavan.claro.pay.otp.di

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.otp.data.api.OtpApi
import com.zensavan.claro.pay.otp.data.repository.OtpRepositoryImpl
import com.zensavan.claro.pay.otp.domain.repository.OtpRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal interface OtpModule {

    @Binds
    fun bindsOtpRepository(impl: OtpRepositoryImpl): OtpRepository

    companion object {

        @Provides
        fun provideOtpApi(appConfiguration: AppConfiguration): OtpApi {
            val builder = OkHttpClient.Builder()
            builder.let {
                it.readTimeout(60, TimeUnit.SECONDS)
                it.connectTimeout(60, TimeUnit.SECONDS)
                it.addInterceptor(HttpLoggingInterceptor())
            }

            // This provider is unscoped, so each injection of OtpApi builds a new OkHttp client
            // and Retrofit instance.
            return Retrofit.Builder().baseUrl(appConfiguration.claroIdPasswordlessUrl.baseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .client(builder.build())
                .build()
                .create(OtpApi::class.java)
        }
    }
}
