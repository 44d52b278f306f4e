/*
 * Binds the AuthViewModelUtils interface to AuthViewModelUtilsImpl with singleton scope, so every
 * injection of the interface within a component receives one cached implementation.
 */
package com.obderia.sdk.core_banking.di.authviewmodelutils

import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModelUtils
import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModelUtilsImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AuthViewModelUtilsModule {
    @Binds
    @Singleton
    abstract fun bindAuthViewModelUtils(impl: AuthViewModelUtilsImpl): AuthViewModelUtils
}
