/*
 * Maps LimitRepository, declared in the limits feature package, to LimitRepositoryImpl and caches
 * that object once per singleton component.
 */
package com.obderia.sdk.core_banking.di.repositories

import com.obderia.sdk.core_banking.features.limits.LimitRepository
import com.obderia.sdk.core_banking.features.limits.LimitRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class LimitRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindLimitRepository(
        impl: LimitRepositoryImpl
    ): LimitRepository
}
