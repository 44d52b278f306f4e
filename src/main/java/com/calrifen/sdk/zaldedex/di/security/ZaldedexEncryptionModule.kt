package com.calrifen.sdk.zaldedex.di.security

import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryption
import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class ZaldedexEncryptionModule {

    /**
     * Binds the encryption implementation once per component, so every caller shares the same
     * ZaldedexEncryption instance.
     */
    @Binds
    @Singleton
    abstract fun bindEncryptImpl(impl: ZaldedexEncryptionImpl): ZaldedexEncryption
}
