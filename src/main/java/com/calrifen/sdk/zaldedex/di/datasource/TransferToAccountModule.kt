/*
 * Binds TransferToAccountDataSourceInb to TransferToAccountDataSourceInbImpl in the Hilt singleton
 * component for application-wide sharing.
 */
package com.calrifen.sdk.zaldedex.di.datasource

import com.calrifen.sdk.zaldedex.features.transferToAccount.data.TransferToAccountDataSourceInb
import com.calrifen.sdk.zaldedex.features.transferToAccount.data.TransferToAccountDataSourceInbImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TransferToAccountModule {

    /**
     * Internal visibility limits this module to the current Kotlin module, while Hilt still
     * installs it in the graph.
     */
    @Singleton
    @Binds
    abstract fun bindTransferToAccountDataSourceInb(implInb: TransferToAccountDataSourceInbImpl): TransferToAccountDataSourceInb
}
