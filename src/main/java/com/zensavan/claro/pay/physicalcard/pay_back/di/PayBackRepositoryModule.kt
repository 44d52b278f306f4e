/*
 * Dagger module that answers every request for PayBackRepository with PayBackRepositoryImpl, one
 * shared instance inside a component scoped with Singleton.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.di

import com.zensavan.claro.pay.physicalcard.pay_back.data.repository.PayBackRepository
import com.zensavan.claro.pay.physicalcard.pay_back.data.repository.PayBackRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class PayBackRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindPayBackRepository(impl: PayBackRepositoryImpl): PayBackRepository
}
