/*
 * Binds SignInRepository to SignInRepositoryImpl as a singleton; Dagger matches @Binds methods by
 * parameter and return type, not by method name.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class SignInRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindSignInnRepository(
        impl: SignInRepositoryImpl
    ): SignInRepository
}
