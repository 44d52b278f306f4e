/*
 * Makes GetCepSpeiDataSourceInb resolve to one GetCepSpeiDataSourceInbImpl for the lifetime of the
 * Hilt singleton component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.getCepSpei.data.GetCepSpeiDataSourceInb
import com.calrifen.sdk.zaldedex.features.getCepSpei.data.GetCepSpeiDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class GetCepSpeiModule {
    /**
     * Changing which class backs the interface needs only a new parameter type here.
     */
    @Singleton
    @Binds
    abstract fun bindGetCepSpeiDataSourceInb(getCepSpeiDataSourceInb: GetCepSpeiDataSourceInbImpl): GetCepSpeiDataSourceInb
}
