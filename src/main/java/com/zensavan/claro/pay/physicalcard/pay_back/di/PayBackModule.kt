/*
 * Dagger module that answers every request for PayBackDataSourceInb with PayBackDataSourceInbImpl,
 * one shared instance inside a component scoped with Singleton.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.di

import com.zensavan.claro.pay.physicalcard.pay_back.data.datasource.PayBackDataSourceInb
import com.zensavan.claro.pay.physicalcard.pay_back.data.datasource.PayBackDataSourceInbImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class PayBackModule {
    @Binds
    @Singleton
    abstract fun bindPayBackDataSource(impl: PayBackDataSourceInbImpl): PayBackDataSourceInb
}
