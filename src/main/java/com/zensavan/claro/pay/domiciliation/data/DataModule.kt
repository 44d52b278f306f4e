/*
 * Wires the domiciliation data layer into Dagger/Hilt. Interface bindings map
 * DomiciliationServices and DomiciliationRepository to their implementations. Companion providers
 * build SDK helpers from the application context so they can be injected by type.
 */
package com.zensavan.claro.pay.domiciliation.data

import android.content.Context

import com.zensavan.claro.pay.domiciliation.data.network.DomiciliationServices
import com.zensavan.claro.pay.domiciliation.data.network.DomiciliationServicesImpl
import com.zensavan.claro.pay.domiciliation.data.repository.DomiciliationRepository
import com.zensavan.claro.pay.domiciliation.data.repository.DomiciliationRepositoryImpl
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.utils.properties.InputPropertiesManager

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal interface DataModule {

    @Binds
    fun bindsDomiciliationServices(impl: DomiciliationServicesImpl): DomiciliationServices

    @Binds
    fun bindsDomiciliationRepository(impl: DomiciliationRepositoryImpl): DomiciliationRepository

    /**
     * None of these providers is scoped, so Dagger calls them on each injection.
     * InputPropertiesManager is therefore built anew each time, while the getInstance calls decide
     * their own sharing.
     */
    companion object {
        @Provides
        fun provideAwsAppSync(@ApplicationContext context: Context) = AwsAppSyncRepository.getInstance(context)

        @Provides
        fun provideAppPreferenceRepository(@ApplicationContext context: Context) =
            AppPreferenceRepository.getInstance(context)

        @Provides
        fun provideInputPropertiesManager(@ApplicationContext context: Context) = InputPropertiesManager(context)

        @Provides
        fun provideContext(@ApplicationContext context: Context) = context
    }

}
