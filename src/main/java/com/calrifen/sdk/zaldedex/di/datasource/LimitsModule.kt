/*
 * Maps LimitDataSourceInb to the LimitDataSourceInbImp class, shared app-wide through the Hilt
 * singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.limits.data.LimitDataSourceInb
import com.calrifen.sdk.zaldedex.features.limits.data.LimitDataSourceInbImp
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LimitsModule {
    /**
     * The Impl class name ends in Imp, not Impl, and imports must match it exactly.
     */
    @Singleton
    @Binds
    abstract fun bindLimitsDataSource(
        impl: LimitDataSourceInbImp
    ): LimitDataSourceInb
}
