/*
 * Dagger module that binds the decryption and encryption interfaces to their implementations as
 * singletons, so consumers depend only on the interfaces.
 */
package com.calrifen.sdk.opm.di.security

import com.calrifen.sdk.opm.core.decryption.Decryption
import com.calrifen.sdk.opm.core.decryption.DecryptionImpl
import com.calrifen.sdk.opm.core.encryption.Encryption
import com.calrifen.sdk.opm.core.encryption.EncryptionImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class CryptModule {
    /**
     * Requests for Decryption resolve to one shared DecryptionImpl.
     */
    @Binds
    @Singleton
    abstract fun bindDecryptImpl(impl: DecryptionImpl): Decryption

    @Binds
    @Singleton
    abstract fun bindEncryptImpl(impl: EncryptionImpl): Encryption
}
