/*
 * Binds UserRepository, from the user feature package, to UserRepositoryImpl and caches the result
 * once per singleton component.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.core_banking.features.user.UserRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UserRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindUserRepository(
        impl: UserRepositoryImpl
    ): UserRepository
}
