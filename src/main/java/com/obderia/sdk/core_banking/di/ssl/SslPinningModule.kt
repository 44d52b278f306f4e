/*
 * Wires SSL pinning for Hilt. The abstract binds map the zaldedex contracts onto their Zaldedex
 * classes: the trust manager, the pinning config, and the local, remote and in-app certificate
 * sources. The companion builds the CertsSSLP Retrofit service. That service takes its base URL
 * from AppPreferenceRepository, so the preference must be readable when CertsSSLP is first
 * injected.
 */
package com.obderia.sdk.core_banking.di.ssl

import android.content.Context

import com.calrifen.sdk.zaldedex.core.certificate.SSLPinningConfig
import com.calrifen.sdk.zaldedex.core.ssl.CertificateInAppSource
import com.calrifen.sdk.zaldedex.core.ssl.CertificateLocalSource
import com.calrifen.sdk.zaldedex.core.ssl.CertificateRemoteSource
import com.calrifen.sdk.zaldedex.core.ssl.repository.ZaldedexX509TrustManagerRepository
import com.calrifen.sdk.zaldedex.core.ssl.repository.X509TrustManagerRepository
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core_banking.data.remote.CertsSSLP
import com.obderia.sdk.core_banking.data.ssl.ZaldedexCertificateInAppSource
import com.obderia.sdk.core_banking.data.ssl.ZaldedexCertificateLocalSource
import com.obderia.sdk.core_banking.data.ssl.ZaldedexCertificateRemoteSource
import com.obderia.sdk.core_banking.data.ssl.ZaldedexSSLPinningConfig

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Binds the pinning contracts from the zaldedex package to the Zaldedex implementations in this
 * module, with no scope on any binding.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class SslPinningModule {

    /**
     * X509TrustManagerRepository resolves to ZaldedexX509TrustManagerRepository wherever the trust
     * manager is requested.
     */
    @Binds
    abstract fun bindsX509(
        impl: ZaldedexX509TrustManagerRepository
    ): X509TrustManagerRepository

    /**
     * Requests for SSLPinningConfig resolve to ZaldedexSSLPinningConfig, which Hilt must be able
     * to construct for this bind to compile.
     */
    @Binds
    abstract fun bindsSSLPinningConfig(
        impl: ZaldedexSSLPinningConfig
    ): SSLPinningConfig

    /**
     * Each CertificateLocalSource request yields a ZaldedexCertificateLocalSource.
     */
    @Binds
    abstract fun bindsZaldedexCertificateLocalSource(
        impl: ZaldedexCertificateLocalSource
    ):CertificateLocalSource

    /**
     * Each CertificateRemoteSource request yields a ZaldedexCertificateRemoteSource.
     */
    @Binds
    abstract fun bindsZaldedexCertificateRemoteSource(
        impl: ZaldedexCertificateRemoteSource
    ):CertificateRemoteSource

    /**
     * Each CertificateInAppSource request yields a ZaldedexCertificateInAppSource.
     */
    @Binds
    abstract fun bindsZaldedexCertificateInAppSource(
        impl: ZaldedexCertificateInAppSource
    ):CertificateInAppSource



    companion object {
        /**
         * The provider is unscoped, so every injection reads the URL again and creates a new
         * RetrofitHelper. A changed URL therefore reaches only CertsSSLP instances injected
         * afterwards.
         */
        @Provides
        fun providesCertSSLP(
            @ApplicationContext context: Context,
            appPreferenceRepository: AppPreferenceRepository
        ): CertsSSLP = RetrofitHelper(
            context,
            appPreferenceRepository.getCertsslpUrl()
        ).getService(CertsSSLP::class.java)



    }





}
