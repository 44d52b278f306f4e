/*
 * Binds PhysicalCardDataSourceInb to PhysicalCardDataSourceInbImpl in the Hilt singleton
 * component, so one instance serves all consumers.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.physicalcard.data.PhysicalCardDataSourceInb
import com.calrifen.sdk.zaldedex.features.physicalcard.data.PhysicalCardDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PhysicalCardModule {
    /**
     * Because the scope is singleton, the Impl may depend only on bindings visible in this root
     * component.
     */
    @Singleton
    @Binds
    abstract fun bindPhysicalCardDataSourceInb(physicalCardDataSourceInbImpl: PhysicalCardDataSourceInbImpl): PhysicalCardDataSourceInb
}
