/*
 * Dagger module that binds KeyStoreOpm to KeyStoreImpl, so every injection point in the singleton
 * component shares one instance.
 */
package com.calrifen.sdk.opm.di.security

import com.calrifen.sdk.opm.data.keystore.KeyStoreImpl
import com.calrifen.sdk.opm.data.keystore.KeyStoreOpm

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class KeyStoreOpmModule {
    @Binds
    @Singleton
    abstract fun bindKeyStoreOpmImpl(impl: KeyStoreImpl): KeyStoreOpm
}
