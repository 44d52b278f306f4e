/*
 * Binds PinDataSourceImpl as the singleton PinDataSourceOpm, so every class injecting the
 * interface shares one instance.
 */
package com.calrifen.sdk.opm.di.datasource

import com.calrifen.sdk.opm.features.pin.data.PinDataSourceImpl
import com.calrifen.sdk.opm.features.pin.data.PinDataSourceOpm

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class PinDataSourceModule {

    @Binds
    @Singleton
    abstract fun bindPinDataSource(impl: PinDataSourceImpl): PinDataSourceOpm
}
