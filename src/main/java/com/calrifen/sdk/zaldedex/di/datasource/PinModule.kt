/*
 * Supplies PinDataSourceInbImpl wherever PinDataSourceInb is injected, with one instance per Hilt
 * singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.pin.data.PinDataSourceInb
import com.calrifen.sdk.zaldedex.features.pin.data.PinDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PinModule {

    @Singleton
    @Binds
    abstract fun bindPinDataSourceInb(pinDataSourceInb: PinDataSourceInbImpl): PinDataSourceInb
}
