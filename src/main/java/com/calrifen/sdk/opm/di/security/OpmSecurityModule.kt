/*
 * Dagger module that binds the OpmSecurity interface to OpmSecurityImpl, so injections share a
 * single singleton-scoped instance.
 */
package com.calrifen.sdk.opm.di.security

import com.calrifen.sdk.opm.core.security.OpmSecurity
import com.calrifen.sdk.opm.core.security.OpmSecurityImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class OpmSecurityModule {
    @Binds
    @Singleton
    abstract fun bindOpmSecurity(impl: OpmSecurityImpl): OpmSecurity
}
