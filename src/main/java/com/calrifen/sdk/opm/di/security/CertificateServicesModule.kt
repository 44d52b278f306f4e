/*
 * Dagger module that maps the certificate services and SSL utility interfaces onto their
 * implementations, each held as one singleton instance.
 */
package com.calrifen.sdk.opm.di.security

import com.calrifen.sdk.opm.core.certificate.CertificateServices
import com.calrifen.sdk.opm.core.certificate.CertificateServicesImpl
import com.calrifen.sdk.opm.utils.ssl.SSLUtils
import com.calrifen.sdk.opm.utils.ssl.SSLUtilsImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class CertificateServicesModule {

    @Binds
    @Singleton
    abstract fun bindCertificateServicesImpl(impl: CertificateServicesImpl): CertificateServices

    /**
     * Each injection of SSLUtils yields the same SSLUtilsImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindSSLUtilsImpl(impl: SSLUtilsImpl): SSLUtils
}
