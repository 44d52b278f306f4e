/*
 * Dagger module binding the AuthRepository interface to AuthRepositoryImpl, so one implementation
 * instance is shared per singleton component.
 */
package com.obderia.sdk.core.di

import com.obderia.sdk.core.repository.auth.AuthRepository
import com.obderia.sdk.core.repository.auth.AuthRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class AuthRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository
}
