/*
 * Binds CertificateServices to CertificateServicesImpl as a @Singleton, so all injections within
 * one component share one instance; Dagger checks the Impl's own binding at compile time.
 */
package com.calrifen.sdk.zaldedex.di.security

import com.calrifen.sdk.zaldedex.core.certificate.CertificateServices
import com.calrifen.sdk.zaldedex.core.certificate.CertificateServicesImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class CertificateServicesModule {

    @Binds
    @Singleton
    abstract fun bindCertificateServices(
        certificateServicesImpl: CertificateServicesImpl
    ): CertificateServices
}
