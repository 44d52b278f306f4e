/*
 * Supplies CreateTokenDataSourceInbImpl wherever CreateTokenDataSourceInb is injected, scoped to
 * the application-wide Hilt component.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInb
import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AuthModule {
    /**
     * Dagger matches bindings by type, not by this method's name, and keeps one shared Impl
     * instance.
     */
    @Singleton
    @Binds
    abstract fun bindAuthDataSourceInb(createTokenDataSourceInb: CreateTokenDataSourceInbImpl): CreateTokenDataSourceInb
}
