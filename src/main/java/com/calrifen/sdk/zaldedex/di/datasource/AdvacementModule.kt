/*
 * Binds AdvacementDataSourceInb to AdvacementDataSourceInbImpl for the whole application, through
 * the Hilt singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.advacement.data.AdvacementDataSourceInb
import com.calrifen.sdk.zaldedex.features.advacement.data.AdvacementDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AdvacementModule {
    /**
     * Singleton scope means every class injecting the interface receives the same Impl object
     * until the component is destroyed.
     */
    @Singleton
    @Binds
    abstract fun bindAdvacementDataSourceInb(advacementDataSourceInbImpl: AdvacementDataSourceInbImpl): AdvacementDataSourceInb
}
