package com.obderia.sdk.core.di.secutiry

import com.obderia.sdk.core.security.ZaldedexSecurity
import com.obderia.sdk.core.security.ZaldedexSecurityImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class ZaldedexSecurityModule {

    /**
     * ZaldedexSecurity resolves to a single ZaldedexSecurityImpl per singleton component.
     */
    @Singleton
    @Binds
    abstract fun bindEncryptImpl(impl: ZaldedexSecurityImpl): ZaldedexSecurity
}
